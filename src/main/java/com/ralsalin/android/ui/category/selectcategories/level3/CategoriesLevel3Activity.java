/*
 * Shows one level of a category tree and returns the user's pick to the screen that started it.
 * The category and the mode flag arrive as extras, and the adapter reports taps back to this
 * screen. Each result leaves through returnCategory or is relayed from a deeper copy of this
 * screen.
 */
package com.ralsalin.android.ui.category.selectcategories.level3;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityCategoriesLevel3Binding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.category.selectcategories.SelectCategoryContract;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * Lists the children of a category picked in SelectCategoryActivity. For a new post the picked
 * child goes back; otherwise the category goes back with the pick marked selected. Deeper levels
 * open another copy of this screen, whose result is handed on.
 */
@DataBound
@EActivity(R.layout.activity_categories_level_3)
public class CategoriesLevel3Activity extends BaseActivity implements CategoriesLevel3Adapter.ActionListener {

    @BindingObject
    ActivityCategoriesLevel3Binding binding;

    @Extra
    Category category;

    @Extra
    boolean isSelectNewPost;

    @Override
    public void afterView() {
        binding.headerBar.tvHeader.setText(category.getTitle(this));
        binding.rvCategories.setLayoutManager(new LinearLayoutManager(this));
        // finishLevel is false, so the arrow on a row with children always opens a deeper level.
        binding.rvCategories.setAdapter(new CategoriesLevel3Adapter(category, false, this));
    }

    @Override
    public void onItemClicked(Category child) {
        if (isSelectNewPost) {
            returnCategory(child);
            return;
        }
        // The == test works because child is an element of this same list, handed over by the
        // adapter. Only the tapped child ends up selected and all its siblings are cleared.
        for (Category c : category.getCategories()) {
            c.setSelected(c == child);
        }
        returnCategory(category);
    }

    @Override
    public void onSelectChildClicked(Category child) {
        // The deeper screen is started with the same request code, so its result arrives in
        // onActivityResult below.
        CategoriesLevel3Activity_.intent(this)
                .category(child)
                .isSelectNewPost(isSelectNewPost)
                .startForResult(SelectCategoryContract.View.RESULT_CATEGORIES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A deeper pick is relayed unchanged, so a chain of nested screens closes all the way back
        // to the first caller. A cancelled deeper screen leaves this one open.
        if (requestCode == SelectCategoryContract.View.RESULT_CATEGORIES && resultCode == RESULT_OK) {
            finishScreen(RESULT_OK, data);
        }
    }

    /**
     * The mode flag goes back with the category, so the caller can tell a picked child from a
     * parent with one child marked.
     */
    private void returnCategory(Category picked) {
        Intent intent = new Intent();
        intent.putExtra(SelectCategoryContract.View.ARG_CATEGORY, picked);
        intent.putExtra(SelectCategoryContract.View.ARG_IS_SELECT_NEW_POST, isSelectNewPost);
        finishScreen(RESULT_OK, intent);
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }
}
