/*
 * Runs the chat invitations screen. On creation it hands the view a shared list, loads invitations
 * and resets the unread notification count through the interactor. The view and this presenter
 * read the same list instance, so each load clears and refills it in place and then asks the view
 * to redraw. Confirming or deleting an invitation goes through joinGroup, which opens the
 * conversation when the response carries a chat group and then runs a full refresh. onCreate must
 * run before any other method, because it sets the context, interactor and view that the others
 * use.
 */
package com.ralsalin.android.ui.chat.messages.chatinvitations;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Invitation;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatInvitationsPresenter extends BaseActivityPresenter implements ChatInvitationsContract.Presenter, ChatInvitationsAdapter.ActionListener {
	private ChatInvitationsContract.Interactor interactor;
	private ChatInvitationsContract.View view;
	/**
	 * Created once in onCreate and never replaced, only cleared and refilled, so the view keeps
	 * the same reference it received from initUi.
	 */
	private List<Invitation> invitations;

	@Override
	public void onCreate(ChatInvitationsContract.View view, Context context, ChatInvitationsContract.Interactor interactor) {
		this.context = context;
		this.interactor = interactor;
		this.view = view;
		invitations = new ArrayList<>();
		// The view gets the list before the first load starts, so results added later appear
		// through notifyDataSetChanged alone.
		this.view.initUi(invitations);
		// Passing true lets only this first load show the full loading view; onRefresh passes
		// false so a refresh does not cover the screen.
		getInvitation(true);
		executeResetUnread();
	}

	@Override
	public void onRefresh() {
		executeResetUnread();
		getInvitation(false);
	}

	@Override
	public void onConfirmClicked(@NonNull Invitation invitation) {
		joinGroup(invitation, true);
	}

	@Override
	public void onDeleteClicked(@NonNull Invitation invitation) {
		joinGroup(invitation, false);
	}

	@Override
	public void onUserClicked(@NonNull User user) {
		UserProfileActivity_.intent(context)
				.user(user)
				.start();
	}

	@Override
	public void notifyDataSetChanged() {
		view.notifyDataSetChanged();
	}

	/**
	 * firstLoad only decides whether showLoadingView is called; dismissLoadingView runs for every
	 * load, whether or not the view was shown.
	 */
	private void getInvitation(final boolean firstLoad) {
		interactor.getInvitation(new OnStatusApiView<Invitation>() {
			@Override
			public void resultSuccess(Invitation invitationResult) {
				// Clearing before the emptiness check means a null or empty result leaves an empty
				// list instead of the previous invitations.
				invitations.clear();
				if (!CollectionUtils.isEmpty(invitationResult.getInvitations())) {
					invitations.addAll(invitationResult.getInvitations());
				}
				view.notifyDataSetChanged();
			}

			@Override
			public void showProgress() {
				if (firstLoad) view.showLoadingView();
			}

			@Override
			public void dismissProgress() {
				view.dismissLoadingView();
			}
		});
	}

	/**
	 * isConfirm is true for accept and false for delete; both go through the same interactor call
	 * and the same success handling.
	 */
	private void joinGroup(Invitation invitation, boolean isConfirm) {
		interactor.joinGroup(invitation, isConfirm, new OnStatusApiView<Message>() {
			@Override
			public void resultSuccess(Message result) {
				// When the response has no chat group, no screen opens and only the refresh below
				// runs.
				if (result.getChatGroup() != null) {
					ConversationActivity_.intent(context)
							.message(result.getChatGroup())
							.start();
				}
				// Refresh after either outcome so the list and unread count are reloaded from the
				// server.
				onRefresh();
			}

			@Override
			public void showProgress() {
				view.showLoadingDialog(R.string.joining);
			}

			@Override
			public void dismissProgress() {
				view.dismissLoadingDialog();
			}
		});
	}

	/**
	 * Reset unread
	 */
	private void executeResetUnread() {
		// Only the success case is handled here; the returned Unread is stored through
		// AppUserHelper with the presenter's context.
		interactor.resetNotificationCount(new OnStatusApiView<Unread>() {
			@Override
			public void resultSuccess(Unread result) {
				AppUserHelper.getInstance().saveUnread(context, result);
			}
		});
	}
}
