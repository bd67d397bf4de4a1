/*
 * Pairs the share dialog's view with its presenter. The presenter gets the launch data in onCreate
 * plus the result intents. It drives the view through list setup, refresh, chooser launch and the
 * final share or contribute step.
 */
package com.ralsalin.android.ui.shareaction;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface ShareContract {

    interface View extends BaseActivityContract.View {

        /**
         * The view uses this request code for the chooser, and the presenter checks it before
         * forwarding a result.
         */
        int REQUEST_SHARING = 100;
        int RESULT_CODE_CONTRIBUTE = 1990;

        void initUI(List<ResolveInfo> resInfo);

        void notifyList();

        void onContributePost();

        void startChooserIntent(Intent intent);

        void onActionShared(Intent data);
    }

    interface Presenter extends BaseActivityContract.Presenter {

        void onCreate(@NonNull View view, @NonNull Context context, Sharing sharing,
                      boolean hasContributePost, String contentSharing);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
