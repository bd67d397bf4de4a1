/*
 * Declares the conversation screen's three roles: an Interactor that performs chat requests, a
 * Presenter that exposes the same five requests plus onCreate, and a View. Each request reports
 * back through an OnStatusApiView typed to its result: LastMessage for the message list and for
 * sending, Message for the details and the existence check, and String for deletion. The
 * Presenter's request signatures match the Interactor's one for one, so an implementation can hand
 * calls straight through.
 */
package com.ralsalin.android.ui.chat.conversation;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.LastMessage;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;
import com.ralsalin.android.ui.base.BaseFragmentContract;

public interface ConversationContract {

    interface Interactor extends BaseFragmentContract.Interactor {

        void getListMessages(@NonNull Message message, int mpage, OnStatusApiView<LastMessage> statusView);

        void getDetailsMessage(@NonNull Message message, OnStatusApiView<Message> statusView);

        void sendingMessage(@NonNull User receiver, @NonNull Message message, OnStatusApiView<LastMessage> statusView);

        void deleteChatItem(@NonNull LastMessage lastMessage, @NonNull Message message, OnStatusApiView<String> statusView);

        void checkExistChat(@NonNull Message message, OnStatusApiView<Message> statusView);
    }

    interface Presenter extends BaseFragmentContract.Presenter {

        void onCreate(@NonNull View view, @NonNull Context context, Interactor interactor);

        void getListMessages(@NonNull Message message, int mpage, OnStatusApiView<LastMessage> statusView);

        void getDetailsMessage(@NonNull Message message, OnStatusApiView<Message> statusView);

        void sendingMessage(@NonNull User receiver, @NonNull Message message, OnStatusApiView<LastMessage> statusView);

        void deleteChatItem(@NonNull LastMessage lastMessage, @NonNull Message message, OnStatusApiView<String> statusView);

        void checkExistChat(@NonNull Message message, OnStatusApiView<Message> statusView);
    }

    interface View extends BaseActivityContract.View {
        /**
         * Interface fields are implicitly public static final, so any View implementer or caller
         * can read this value of 100 as ConversationContract.View.REQUEST_FILE.
         */
        int REQUEST_FILE = 100;

        void initUI();
    }
}
