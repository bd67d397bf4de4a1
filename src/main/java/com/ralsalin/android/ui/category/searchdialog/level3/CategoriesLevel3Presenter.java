/*
 * Holds the dialog's state and turns list taps and nested-dialog results into calls on the view.
 * onCreate must run first: it stores the view, context, finishLevel, parent and current category,
 * then asks the view to draw the current category. With finishLevel false a tap returns a level-3
 * pick. With it true the tap returns a level-4 path built from the stored parent and category.
 */
package com.ralsalin.android.ui.category.searchdialog.level3;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.category.selectcategories.level3.CategoriesLevel3Adapter;

public class CategoriesLevel3Presenter extends BaseFragmentPresenter implements CategoriesLevel3Contract.Presenter,
        CategoriesLevel3Adapter.ActionListener,
        CategoriesLevel3Contract.ActionListener {

    private CategoriesLevel3Contract.View view;

    private Category category;
    private Category parentCategory;
    private boolean finishLevel;

    @Override
    public void onCreate(@NonNull CategoriesLevel3Contract.View view,
                         @NonNull Context context,
                         boolean finishLevel,
                         Category parentCategory,
                         Category category) {
        this.context = context;
        this.view = view;

        this.parentCategory = parentCategory;
        this.category = category;
        this.finishLevel = finishLevel;

        view.initUI(category);
    }

    @Override
    public void onItemClicked(Category categories) {
        // Example: a dialog shows A, and a nested dialog is opened for B. In the nested dialog
        // parentCategory is A and category is B, so tapping C there returns (A, A, B, C).
        if (finishLevel) {
            view.returnCategoryLevel4(parentCategory, parentCategory, category, categories);
        } else {
            view.returnCategoryLevel3(category, categories);
        }
    }

    @Override
    public void onSelectChildClicked(Category categories) {
        // Passes the current category as the parent of the nested dialog that will show the tapped
        // one.
        view.openChildCategoriesScreen(category, categories);
    }

    @Override
    public void onCategoryLevel3Selected(Category category, Category categoryLevel3) {
        // Only a presenter with finishLevel false passes a level-3 result up. With finishLevel
        // true the call is dropped.
        if (!finishLevel) {
            view.returnCategoryLevel3(parentCategory, categoryLevel3);
        }
    }

    @Override
    public void onCategoryLevel4Selected(Category category, Category categoryLevel3, Category categoryLevel4,
                                         Category subCategoryLevel4) {
        // Forwards a level-4 result with this dialog's parent in front, as onCategoryLevel3Selected
        // does, since the child only knows the path from its own parent down.
        view.returnCategoryLevel4(parentCategory, categoryLevel3, categoryLevel4, subCategoryLevel4);
    }
}
