/*
 * Keeps its own copy of the category list, hands that copy to the view, and turns item, child and
 * dialog selections into view calls. A category with no subcategories is treated as a final
 * choice, and one with subcategories asks the view to open another level.
 */
package com.ralsalin.android.ui.category.simplecategories;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SimpleCategoriesPresenter extends BaseFragmentPresenter implements SimpleCategoriesContract.Presenter,
        SimpleCategoriesAdapter.ActionListener, SimpleCategoriesDialog.ActionListener {

    private SimpleCategoriesContract.View view;
    private List<Category> categories;

    @Override
    public void onCreate(@NonNull SimpleCategoriesContract.View view, @NonNull Context context, ArrayList<Category> categories) {
        this.context = context;
        // The list is copied, so later changes to the caller's list don't reach this presenter;
        // categories must be non-null because addAll rejects null.
        this.categories = new ArrayList<>();
        this.categories.addAll(categories);
        this.view = view;
        view.initUI(this.categories);
    }

    @Override
    public void onItemClicked(Category category) {
        view.onCategorySelected(category);
    }

    @Override
    public void onItemChildClicked(Category category) {
        // For example, a category whose children are empty goes to onCategorySelected, while one
        // with children goes to onOpenCategoriesScreen.
        if (CollectionUtils.isEmpty(category.getCategories())) {
            onItemClicked(category);
        } else {
            view.onOpenCategoriesScreen(category);
        }
    }

    @Override
    public void onCategorySelected(Category category) {
        onItemClicked(category);
    }

}
