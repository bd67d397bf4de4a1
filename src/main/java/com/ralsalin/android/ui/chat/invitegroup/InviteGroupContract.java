/*
 * Defines the invite-group screen's roles. The Presenter's onCreate receives the View, Interactor
 * and Context together with the launch message, the participant and the isCreate and isAddChat
 * flags. The View exposes initUI, which takes the selected users, plus callbacks to refresh them
 * and to push a user update to a tab. The Interactor creates a group chat or adds people to one,
 * and both operations report a Message.
 */
package com.ralsalin.android.ui.chat.invitegroup;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface InviteGroupContract {

    interface Interactor extends BaseActivityContract.Interactor {

        /**
         * group and participant carry no NonNull annotation. userIds, title and statusView are
         * required.
         */
        void createGroupChat(Message group, User participant, @NonNull String userIds, @NonNull String title, @NonNull OnStatusApiView<Message> statusView);

        /**
         * listUsers is a single String rather than a list, and no argument here carries a NonNull
         * annotation.
         */
        void addPeopleGroupChat(String listUsers, String chatId, OnStatusApiView<Message> statusView);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onCreate(@NonNull View view, @NonNull Interactor interactor, @NonNull Context context, Message message, User participant, boolean isCreate, boolean isAddChat);

        void onAddUsersToGroupChat(String groupName);

        void onKeySearch(int position, String keyword);

        void onUpdateUsersToGroupChat();
    }

    interface View extends BaseActivityContract.View {
        void initUI(List<User> users);

        void notifyDataChange();

        void onUpdateChildList(User user);
    }
}
