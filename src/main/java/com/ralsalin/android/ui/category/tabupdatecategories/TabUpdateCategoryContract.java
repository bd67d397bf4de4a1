/*
 * Declares the three roles of the category update screen. The view reports user actions to the
 * presenter, the presenter checks the selection and the login state, and the interactor sends the
 * update and reports back through an OnStatusApiView.
 */
package com.ralsalin.android.ui.category.tabupdatecategories;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface TabUpdateCategoryContract {

    interface Interactor extends BaseActivityContract.Interactor {

        /**
         * ids is a comma-separated list of category ids, and typeCategory 1 sends it as minimods
         * while any other value sends it as categories.
         */
        void updateCategory(int typeCategory, @NonNull String ids, @NonNull OnStatusApiView<User> listener);

    }

    interface Presenter extends BaseActivityContract.Presenter {

        /**
         * Must be called before the other presenter methods, since it supplies the view, context
         * and interactor they use.
         */
        void onCreate(@NonNull View view, @NonNull Context context, Interactor interactor, int typeCategory,
                      List<Category> list, FragmentManager fragmentManager);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onCheckAll();

        void onUpdatingCategories();

    }

    interface View extends BaseActivityContract.View {

        /**
         * Used by the presenter as the request code whose result triggers a retry of the update.
         */
        int RESULT_LOGIN = 100;

        int RESULT_RELOAD = 10;

        void isCheckAllCategories(boolean isChecked, boolean handleCheck);

        void initUI(List<Category> categories, boolean isSelect);

        void updateChecked(boolean isSelect);

        void notifyDataSetChanged(boolean isEnoughChecked);

        void onCompleteUpdated();

        void openLoginScreen();

        ViewPager getViewPager();

    }

}
