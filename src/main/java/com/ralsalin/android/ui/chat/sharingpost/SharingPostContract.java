/*
 * Declares the view, presenter and interactor roles of the sharing screen. The presenter is
 * created with the view, an interactor, a context and the shared url, and it handles refresh. The
 * interactor fetches users and sends a chat message. The view offers initUI, notifyDateSetChanged
 * and onOpenProfileScreen.
 */
package com.ralsalin.android.ui.chat.sharingpost;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.LastMessage;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

/**
 * A Contract for SharingPostActivity.
 *
 */
public interface SharingPostContract {
    interface View extends BaseActivityContract.View {
        /**
         * Request code used when the profile screen is opened from here.
         */
        int RESULT_USER = 100;

        void onOpenProfileScreen(User user);

        void notifyDateSetChanged();

        void initUI(List<Sharing> sharings);

    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onCreate(@NonNull SharingPostContract.View view,
                      SharingPostContract.Interactor interactor,
                      @NonNull Context context, String url);

        void onRefresh();
    }

    interface Interactor extends BaseActivityContract.Interactor {

        /**
         * Each user that arrives is passed to the status view's resultSuccess.
         */
        void getUsers(OnStatusApiView<User> statusApiView);

        /**
         * A Sharing with a post or a category adds share parameters to the new chat message. type
         * is sent as given.
         */
        void sendMessage(Sharing sharing, String type, Message message, User receiver, User sender, OnStatusApiView<LastMessage> statusView);
    }
}
