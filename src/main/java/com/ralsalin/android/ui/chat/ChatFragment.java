package com.ralsalin.android.ui.chat;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListContract;
import com.ralsalin.android.ui.chat.messages.conversationslist.ConversationsListFragment_;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

/**
 * The Messages page: hosts the conversation list, and hands its unread counts on to the listener
 * (Home's drawer badge). Home itself opens the invitations screen when isOpenInvitationChatGroup
 * is set; the flag only travels with the page.
 */
@EFragment(R.layout.fragment_chat)
public class ChatFragment extends BaseFragment {
    @FragmentArg
    boolean isOpenInvitationChatGroup;

    private ConversationsListContract.MessengerListener listener;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_chat_container, ConversationsListFragment_.builder()
                        .loggedUser(loggedUser)
                        .title(getString(R.string.chat))
                        .build()
                        .setListener(listener))
                .commit();
    }

    public ChatFragment setListener(ConversationsListContract.MessengerListener listener) {
        this.listener = listener;
        return this;
    }
}
