package com.ralsalin.android.ui.category.simplecategories;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract of the simple category picker: a searchable list whose rows with children open the
 * next level in another picker.
 */
public interface SimpleCategoriesContract {
    interface View extends BaseFragmentContract.View {
        void initUI(List<Category> categories);

        void onCategorySelected(Category category);

        void onOpenCategoriesScreen(Category category);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(@NonNull View view, @NonNull Context context, ArrayList<Category> categories);
    }
}
