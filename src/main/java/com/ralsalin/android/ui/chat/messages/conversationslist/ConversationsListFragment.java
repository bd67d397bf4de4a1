package com.ralsalin.android.ui.chat.messages.conversationslist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.FragmentMessagesConversationBinding;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;
import com.ralsalin.android.ui.chat.invitegroup.InviteGroupActivity_;
import com.ralsalin.android.ui.chat.messages.BaseChatFragment;
import com.ralsalin.android.ui.chat.messages.chatinvitations.ChatInvitationsActivity_;
import com.ralsalin.android.ui.dialogs.SingleConfirmDialog;
import com.ralsalin.android.ui.dialogs.SingleConfirmDialog_;
import com.ralsalin.android.utils.KeyboardUtils;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

/**
 * This Fragment show conversations
 *
 */
@DataBound
@EFragment(R.layout.fragment_messages_conversation)
public class ConversationsListFragment extends BaseChatFragment implements ConversationsListContract.View, ConversationsListAdapter.ActionListener {
	/**
	 * Request code for opening a conversation, so its result can be told apart. Group creation
	 * uses 1.
	 */
	private final static int RESULT_CONVERSATION = 100;
	@Inject ConversationsListContract.Interactor interactor;
	@BindingObject FragmentMessagesConversationBinding binding;
	@FragmentArg boolean marginTop;

	private ConversationsListPresenter presenter;
	private ConversationsListAdapter adapter;
	private ConversationsListContract.MessengerListener listener;
	/**
	 * On "br_update_chatartpot", a Message extra refreshes only that conversation's unread state.
	 * A missing or null extra reloads the whole list.
	 */
	private BroadcastReceiver brUpdateChat = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.hasExtra("br_update_chatartpot")) {
				Message message = intent.getParcelableExtra("br_update_chatartpot");
				if (message != null) {
					presenter.getUnreadLastMessage(message);
				} else {
					presenter.onRefresh();
				}
			} else {
				presenter.onRefresh();
			}
		}
	};

	@AfterInject
	void afterInject() {
		// Dagger injection has to run before afterView, which hands the interactor to the
		// presenter.
		RalsalinApp.getInstance().getApplicationComponent().inject(this);
	}

	@Override
	public void afterView() {
		binding.viewMarginTop.setVisibility(marginTop ? View.VISIBLE : View.GONE);
		// Paired with unregisterReceiver in onDestroyLazy. Unregistering a receiver that was never
		// registered throws IllegalArgumentException, so the two must stay matched.
		context.registerReceiver(brUpdateChat, new IntentFilter("br_update_chatartpot"));
		presenter = new ConversationsListPresenter();
		presenter.onCreate(this, context, interactor);
	}

	@Override
	public void initUI(List<Message> messages) {
		//Close soft keyboard
		KeyboardUtils.setupKeyBoard(binding.rootView);
		// The adapter wraps the presenter's list instance. It must exist before the presenter
		// first calls notifyDataSetChanged on this view.
		adapter = new ConversationsListAdapter(context, messages, this);
		binding.rvMessage.setHasFixedSize(true);
		// A staggered grid with one span behaves as a vertical list.
		binding.rvMessage.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
		binding.rvMessage.setAdapter(adapter);
	}

	@Override
	public void onUpdateLocalize() {
		super.onUpdateLocalize();
		binding.etSearch.setHint(R.string.search_chat_history);
		binding.tvGroup.setText(R.string.group_plus);
		binding.tvAddChat.setText(R.string.chat_plus);
		binding.tvInvite.setText(R.string.invite);
		// Rebinds the rows so their titles render again in the new language.
		if (adapter != null) adapter.notifyDataSetChanged();
	}

	@Override
	public void onRefresh() {
		presenter.onRefresh();
	}

	@Override
	protected void onDestroyLazy() {
		super.onDestroyLazy();
		context.unregisterReceiver(brUpdateChat);
	}

	@AfterTextChange(R.id.et_search)
	void onTextSearchChanged() {
		// Every text change re-filters. Before initUI the adapter is null, and typing is ignored.
		if (adapter != null) adapter.getFilter().filter(getTextSearch());
	}

	@Click(R.id.fl_add_chat)
	void onClickAddChat() {
		InviteGroupActivity_.intent(this)
			.isAddChat(true)
			.start();
	}

	@Click(R.id.fl_add_group)
	void onClickAddGroup() {
		InviteGroupActivity_.intent(this)
			.isCreate(true)
			.startForResult(1);
	}

	@Click(R.id.fl_invite)
	void onClickInvite() {
		ChatInvitationsActivity_.intent(this).start();
	}

	// region ActionListener
	@Override
	public void onItemClicked(@NonNull Message message) {
		ConversationActivity_.intent(this)
				.message(message)
				.startForResult(RESULT_CONVERSATION);
	}

	@Override
	public void onDeleteClicked(@NonNull final Message message) {
		SingleConfirmDialog confirmDialog = SingleConfirmDialog_.builder()
				.title(getString(R.string.chat_conversation_delete_conversation))
				.build();
		confirmDialog.setListener(new SingleConfirmDialog.ActionListener() {
			@Override
			public void onDismiss() {
				// Rebinding on dismiss also closes the swiped row, because onBindViewHolder shuts
				// every swipe layout.
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onOkClick() {
				presenter.onDeleteMessage(message);
			}
		});
		confirmDialog.show(getChildFragmentManager(), "");
	}
	// endregion

	// region ConversationsListContract.View

	@Override
	public void updateBadge(Unread unread) {
		unread.getUnreadInvitation();
		binding.ivNewInvitation.setVisibility(View.GONE);
		if (listener != null) listener.onUnreadUpdate(unread);
	}

	@Override
	public void showEmptyView() {
		// getItemCount counts the filtered list, so a search with no match also shows the empty
		// view.
		binding.flFeedsEmpty.flEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
	}

	@Override
	public void notifyDataSetChanged() {
		adapter.notifyDataSetChanged();
		binding.flFeedsEmpty.flEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
	}
	// endregion

	public ConversationsListFragment setListener(ConversationsListContract.MessengerListener listener) {
		this.listener = listener;
		return this;
	}

	private String getTextSearch() {
		return binding.etSearch.getText().toString();
	}
}
