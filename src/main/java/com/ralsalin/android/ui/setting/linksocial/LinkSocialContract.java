/*
 * Groups the roles of the link-social screen. The Interactor handles Facebook login wiring and the
 * connect and unlink server calls. The View adds only initUI to the base contract. The Presenter
 * receives lifecycle and click events from the activity. ActionListener carries the Facebook uid
 * and name from the interactor back to the presenter.
 */
package com.ralsalin.android.ui.setting.linksocial;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.facebook.CallbackManager;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.Map;

public interface LinkSocialContract {

    interface Interactor extends BaseActivityContract.Interactor {

        void setupFacebook(CallbackManager callbackManager, ActionListener listener);

        void connectSocial(boolean isFacebook, Map<String, String> params, OnStatusApiView<User> listener);

        void unlinkSocial(boolean isFacebook, OnStatusApiView<User> listener);
    }

    interface View extends BaseActivityContract.View {

        void initUI();
    }

    interface Presenter extends BaseActivityContract.Presenter {

        /**
         * Must be called before the other presenter methods, because it stores the view,
         * interactor, context and network choice that they use.
         */
        void onCreate(@NonNull View view, @NonNull Interactor interactor, @NonNull Context context, boolean isFacebook);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onResume();

        void onLinkClicked();
    }

    interface ActionListener {
        void onFacebookSuccess(String uid, String fbName);
    }
}
