/*
 * Makes the invitation screen's network calls for the logged-in user: loading invitations,
 * accepting or declining one, and resetting the unread invitation badge. Each call shows progress,
 * subscribes through a subscriptions helper built on the shared api services, passes success or
 * failure to the OnStatusApiView and dismisses progress. Every subscription is added to one
 * CompositeSubscription so they can be cancelled together.
 */
package com.ralsalin.android.ui.chat.messages.chatinvitations;

import android.util.ArrayMap;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Invitation;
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

import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChatInvitationsInteractor extends BaseInteractor implements ChatInvitationsContract.Interactor {

    public ChatInvitationsInteractor(SskApiServices services) {
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.apiServices = services;
        subscription = new CompositeSubscription();
        // The user, and with it the id and api token used by every call, is read once here.
        loggedUser = AppUserHelper.getInstance().getUser(context);
    }

    @Override
    public void getInvitation(OnStatusApiView<Invitation> statusView) {
        // Progress starts before the request; success and failure both dismiss it after passing on
        // the result.
        statusView.showProgress();

        Subscription getInvitationSubscription = new ChatSubscriptions(apiServices)
                .getInvitations(loggedUser.getId(), loggedUser.getApiToken(), new OnApiListener<Invitation>() {
                    @Override
                    public void onSuccess(Invitation module) {
                        statusView.resultSuccess(module);
                        statusView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusView.onFailure(networkError.errorMess);
                        statusView.dismissProgress();
                    }
                });
        subscription.add(getInvitationSubscription);
    }

    @Override
    public void joinGroup(Invitation invitation, boolean isConfirm, OnStatusApiView<Message> statusView) {
        statusView.showProgress();

        Subscription joinGroupSubscription = new ChatSubscriptions(apiServices)
                .joinGroup(loggedUser.getId(), invitation.getMessage().getChatId()
                        , loggedUser.getApiToken(), params(isConfirm, invitation.getId()), new OnApiListener<Message>() {
                            @Override
                            public void onSuccess(Message message) {
                                statusView.resultSuccess(message);
                                statusView.dismissProgress();
                            }

                            @Override
                            public void onFailure(NetworkError error) {
                                statusView.onFailure(error.errorMess);
                                statusView.dismissProgress();
                            }
                        });
        subscription.add(joinGroupSubscription);
    }

    @Override
    public void resetNotificationCount(OnStatusApiView<Unread> statusView) {
        statusView.showProgress();

        Subscription resetSubscription = new UserSubscriptions(apiServices)
                .resetBadge("unread_invitation", new OnApiListener<Unread>() {
                    @Override
                    public void onSuccess(Unread module) {
                        // Unlike the other two calls, progress is dismissed before the result is
                        // delivered, and failures report getAppErrorMessage rather than errorMess.
                        statusView.dismissProgress();
                        statusView.resultSuccess(module);
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        statusView.dismissProgress();
                        statusView.onFailure(networkError.getAppErrorMessage());
                    }
                });
        subscription.add(resetSubscription);
    }

    /**
     * Example: inviteId "7" with confirm true gives invite_id=7 and agree=1; confirm false gives
     * agree=0.
     */
    private Map<String, String> params(boolean confirm, String inviteId) {
        Map<String, String> params = new ArrayMap<>();
        params.put("invite_id", inviteId);
        params.put("agree", String.valueOf(confirm ? 1 : 0));

        return params;
    }
}
