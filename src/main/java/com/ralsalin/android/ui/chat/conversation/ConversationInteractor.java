/*
 * Runs the conversation screen's chat requests against the API through ChatSubscriptions. Every
 * public method follows one pattern: reload the logged-in user from AppUserHelper, call
 * showProgress on the given OnStatusApiView, start the request, and add the returned Subscription
 * to the shared CompositeSubscription. On failure the progress is dismissed first and then
 * onFailure receives the NetworkError's app message. Private helpers turn a Message into a chat
 * type string and build the query maps for paging and for the existence check.
 */
package com.ralsalin.android.ui.chat.conversation;

import android.support.annotation.NonNull;
import android.util.ArrayMap;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.LastMessage;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ChatSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ConversationInteractor extends BaseInteractor implements ConversationContract.Interactor {

    /**
     * Cached logged-in user whose id, and for deletion its API token, go into each request; every
     * public method reloads it before use.
     */
    private User loggedUser;

    public ConversationInteractor(SskApiServices apiServices) {
        // Set first because AppUserHelper needs this application base context to load the user two
        // lines below.
        context = RalsalinApp_.getInstance().getBaseContext();
        // Collects the Subscription of every request started here; each public method adds its own
        // to it.
        subscription = new CompositeSubscription();
        loggedUser = AppUserHelper.getInstance().getUser(context);
        this.apiServices = apiServices;
    }

    @Override
    public void getListMessages(@NonNull Message message, int mpage, OnStatusApiView<LastMessage> statusView) {
        loggedUser = AppUserHelper.getInstance().getUser(context);
        statusView.showProgress();

        // Requests one page of the chat's messages; for example, mpage 2 sends page=2 with
        // per_page=20, and the chat type picks group rooms or direct chats from the message.
        Subscription subscriptionGet = new ChatSubscriptions(apiServices).getMessagesList(loggedUser.getId(), getChatType(message), message.getChatId(), paramsListMessages(mpage), new OnApiListener<LastMessage>() {

            @Override
            public void onSuccess(LastMessage result) {
                statusView.resultSuccess(result);
                statusView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                statusView.dismissProgress();
                statusView.onFailure(networkError.getAppErrorMessage());
            }
        });
        subscription.add(subscriptionGet);
    }

    @Override
    public void getDetailsMessage(@NonNull Message message, OnStatusApiView<Message> statusView) {
        loggedUser = AppUserHelper.getInstance().getUser(context);
        statusView.showProgress();
        // Fetches the conversation for the message's chat id; this success path dismisses progress
        // before delivering the result, while the other success paths deliver first and dismiss
        // after.
        Subscription subscriptionDetail = new ChatSubscriptions(apiServices).getMessagesConversation(loggedUser.getId(), getChatType(message), message.getChatId(), new OnApiListener<Message>() {

            @Override
            public void onSuccess(Message result) {
                statusView.dismissProgress();
                statusView.resultSuccess(result);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                statusView.dismissProgress();
                statusView.onFailure(networkError.getAppErrorMessage());
            }
        });

        subscription.add(subscriptionDetail);
    }

    @Override
    public void sendingMessage(@NonNull User receiver, @NonNull Message message, OnStatusApiView<LastMessage> statusView) {
        // Like the other calls, this reloads loggedUser so the message is sent as the current user.
        loggedUser = AppUserHelper.getInstance().getUser(context);
        statusView.showProgress();
        // Sends with the full sender and receiver User objects rather than their ids; the chat
        // type still comes from the message's group flag.
        Subscription subscriptionNew = new ChatSubscriptions(apiServices).newChat(getChatType(message), loggedUser, receiver, message, new OnApiListener<LastMessage>() {
            @Override
            public void onSuccess(LastMessage result) {
                statusView.resultSuccess(result);
                statusView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                statusView.dismissProgress();
                statusView.onFailure(networkError.getAppErrorMessage());
            }
        });

        subscription.add(subscriptionNew);
    }

    @Override
    public void deleteChatItem(@NonNull LastMessage lastMessage, @NonNull Message message, OnStatusApiView<String> statusView) {
        loggedUser = AppUserHelper.getInstance().getUser(context);
        statusView.showProgress();
        // Deletion is the only request that also passes the user's API token, alongside the chat
        // id and the given lastMessage.
        Subscription subscriptionDeleteChatItem = new ChatSubscriptions(apiServices).deleteChatItem(loggedUser.getId(), getChatType(message), message.getChatId(), lastMessage, loggedUser.getApiToken(), new OnApiListener<String>() {
            @Override
            public void onSuccess(String result) {
                statusView.resultSuccess(result);
                statusView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                statusView.dismissProgress();
                statusView.onFailure(networkError.getAppErrorMessage());
            }
        });

        subscription.add(subscriptionDeleteChatItem);
    }

    @Override
    public void checkExistChat(@NonNull Message message, OnStatusApiView<Message> statusView) {
        loggedUser = AppUserHelper.getInstance().getUser(context);
        statusView.showProgress();
        // Looks up an existing chat from the user id and the post and other-user keys built by
        // getParamsExist; no chat id or chat type is sent.
        Subscription subscriptionExist = new ChatSubscriptions(apiServices).checkExistChat(loggedUser.getId(), getParamsExist(message), new OnApiListener<Message>() {
            @Override
            public void onSuccess(Message result) {
                statusView.resultSuccess(result);
                statusView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError networkError) {
                statusView.dismissProgress();
                statusView.onFailure(networkError.getAppErrorMessage());
            }
        });

        subscription.add(subscriptionExist);
    }

    /**
     * Fixed page size of 20 with mpage passed as given, so mpage 1 yields {per_page=20, page=1}.
     */
    private Map<String, String> paramsListMessages(int mpage) {
        Map<String, String> map = new ArrayMap<>();
        map.put("per_page", String.valueOf(20));
        map.put("page", String.valueOf(mpage));
        return map;
    }

    /**
     * Group messages map to chat_rooms and all others to chats; every request method except
     * checkExistChat uses this string.
     */
    private String getChatType(Message m) {
        return m.isGroup() ? "chat_rooms" : "chats";
    }

    /**
     * Adds post_id only when the message has a post and other_user only when it has a user, so a
     * message with neither yields an empty map and one with both yields two entries.
     */
    private Map<String, String> getParamsExist(Message mess) {
        Map<String, String> map = new HashMap<>();

        if (mess.getPost() != null) {
            map.put("post_id", mess.getPost().getId());
        }

        if (mess.getUser() != null) {
            map.put("other_user", mess.getUser().getId());
        }
        return map;
    }
}
