/*
 * Defines the presenter, view and interactor roles of the chat invitations screen. The presenter
 * starts from onCreate and handles refresh, and the view builds and refreshes the list. The
 * interactor loads invitations, answers one and resets the unread invitation count, reporting
 * through OnStatusApiView callbacks.
 */
package com.ralsalin.android.ui.chat.messages.chatinvitations;

import android.content.Context;

import com.ralsalin.android.dto.Invitation;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface ChatInvitationsContract {

    interface Presenter extends BaseActivityContract.Presenter {
        void onCreate(View view, Context context, Interactor interactor);

        void onRefresh();
    }

    interface View extends BaseActivityContract.View {
        void initUi(List<Invitation> invitationList);

        void notifyDataSetChanged();
    }

    interface Interactor extends BaseActivityContract.Interactor {
        void getInvitation(OnStatusApiView<Invitation> statusView);

        /**
         * isConfirm chooses between accepting and declining the invitation.
         */
        void joinGroup(Invitation invitation, boolean isConfirm, OnStatusApiView<Message> statusView);

        void resetNotificationCount(OnStatusApiView<Unread> statusView);
    }
}
