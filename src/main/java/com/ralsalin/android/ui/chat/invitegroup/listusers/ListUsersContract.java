/*
 * Declares how the user list screen, its presenter and its data source talk to each other, plus
 * the callback through which a list reports its selected users to a parent. The view gets the user
 * list once in initUI and is afterwards only asked to refresh it. The interactor loads one page at
 * a time and answers through an OnStatusApiView.
 */
package com.ralsalin.android.ui.chat.invitegroup.listusers;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface ListUsersContract {
    interface View extends BaseFragmentContract.View {
        void initUI(List<User> users);

        void notifyDataChange(List<User> users);

        void setCheckAllButton(boolean b, List<User> users);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context, int position, Message message, boolean hideCheckboxSelect);

        void onPreLoadMore();

        void onLoadMore();

        void onSelectAll(boolean checked);

        void onUpdateSelectedFromParent(User user, int position);

        void onKeySearchChanged(String keyWord, List<User> users);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        /**
         * option picks the list kind and is read only when isSearch is false; currentPage is the
         * page number sent to the server.
         */
        void getUsers(boolean isSearch, int option, int currentPage, String keyWord, OnStatusApiView<BaseModel> callBack);
    }

    interface CallBackUsersGroup {
        /**
         * position is the sending list's own fragment argument, passed along with its users.
         */
        void onUpdateUsersSelected(int position, List<User> users);
    }
}
