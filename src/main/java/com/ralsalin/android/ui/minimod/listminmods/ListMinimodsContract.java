/*
 * Groups the view, interactor and presenter interfaces of the minimod list. The presenter receives
 * the view and interactor in onCreate and calls initUI back on the view.
 */
package com.ralsalin.android.ui.minimod.listminmods;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface ListMinimodsContract {

    interface View extends BaseActivityContract.View {

        /**
         * Request code used when opening the detail screen for a result.
         */
        int RESULT_DETAIL_CATEGORY = 101;

        void initUI(List<Category> categories);

        void notifyDataSetChanged();

        void openDetailCategoryScreen(Category category);

        void openLoginScreen();
    }

    interface Interactor extends BaseActivityContract.Interactor {

        /**
         * The status sent comes from the category's current followed flag, so callers set that
         * flag to the wanted state first.
         */
        void followMinimod(Category category, OnStatusApiView<String> listener);
    }

    interface Presenter extends BaseActivityContract.Presenter {

        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context, List<Category> categories);

        void onCategoryUpdate(Category category);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
