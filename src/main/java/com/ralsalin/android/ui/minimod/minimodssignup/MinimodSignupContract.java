/*
 * Declares the three roles of the signup screen and what each must offer. The View shows and
 * refreshes the category list and opens the detail and login screens. The Presenter receives the
 * screen's events. The Interactor loads categories by page and search key, follows a category and
 * updates categories from an id string.
 */
package com.ralsalin.android.ui.minimod.minimodssignup;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface MinimodSignupContract {
    interface View extends BaseFragmentContract.View {
        /**
         * Request code for the detail screen. The activity starts the detail screen with it, and
         * the presenter sees it again in onActivityResult.
         */
        int RESULT_DETAIL_CATEGORY = 0x65;
        void initUI(List<Category> categories, boolean checkAll);

        void notifyDataSetChanged(int position);

        void notifyDataSetChanged();

        void notifyItemChanged(int position);

        void onItemsChecked(boolean itemChecked);

        void openDetailCategoryScreen(Category category);

        void openLoginScreen();

        void updateCheckMinimod(boolean checked);
    }

    interface MinimodSiginupListener {
        void onCheckAllChanged(boolean cehck);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        /**
         * Called once by the activity after injection, with the screen passed as both the View and
         * the Context.
         */
        void onCreate(@NonNull View view, @NonNull Context context, Interactor interactor, FragmentManager fragmentManager);

        void onLoadMore();

        void onPreLoadMore();

        void onKeySearchChanged(String key);

        void onUpdatingCategories();

        void onUpdateMinimodFromDetail(Category category);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onStop();
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        /**
         * Results arrive through the OnStatusApiView callbacks, not as a return value.
         */
        void getMiniModes(final int page, String keySearch, final OnStatusApiView<Category> statusView);

        void followMinimod(Category category, final OnStatusApiView<String> requestResult);

        void updateCategory(int type, String ids, OnStatusApiView<User> statusApiView);

        /**
         * Ends the interactor's pending requests when the screen goes away.
         */
        void onStop();
    }
}
