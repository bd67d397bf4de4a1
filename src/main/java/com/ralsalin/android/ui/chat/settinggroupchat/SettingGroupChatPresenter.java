/*
 * Runs two server actions from a group chat's settings screen, renaming the group and leaving it,
 * and reports each outcome through an OnStatusApiView. Both calls use the logged-in user's id and
 * API token, read once at construction. Each call shows progress before the request and adds the
 * returned Subscription to one CompositeSubscription. onStop unsubscribes that composite, and
 * RxJava's CompositeSubscription then unsubscribes anything added later at once, so the presenter
 * is not reusable after onStop. Failures reach the view and also show a toast.
 */
package com.ralsalin.android.ui.chat.settinggroupchat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralsalin.android.R;
import com.ralsalin.android.di.subcribers.SubLeaveGroupChat;
import com.ralsalin.android.di.subcribers.SubUpdateGroupChat;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SettingGroupChatPresenter {
    private Context context;
    private User loggedUser;
    private CompositeSubscription subscription;
    private SubUpdateGroupChat subUpdateGroupChat;
    private SubLeaveGroupChat subLeaveGroupChat;

    SettingGroupChatPresenter(Context context, SubUpdateGroupChat subUpdateGroupChat, SubLeaveGroupChat subLeaveGroupChat) {
        this.context = context;
        // Read once here, so a user change after construction is not seen by this presenter.
        this.loggedUser = AppUserHelper.getInstance().getUser(context);
        this.subUpdateGroupChat = subUpdateGroupChat;
        this.subLeaveGroupChat = subLeaveGroupChat;
        subscription = new CompositeSubscription();

    }
    void updateGroupChat(@NonNull Message message,@NonNull String groupName, OnStatusApiView<Message> statusView) {
        statusView.showProgress();
        // The renamed group comes back as a Message; on success the view gets the result before
        // progress is dismissed, while on failure progress is dismissed first.
        Subscription subscription = subUpdateGroupChat.updateGroupChat(loggedUser.getId(), message.getChatId(),
                loggedUser.getApiToken(), groupName, new OnApiListener<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        statusView.resultSuccess(message);
                        statusView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        statusView.dismissProgress();
                        // The view receives the raw error text, while the toast goes through the
                        // fallback and mapping in showMessageError.
                        String message = error.getAppErrorMessage();
                        statusView.onFailure(message);
                        showMessageError(message);
                    }
                });
        // Tracked so that onStop can cancel the request if the screen stops before the answer
        // arrives.
        this.subscription.add(subscription);
    }
    void leaveGroupChat(@NonNull Message message, OnStatusApiView<String> statusView) {
        statusView.showProgress();
        // Same flow as updateGroupChat, except the server answers with a status string instead of
        // a Message.
        Subscription subscription = subLeaveGroupChat.leaveGroupChat(loggedUser.getId(), message.getChatId(),
                loggedUser.getApiToken(), new OnApiListener<String>() {
                    @Override
                    public void onSuccess(String status) {
                        statusView.resultSuccess(status);
                        statusView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        statusView.dismissProgress();
                        String message = error.getAppErrorMessage();
                        statusView.onFailure(message);
                        showMessageError(message);
                    }
                });
        this.subscription.add(subscription);
    }

    void onStop() {
        // Unsubscribes every tracked request, so callbacks of requests still in flight are not
        // delivered afterwards.
        subscription.unsubscribe();
    }

    /**
     * Show message error from Server API
     */
    private void showMessageError(String message) {
        // A null or empty server message is replaced by the generic error string before
        // NetworkError maps it for display.
        if (TextUtils.isEmpty(message)){
            message = context.getString(R.string.something_wrong);
        }
        message = NetworkError.getStringError(message, context);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
