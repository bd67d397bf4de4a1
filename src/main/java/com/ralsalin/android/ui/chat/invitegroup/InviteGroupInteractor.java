/*
 * Sends the requests that create a group chat or add people to an existing one, and relays each
 * outcome to a status callback. Each call first shows progress through the callback, then builds a
 * ChatSubscriptions on the shared api services. The returned Rx subscription is kept in the shared
 * CompositeSubscription alongside the others this object starts. On success the model goes to
 * resultSuccess, on failure the network error's app message goes to onFailure, and progress is
 * dismissed after either.
 */
package com.ralsalin.android.ui.chat.invitegroup;

import android.support.annotation.NonNull;
import android.util.ArrayMap;

import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ChatSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class InviteGroupInteractor extends BaseInteractor implements InviteGroupContract.Interactor {

    public InviteGroupInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        // The composite collects every request subscription this object starts; both request
        // methods add to it, so it must exist before either is called.
        subscription = new CompositeSubscription();
    }

    @Override
    public void createGroupChat(Message message, User user, @NonNull String userIds, @NonNull String title,
                                @NonNull final OnStatusApiView<Message> callBack) {
        callBack.showProgress();

        Subscription subscriptions = new ChatSubscriptions(apiServices)
                .createGroupChat(params(userIds, title, message, user), new OnApiListener<Message>() {
                    @Override
                    public void onSuccess(Message model) {
                        callBack.resultSuccess(model);
                        // Progress is dismissed only after the result is delivered, so the
                        // callback runs resultSuccess while its loading state is still shown.
                        callBack.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        callBack.onFailure(error.getAppErrorMessage());
                        callBack.dismissProgress();
                    }
                });
        subscription.add(subscriptions);
    }

    @Override
    public void addPeopleGroupChat(String userIds, String chatId, final OnStatusApiView<Message> callBack) {
        callBack.showProgress();

        Subscription subscriptions = new ChatSubscriptions(apiServices)
                .addPeopleGroupChat(chatId, userIds, new OnApiListener<Message>() {
                    @Override
                    public void onSuccess(Message model) {
                        callBack.resultSuccess(model);
                        callBack.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        callBack.onFailure(error.getAppErrorMessage());
                        callBack.dismissProgress();
                    }
                });
        subscription.add(subscriptions);
    }

    /**
     * Builds the form for group creation. Title and users are always sent; post_id and
     * current_chatting_user are added only when the source message exists and is not already a
     * group. For example, a one-to-one chat about a post with a known participant yields four
     * keys, while a null message yields two.
     */
    private Map<String, String> params(String userIds, String title, Message message, User participant) {
        Map<String, String> params = new ArrayMap<>();
        params.put("title", title);
        params.put("users", userIds);
        if (message != null && !message.isGroup()) {
            if (message.getPost() != null) {
                params.put("post_id", message.getPost().getId());
            }

            // A missing participant only drops this key; the post id, if any, is still sent.
            if (participant != null) {
                params.put("current_chatting_user", participant.getId());
            }
        }

        return params;
    }
}
