/*
 * Passes each conversation request straight to the Interactor with the same arguments and
 * callback, adding no logic of its own. onCreate must run before any request, because it stores
 * the Interactor that the request methods call, along with the View and Context. It then asks the
 * View to build its UI.
 */
package com.ralsalin.android.ui.chat.conversation;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.LastMessage;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;

class ConversationPresenter extends BaseActivityPresenter implements ConversationContract.Presenter {

    private ConversationContract.Interactor interactor;
    private ConversationContract.View view;

    @Override
    public void onCreate(@NonNull ConversationContract.View view, @NonNull Context context, ConversationContract.Interactor interactor) {
        this.interactor = interactor;
        this.context = context;
        this.view = view;

        // Called only after all three fields are stored, so the View may already call back into
        // the presenter from initUI.
        view.initUI();
    }

    @Override
    public void getListMessages(@NonNull Message message, int mpage, OnStatusApiView<LastMessage> statusView) {
        interactor.getListMessages(message, mpage, statusView);
    }

    @Override
    public void getDetailsMessage(@NonNull Message message, OnStatusApiView<Message> statusView) {
        interactor.getDetailsMessage(message, statusView);
    }

    @Override
    public void sendingMessage(@NonNull User receiver, @NonNull Message message, OnStatusApiView<LastMessage> statusView) {
        interactor.sendingMessage(receiver, message, statusView);
    }

    @Override
    public void deleteChatItem(@NonNull LastMessage lastMessage, @NonNull Message message, OnStatusApiView<String> statusView) {
        interactor.deleteChatItem(lastMessage, message, statusView);
    }

    @Override
    public void checkExistChat(@NonNull Message message, OnStatusApiView<Message> statusView) {
        interactor.checkExistChat(message, statusView);
    }
}
