/*
 * Drives a paged, searchable user list where users are picked to invite into a chat, or where one
 * user is picked to open a one-to-one conversation when checkboxes are hidden. onCreate stores the
 * view, interactor and screen arguments, hands the view the shared users list and loads page 1.
 * onLoadMore and onKeySearchChanged both go through executeGetUsers, which replaces or appends
 * results, advances page and flags added and preselected users. Selection changes edit the User
 * objects in place, call notifyChange on them and push the check-all state back to the view.
 */
package com.ralsalin.android.ui.chat.invitegroup.listusers;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.ChatRoom;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.chat.conversation.ConversationActivity_;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ListUsersPresenter extends BaseFragmentPresenter implements ListUsersContract.Presenter
        , ListUsersAdapter.UserActionListener {
    private ListUsersContract.Interactor interactor;
    private ListUsersContract.View view;
    /**
     * Shared with the view through initUI, so each fetch writes its results into this same
     * instance.
     */
    private List<User> users;
    /**
     * Set once a fetch returns no users; onLoadMore does nothing until a new search resets it.
     */
    private boolean finishLoadMore;
    /**
     * Next page to request; it starts at 1 and only grows after a non-empty response.
     */
    private int page;
    private String keySearch;
    private int position;
    private Message message;
    private boolean hideCheckbox;

    public ListUsersPresenter() {
        users = new ArrayList<>();
        finishLoadMore = false;
    }

    @Override
    public void onCreate(@NonNull ListUsersContract.View view, ListUsersContract.Interactor interactor
            , @NonNull Context context, int position, Message message
            , boolean hideCheckbox) {
        this.interactor = interactor;
        this.context = context;
        this.view = view;
        // A fresh list replaces the one the constructor made, before it is handed to initUI.
        users = new ArrayList<>();
        this.view.initUI(users);
        this.message = message;
        this.hideCheckbox = hideCheckbox;
        page = 1;
        keySearch = "";
        this.position = position;
        // First load: not a load-more, not a search because keySearch is empty, and no users from
        // the parent to preselect.
        executeGetUsers(false, false, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // chat screen finished successfully
        if (requestCode == 101
                && resultCode == 1990) {
            view.finishScreen();
        }
    }

    @Override
    public void onLoadMore() {
        if (!finishLoadMore) {
            // Load-more keeps the current key, and any non-empty key makes the request a search.
            executeGetUsers(true, !TextUtils.isEmpty(keySearch), null);
        }
    }

    @Override
    public void onPreLoadMore() {

    }

    @Override
    public void onKeySearchChanged(String key, List<User> usersFromParent) {
        keySearch = key;
        // Page and end flag are reset so the new key starts from page 1; isLoadMore false makes
        // the success handler drop the old results.
        page = 1;
        finishLoadMore = false;
        executeGetUsers(false, !TextUtils.isEmpty(key), usersFromParent);
    }

    @Override
    public void onSelectAll(boolean check) {
        // Users already added are skipped; each other user gets selected set to the opposite of
        // check, so check true clears them and check false selects them all.
        for (User user : users) {
            if (!user.isAdded()) {
                user.setSelected(!check);
                user.notifyChange();
            }
        }
        view.setCheckAllButton(isCheckAll(), users);
    }

    @Override
    public void onItemSelect(User user) {
        // With checkboxes hidden, a tap opens a conversation with that user and closes this screen
        // instead of toggling selection.
        if (hideCheckbox) {
            ConversationActivity_.intent(context).participant(user).start();
            view.finishScreen();
        } else {
            if (!user.isAdded()) {
                user.setSelected(!user.isSelected());
                user.notifyChange();
                view.setCheckAllButton(isCheckAll(), users);
            }
        }
    }

    @Override
    public void onUpdateSelectedFromParent(User user, int position) {
        // Matches by id, clears the selection on the first match only and stops there.
        for (User user1 : users) {
            if (user1.getId().equals(user.getId())) {
                user1.setSelected(false);
                user1.notifyChange();
                view.setCheckAllButton(isCheckAll(), users);
                break;
            }
        }
    }

    /**
     * True when every user not yet added is selected; an empty list, or a list where all users are
     * added, also gives true.
     */
    private boolean isCheckAll() {
        for (User user : users) {
            if (!user.isAdded() && !user.isSelected()) {
                return false;
            }
        }
        return true;
    }

    private void executeGetUsers(final boolean isLoadMore, boolean isSearch, final List<User> usersFromParent) {
        interactor.getUsers(isSearch, position, page, keySearch, new OnStatusApiView<BaseModel>() {
            @Override
            public void resultSuccess(BaseModel model) {
                // A first page replaces the list; a load-more appends to
                // it.
                if (!isLoadMore) {
                    users.clear();
                }
                if (!CollectionUtils.isEmpty(model.users)) {
                    users.addAll(model.users);
                }
                //page
                if (!CollectionUtils.isEmpty(model.users)) {
                    page++;
                } else {
                    finishLoadMore = true;
                }
                //user invited from parent screen
                if (!CollectionUtils.isEmpty(usersFromParent)) {
                    // Runs over the whole list, earlier pages included, and only sets selection,
                    // never clears it; load-more passes null, so this step is skipped then.
                    for (User user : users) {
                        if (isSameUserSelected(user, usersFromParent)) {
                            user.setSelected(true);
                        }
                    }
                }

                //user on chats
                if (null != message && !CollectionUtils.isEmpty(message.getChatRooms())) {
                    // Users whose id matches a chat room's user are flagged added, which keeps
                    // them out of select-all and out of toggling.
                    for (ChatRoom chatRoom : message.getChatRooms()) {
                        for (User user : users) {
                            if (null != chatRoom.getUser() && chatRoom.getUser().getId().equals(user.getId())) {
                                user.setAdded(true);
                            }
                        }
                    }
                }
                view.notifyDataChange(users);
            }

            @Override
            public void showProgress() {
                // Load-more shows no full loading view, but dismissProgress still hides it for
                // both kinds of request.
                if (!isLoadMore) {
                    view.showLoadingView();
                }
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }

            @Override
            public void onFailure(String message) {
                view.showFailureDialog(message);
            }
        });
    }

    /**
     * Compares ids one by one and returns false for an empty list.
     */
    private boolean isSameUserSelected(User user, List<User> usersFromParent) {
        for (User userFromParent : usersFromParent) {
            if (userFromParent.getId().equals(user.getId())) {
                return true;
            }
        }
        return false;
    }

}
