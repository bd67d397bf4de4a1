/*
 * Contract for the category-selection screen, split into View, Interactor and Presenter roles.
 * Presenter.onCreate receives the view, the interactor, a context and the preselected category.
 * The interactor reports loads through OnStatusApiView callbacks, and the view shows lists,
 * toggles the single-select control and returns results.
 */
package com.ralsalin.android.ui.category.selectcategories;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.OwnerMiniMod;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface SelectCategoryContract {
    interface View extends BaseActivityContract.View {
        /**
         * Request code for the child-categories screen; onActivityResult acts only on this code
         * together with RESULT_OK.
         */
        int RESULT_CATEGORIES = 100;
        /**
         * Key for the Category carried in the child screen's result intent.
         */
        String ARG_CATEGORY = "arg_category";
        String ARG_SELECTED_CATEGORY = "arg_selected_category";
        /**
         * Boolean result extra, read with default false; when true, the returned category goes
         * straight back as the new-post result.
         */
        String ARG_IS_SELECT_NEW_POST = "is_select_new_post";

        void initUI(List<Category> categories, Category category);

        void showSingleCategorySelect(boolean visible);

        void notifyDataParent();

        void notifyDataChild();

        void returnResultForNewPost(Category category);

        /**
         * isAllSubcategory is true when opened from a child click on a child that has its own
         * subcategories, and false from onSelectChildClicked.
         */
        void openChildCategoriesScreen(Category category, boolean isAllSubcategory);
    }

    interface Interactor extends BaseActivityContract.Interactor {
        void getCategories(OnStatusApiView<Category> callback);

        void getMiniMods(OnStatusApiView<OwnerMiniMod> callback);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context, Category selectedCategory);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onSelectSingleCategory();
    }
}
