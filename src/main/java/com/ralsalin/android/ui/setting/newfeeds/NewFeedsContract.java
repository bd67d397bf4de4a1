/*
 * Declares the three roles of the news-feed settings screen. The View needs only initUI, the
 * Presenter is started with its view and a context, and the Interactor adds nothing to its base.
 */
package com.ralsalin.android.ui.setting.newfeeds;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.ui.base.BaseActivityContract;

public interface NewFeedsContract {

    interface View extends BaseActivityContract.View {
        void initUI();
    }

    interface Interactor extends BaseActivityContract.Interactor{

    }

    interface Presenter extends BaseActivityContract.Presenter{
        void onCreate(@NonNull View view, @NonNull Context context);
    }
}
