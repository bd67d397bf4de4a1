/*
 * Defines the contract for a category picker dialog. The presenter is started once through
 * onCreate with the dialog, a context, the finishLevel flag and the parent and current categories.
 * The view draws the list and reports results, and ActionListener carries a chosen level-3 or
 * level-4 path back to whoever opened the dialog.
 */
package com.ralsalin.android.ui.category.searchdialog.level3;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseFragmentContract;

public interface CategoriesLevel3Contract {

    interface View extends BaseFragmentContract.View {

        void initUI(Category category);

        void returnCategoryLevel3(Category category, Category categoryLevel3);

        /**
         * Receives the whole chain from the top category down to the picked item in one call, so
         * the receiver needs no state of its own to rebuild the path.
         */
        void returnCategoryLevel4(Category category, Category categoryLevel3,
                                  Category categoryLevel4, Category selectedCategory);

        void openChildCategoriesScreen(Category category, Category categoryLevel3);
    }

    interface Presenter extends BaseFragmentContract.Presenter {

        void onCreate(@NonNull CategoriesLevel3Contract.View view, @NonNull Context context,
                      boolean finishLevel, Category parentCategory, Category category);
    }

    interface ActionListener {

        void onCategoryLevel3Selected(Category category, Category categoryLevel3);

        void onCategoryLevel4Selected(Category category, Category categoryLevel3,
                                      Category categoryLevel4, Category selectedCategory);
    }
}
