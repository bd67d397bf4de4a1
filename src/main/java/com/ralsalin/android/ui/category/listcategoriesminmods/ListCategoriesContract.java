package com.ralsalin.android.ui.category.listcategoriesminmods;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

/**
 * The interface ListCategoriesContract.
 */
public interface ListCategoriesContract {
    /**
     * The interface View.
     */
    interface View extends BaseFragmentContract.View {
        /**
         * The constant RESULT_DETAIL_CATEGORY.
         */
        int RESULT_DETAIL_CATEGORY = 101;

        /**
         * Init ui.
         *
         * @param categories the categories
         */
        void initUI(List<Category> categories);

        /**
         * On check all.
         *
         * @param isCheckAll the is check all
         */
        void onCheckAll(boolean isCheckAll);

        /**
         * On item checked.
         *
         * @param categories the categories
         */
        void onItemsChecked(List<Category> categories);

        /**
         * Open detail category screen.
         *
         * @param category the category
         */
        void openDetailCategoryScreen(Category category);

        /**
         * Is check all categories.
         *
         * @param isCheckAll the is check all
         */
        void isCheckAllCategories(boolean isCheckAll);

        /**
         * Notify data set changed.
         *
         * @param position the position
         */
        void notifyDataSetChanged(int position);

        /**
         * Opens login screen.
         */
        void openLoginScreen();

        /**
         * Notify data set changed.
         */
        void notifyDataSetChanged();

        /**
         * Notify item changed.
         *
         * @param position the position
         */
        void notifyItemChanged(int position);


    }

    /**
     * The interface Presenter.
     */
    interface Presenter extends BaseFragmentContract.Presenter {
        /**
         * On activity result.
         *
         * @param requestCode the request code
         * @param resultCode  the result code
         * @param data        the data
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * On create.
         *
         * @param view            the view
         * @param interactor      the interactor
         * @param context         the context
         * @param categories      the categories
         * @param hideCheckBox    the hide check box
         * @param isMinimods      is minimods
         * @param isMyCategories  is my categories
         * @param isSearchKeyword is search keyword
         * @param isFromHome      is from home
         */
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context, List<Category> categories
                , boolean hideCheckBox, boolean isMinimods, boolean isMyCategories, boolean isSearchKeyword, boolean isFromHome);

        /**
         * On update check all.
         *
         * @param isCheckAll the is check all
         */
        void onUpdateCheckAll(boolean isCheckAll);

        /**
         * On key search changed.
         *
         * @param keyword the keyWord
         */
        void onKeySearchChanged(String keyword);

        /**
         * On load more.
         */
        void onLoadMore();

        /**
         * On pre load more.
         */
        void onPreLoadMore();
    }

    /**
     * The interface Interactor.
     */
    interface Interactor extends BaseFragmentContract.Interactor {
        /**
         * Follow minimod.
         *
         * @param category the category
         * @param apiView  the api view
         */
        void followMinimod(Category category, OnStatusApiView<String> apiView);

        /**
         * Get mini modes.
         *
         * @param page         the page
         * @param keyword      the keyword
         * @param isMinimods   is minimods
         * @param isMyCategory is my category
         * @param isPreadded   is preadded
         * @param apiView      the api view
         */
        void getMiniModes(int page, String keyword, boolean isMinimods, boolean isMyCategory, boolean isPreadded, OnStatusApiView<Category> apiView);
    }

    /**
     * The interface ActionListener.
     */
    interface ActionListener {
        /**
         * On categories changed.
         *
         * @param categories     the categories
         * @param isMyCategories is my categories
         */
        void onCategoriesChanged(List<Category> categories, boolean isMyCategories);

    }
}
