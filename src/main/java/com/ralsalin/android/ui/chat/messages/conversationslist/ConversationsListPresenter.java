package com.ralsalin.android.ui.chat.messages.conversationslist;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the conversations into the one list the view shows, deletes them, and marks one read when
 * its screen reports back. Every change to the list is followed by a notify on the view.
 */
public class ConversationsListPresenter extends BaseFragmentPresenter implements ConversationsListContract.Presenter {
    private ConversationsListContract.View view;
    private ConversationsListContract.Interactor interactor;
    private List<Message> messages;
    private int page;
    private boolean isLoading;

    @Override
    public void onCreate(@NonNull ConversationsListContract.View view, @NonNull Context context,
                         ConversationsListContract.Interactor interactor) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        // The view keeps this instance; it is cleared and refilled in place.
        messages = new ArrayList<>();
        this.view.initUI(messages);
        page = 1;
        executeGetMessages(true);
        executeGetUnread();
    }

    @Override
    public void onRefresh() {
        page = 1;
        executeGetMessages(false);
        executeGetUnread();
    }

    @Override
    public void onLoadMore() {
        executeGetMessages(false);
    }

    @Override
    public void onDeleteMessage(Message message) {
        interactor.deleteConversation(message, new OnStatusApiView<String>() {
            @Override
            public void resultSuccess(String result) {
                messages.remove(message);
                view.notifyDataSetChanged();
                executeGetUnread();
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showFailureDialog(errorMessage);
            }
        });
    }

    /**
     * The conversation of message was read on its own screen: its messages are marked read on the
     * server and its row and the badge lose their unread count. An unknown chat reloads the list.
     */
    @Override
    public void getUnreadLastMessage(Message message) {
        Message shown = null;
        for (Message item : messages) {
            if (item.getChatId() != null && item.getChatId().equals(message.getChatId())
                    && item.isGroup() == message.isGroup()) {
                shown = item;
                break;
            }
        }
        if (shown == null) {
            onRefresh();
            return;
        }
        final Message conversation = shown;
        interactor.unreadConversation(conversation, new OnStatusApiView<String>() {
            @Override
            public void resultSuccess(String result) {
                conversation.setUnreadCount(0);
                view.notifyDataSetChanged();
                executeGetUnread();
                // The last message may have changed while the conversation was open.
                executeGetMessages(false);
            }
        });
    }

    private void executeGetMessages(final boolean firstLoad) {
        if (isLoading) return;
        isLoading = true;
        interactor.getListMessages(page, new OnStatusApiView<Message>() {
            @Override
            public void resultSuccess(Message result) {
                messages.clear();
                if (!CollectionUtils.isEmpty(result.getMessages())) {
                    messages.addAll(result.getMessages());
                }
                view.notifyDataSetChanged();
            }

            @Override
            public void showProgress() {
                if (firstLoad) view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
                view.dismissLoadingView();
                view.showEmptyView();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showFailureDialog(errorMessage);
            }
        });
    }

    private void executeGetUnread() {
        interactor.getUnread(new OnStatusApiView<Unread>() {
            @Override
            public void resultSuccess(Unread unread) {
                AppUserHelper.getInstance().saveUnread(context, unread);
                view.updateBadge(unread);
            }
        });
    }
}
