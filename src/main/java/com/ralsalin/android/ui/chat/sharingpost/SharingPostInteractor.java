/*
 * Server side of the sharing screen: it fetches followers and creates a chat message that shares a
 * post or a category. Each call shows progress on the status view and starts a request through a
 * subscriptions helper built on the inherited apiServices. The returned Subscription joins the
 * inherited composite. On success the result is passed before progress is dismissed. On failure
 * progress is dismissed and only the app error message is passed on, with no toast.
 */
package com.ralsalin.android.ui.chat.sharingpost;

import com.ralsalin.android.dto.LastMessage;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.ChatStyle;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ChatSubscriptions;
import com.ralsalin.android.modules.subscription.UserSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SharingPostInteractor extends BaseInteractor
        implements SharingPostContract.Interactor {


    public SharingPostInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        // A fresh composite for each interactor, holding every request this instance starts.
        subscription = new CompositeSubscription();
    }

    @Override
    public void getUsers(OnStatusApiView<User> statusApiView) {
        statusApiView.showProgress();
        // Each call builds a new UserSubscriptions around the shared apiServices.
        Subscription subscription = new UserSubscriptions(apiServices).getFollowers(new OnApiListener<User>() {
            @Override
            public void onSuccess(User user) {
                statusApiView.resultSuccess(user);
                statusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                statusApiView.dismissProgress();
                statusApiView.onFailure(error.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);
    }

    @Override
    public void sendMessage(Sharing sharing, String type, Message message, User receiver, User sender, OnStatusApiView<LastMessage> statusView) {
        statusView.showProgress();

        Map<String, String> params = new HashMap<>();
        // A post adds share_post_id and sets the last message style to POST, so
        // message.getLastMessage() must be non-null here.
        if (sharing.getPost() != null) {
            params.put("share_post_id", sharing.getPost().getId());
            message.getLastMessage().setStyle(ChatStyle.POST);
        }
        // Checked after the post, so when both are present both ids are sent and the style ends up
        // MINIMOD; with neither, params stay empty and the style is left as it was.
        if (sharing.getCategory()!= null) {
            params.put("category_id", sharing.getCategory().getId());
            message.getLastMessage().setStyle(ChatStyle.MINIMOD);
        }
        // The style is changed before the request goes out, so it stays changed even if the
        // request fails.
        Subscription subscription = new ChatSubscriptions(apiServices).newChat(params,type, sender, receiver, message, new OnApiListener<LastMessage>() {
            @Override
            public void onSuccess(LastMessage newLastMessage) {
                statusView.resultSuccess(newLastMessage);
                statusView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                statusView.dismissProgress();
               statusView.onFailure(error.getAppErrorMessage());
            }
        });
        this.subscription.add(subscription);

    }

}
