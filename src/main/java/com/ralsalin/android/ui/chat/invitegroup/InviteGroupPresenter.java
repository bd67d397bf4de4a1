/*
 * Holds the list of users picked for a group chat and turns it into a create-group or add-people
 * request. The list is made once and handed to the view in onCreate, so later edits to it show
 * after notifyDataChange without handing it over again. Child lists report checkbox changes
 * through onUpdateUsersSelected, and search text with the current selection goes back to them as a
 * Bus event on the default EventBus. onCreate must run before any other method, since every path
 * uses the view, interactor or context it stores.
 */
package com.ralsalin.android.ui.chat.invitegroup;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InviteGroupPresenter extends BaseActivityPresenter implements InviteGroupContract.Presenter,
        InvitationUsersSelectedAdapter.UsersSelectedActionListener, ListUsersContract.CallBackUsersGroup {

    /**
     * Shared with the view by reference from initUI; replacing this list instead of editing it
     * would leave the view showing the old one.
     */
    private List<User> selectedUsers = new ArrayList<>();
    private boolean isCreate;
    private InviteGroupContract.Interactor interactor;
    private InviteGroupContract.View view;
    private Message message;
    private User participant;
    private boolean isAddChat;

    @Override
    public void onCreate(@NonNull InviteGroupContract.View view, @NonNull InviteGroupContract.Interactor interactor,
                         @NonNull Context context, Message message, User participant, boolean isCreate, boolean isAddChat) {
        this.message = message;
        this.participant = participant;
        this.isCreate = isCreate;
        this.isAddChat = isAddChat;
        this.context = context;
        this.interactor = interactor;
        this.view = view;

        view.initUI(selectedUsers);
    }

    @Override
    public void onKeySearch(int position, String keyWord) {
        // The event carries the tab position, search text and current selection; ListUsersFragment
        // reacts to this key and, when the event has no user, treats it as a search change.
        Bus bus = new Bus("key_update_fan_contact", position);
        bus.setKeyWord(keyWord);
        bus.setUsers(selectedUsers);
        EventBus.getDefault().post(bus);
    }

    @Override
    public void onItemSelectedClicked(@NonNull User user) {
        // No need to define implement
    }

    @Override
    public void onUnselectItem(@NonNull User user) {
        // The child list is then told which user was removed so it can update its own selection
        // state.
        selectedUsers.remove(user);

        view.notifyDataChange();
        view.onUpdateChildList(user);
    }

    @Override
    public void onUpdateUsersSelected(int position, List<User> users) {
        // Merges one list's check states into the selection by id: a checked user not yet present
        // is appended, an unchecked user that is present is removed, and all others are left
        // alone, so repeated reports of the same users add no duplicates.
        for (User user : users) {
            if (user.isSelected()) {
                if (!isSameUserSelected(user, selectedUsers)) {
                    selectedUsers.add(user);
                }
            } else {
                if (isSameUserSelected(user, selectedUsers)) {
                    removeUser(user);
                }
            }
        }

        view.notifyDataChange();
    }

    @Override
    public void onUpdateUsersToGroupChat() {
        // Adds the selection to the chat of the message given in onCreate, so that message must be
        // non-null on this path.
        executeAddPeopleGroupChat(getUserIds());
    }

    @Override
    public void onAddUsersToGroupChat(String title) {
        executeCreateGroupChat(getUserIds(), title);
    }

    private void removeUser(User user) {
        for (int i = 0; i < selectedUsers.size(); i++) {
            if (user.getId().equals(selectedUsers.get(i).getId())) {
                selectedUsers.remove(selectedUsers.get(i));
            }
        }
    }

    private boolean isSameUserSelected(User user, List<User> users) {
        for (User temp : users) {
            if (temp.getId().equals(user.getId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Joins ids with commas and wraps them in brackets. Ids 5 and 7 give "5,7", and
     * Arrays.toString on a one-element array turns that into "[5,7]"; an empty selection gives
     * "[]".
     */
    private String getUserIds() {
        StringBuilder userIds = new StringBuilder();
        for (int i = 0; i < selectedUsers.size(); i++) {
            userIds.append(selectedUsers.get(i).getId());
            userIds.append(i == selectedUsers.size() - 1 ? "" : ",");
        }

        return Arrays.toString(new String[]{userIds.toString()});
    }

    private void executeCreateGroupChat(String userIds, String title) {
        interactor.createGroupChat(message, participant, userIds, title, new OnStatusApiView<Message>() {
            @Override
            public void resultSuccess(Message message) {
                // Announces the change to any receiver registered for this action, then confirms
                // with a toast and closes the screen.
                context.sendBroadcast(new Intent("br_update_chatartpot"));

                view.toast(R.string.group_created);
                view.finishScreen();
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.adding);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                view.popupFailure(msg);
            }
        });
    }

    private void executeAddPeopleGroupChat(String userIds) {
        interactor.addPeopleGroupChat(userIds, message.getChatId(), new OnStatusApiView<Message>() {
            @Override
            public void resultSuccess(Message message) {
                // Two actions are broadcast here, one more than after creation, and the screen
                // closes without a toast.
                context.sendBroadcast(new Intent("br_update_chatartpot"));
                context.sendBroadcast(new Intent("br_refresh_conversationartpot"));

                view.finishScreen();
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.adding);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                view.popupFailure(msg);
            }
        });
    }
}
