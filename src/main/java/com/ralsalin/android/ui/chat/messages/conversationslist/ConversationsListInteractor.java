/*
 * Wraps the chat and unread-count API calls. Each call turns its OnApiListener outcome into calls
 * on the given OnStatusApiView, and adds its Subscription to one shared CompositeSubscription. The
 * list and delete calls show progress before the request and dismiss it on both success and
 * failure; the unread and read calls show none. A new UserSubscriptions or ChatSubscriptions is
 * built for each request from the same apiServices.
 */
package com.ralsalin.android.ui.chat.messages.conversationslist;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.Unread;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ChatSubscriptions;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Runs the conversation list's API calls. The logged user is read on each call, because this
 * interactor is a singleton that outlives a sign-in or sign-out.
 */
public class ConversationsListInteractor extends BaseInteractor implements ConversationsListContract.Interactor {

    public ConversationsListInteractor(SskApiServices apiServices) {
        // The application's base context is stored, not a screen's, so the singleton holds no
        // activity.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        // Every request made here is collected in this one CompositeSubscription, so unsubscribing
        // it ends all of them together.
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getUnread(final OnStatusApiView<Unread> statusApiView) {
        Subscription getUnreadSubscription = new UserSubscriptions(apiServices)
                .getUnread(new OnApiListener<Unread>() {
                    @Override
                    public void onSuccess(Unread unread) {
                        statusApiView.resultSuccess(unread);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        // Failures reach the view only as the app-level error message. The
                        // NetworkError itself is not passed on.
                        statusApiView.onFailure(networkError.getAppErrorMessage());
                    }
                });
        subscription.add(getUnreadSubscription);
    }

    /**
     * The chats endpoint takes no paging, so every page asks for the whole list.
     */
    @Override
    public void getListMessages(int page, final OnStatusApiView<Message> statusApiView) {
        loggedUser = AppUserHelper.getInstance().getUser(context);
        // Progress is shown before the request is built, so it is visible even if the response
        // arrives at once.
        statusApiView.showProgress();
        Subscription getListSubscription = new ChatSubscriptions(apiServices)
                .getConversations(loggedUser.getId(), new OnApiListener<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        // The view gets the data before progress is dismissed. deleteConversation
                        // does the reverse, so a view that reacts to dismissProgress sees
                        // different states in the two flows.
                        statusApiView.resultSuccess(message);
                        statusApiView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusApiView.onFailure(networkError.getAppErrorMessage());
                        statusApiView.dismissProgress();
                    }
                });
        subscription.add(getListSubscription);
    }

    @Override
    public void deleteConversation(Message message, final OnStatusApiView<String> statusApiView) {
        loggedUser = AppUserHelper.getInstance().getUser(context);
        statusApiView.showProgress();
        Subscription deleteSubscription = new ChatSubscriptions(apiServices)
                .deleteConversation(loggedUser.getId(), getChatType(message), message.getChatId(), new OnApiListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // Progress is dismissed before the result or error is delivered, so the
                        // view is no longer busy when it handles the outcome.
                        statusApiView.dismissProgress();
                        statusApiView.resultSuccess(result);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusApiView.dismissProgress();
                        statusApiView.onFailure(networkError.getAppErrorMessage());
                    }
                });
        subscription.add(deleteSubscription);
    }

    @Override
    public void unreadConversation(Message message, final OnStatusApiView<String> statusApiView) {
        // Sends readConversation with the message's chat id and group flag. It reads no logged
        // user and shows no progress.
        Subscription readSubscription = new ChatSubscriptions(apiServices)
                .readConversation(message.getChatId(), message.isGroup(), new OnApiListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        statusApiView.resultSuccess(result);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusApiView.onFailure(networkError.getAppErrorMessage());
                    }
                });
        subscription.add(readSubscription);
    }

    private String getChatType(Message message) {
        // Example: a group message gives chat_rooms, and any other message gives chats.
        return message.isGroup() ? "chat_rooms" : "chats";
    }
}
