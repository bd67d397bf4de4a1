/*
 * Defines the contract for the conversation list screen: the view it draws into, the presenter
 * calls it makes, the interactor calls that reach the server through OnStatusApiView callbacks,
 * and a listener that passes unread counts on. Each part extends the matching base fragment
 * contract.
 */
package com.ralsalin.android.ui.chat.messages.conversationslist;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface ConversationsListContract {
	interface View extends BaseFragmentContract.View {
		/**
		 * Receives the list once; later changes reach the screen through notifyDataSetChanged
		 * rather than a new list.
		 */
		void initUI(List<Message> messages);

		void showEmptyView();

		void notifyDataSetChanged();

		void updateBadge(Unread unread);
	}

	interface Presenter extends BaseFragmentContract.Presenter {
		void onCreate(@NonNull View view, @NonNull Context context, Interactor interactor);

		void onRefresh();

		void onLoadMore();

		void onDeleteMessage(Message message);

		void getUnreadLastMessage(Message message);
	}

	interface Interactor extends BaseFragmentContract.Interactor {
		void getUnread(OnStatusApiView<Unread> statusApiView);

		/**
		 * page selects which page of conversations to fetch, as used by onRefresh and onLoadMore.
		 */
		void getListMessages(int page, OnStatusApiView<Message> statusApiView);

		void deleteConversation(Message message, OnStatusApiView<String> statusApiView);

		void unreadConversation(Message message, OnStatusApiView<String> statusApiView);
	}

	/**
	 * Lets another component receive an Unread value when the counts change.
	 */
	interface MessengerListener {
		void onUnreadUpdate(Unread unread);
	}
}
