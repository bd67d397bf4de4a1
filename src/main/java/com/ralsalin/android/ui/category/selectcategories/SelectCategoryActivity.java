/*
 * Screen for picking a category: a searchable top-level list above a list of one category's
 * children. Dependencies are injected after the annotation injection step. afterView then creates
 * the presenter, which calls initUI with the groups and a category. Taps, the select button,
 * search text and level-3 results all go to the presenter, which drives the view back through the
 * refresh, show and open methods. A final pick finishes the screen with the category as its
 * result.
 */
package com.ralsalin.android.ui.category.selectcategories;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivityBrowseBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.category.selectcategories.level3.CategoriesLevel3Activity_;
import com.ralsalin.android.utils.KeyboardUtils;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_browse)
public class SelectCategoryActivity extends BaseActivity implements SelectCategoryContract.View {

    @BindingObject
    ActivityBrowseBinding binding;

    @Inject
    SelectCategoryContract.Interactor interactor;

    private SelectCategoryPresenter presenter;
    private ParentCategoriesAdapter parentCategoriesAdapter;
    private ChildCategoryAdapter childCategoryAdapter;

    @Extra
    Category selectedCategory;

    @AfterInject
    void afterInject() {
        // Fills the injected interactor from the app's component. This must happen before
        // afterView, which hands the interactor to the presenter.
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        presenter = new SelectCategoryPresenter();
        presenter.onCreate(this, interactor, this, selectedCategory);
    }

    @Override
    public void initUI(List<Category> listGroupCategories, Category category) {
        KeyboardUtils.setupKeyBoard(this);
        binding.tvHeader.setText(R.string.select_mini_mod);

        // The presenter is the listener for both adapters.
        parentCategoriesAdapter = new ParentCategoriesAdapter(this, listGroupCategories, presenter);
        binding.rvParentCategories.setAdapter(parentCategoriesAdapter);
        binding.rvParentCategories.setLayoutManager(new LinearLayoutManager(this));
        binding.rvParentCategories.setHasFixedSize(true);

        childCategoryAdapter = new ChildCategoryAdapter(category, presenter);
        binding.rvCategories.setHasFixedSize(true);
        binding.rvCategories.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCategories.setAdapter(childCategoryAdapter);
    }

    @Override
    public void showSingleCategorySelect(boolean isShow) {
        // Uses GONE rather than INVISIBLE, so the select label takes no space while hidden.
        binding.tvSelect.setVisibility(isShow ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void notifyDataParent() {
        parentCategoriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyDataChild() {
        childCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the level-3 screen started with RESULT_CATEGORIES are passed to the
        // presenter.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void openChildCategoriesScreen(Category parentCategories, boolean isSelectNewPost) {
        // Started for a result under RESULT_CATEGORIES, so the answer comes back through
        // onActivityResult.
        CategoriesLevel3Activity_.intent(this)
                .isSelectNewPost(isSelectNewPost)
                .category(parentCategories)
                .startForResult(RESULT_CATEGORIES);
    }

    @Override
    public void returnResultForNewPost(Category childCategories) {
        Intent intent = new Intent();
        // The picked category goes back to the caller under the key arg_category with RESULT_OK.
        intent.putExtra("arg_category", childCategories);
        finishScreen(RESULT_OK, intent);
    }

    @Click(R.id.btn_back)
    void OnClick() {
        finishScreen();
    }

    @Click(R.id.tv_select)
    void OnSelectClick() {
        presenter.onSelectSingleCategory();
    }

    @AfterTextChange(R.id.et_search)
    void onSearchingChanged() {
        // Each text change starts an asynchronous filter pass on the parent list. When the pass
        // finishes, the adapter reports the first match to the presenter. This relies on initUI
        // having already created the adapter.
        parentCategoriesAdapter.getFilter().filter(binding.searchView.etSearch.getText().toString());
    }
}
