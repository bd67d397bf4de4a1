/*
 * Shows a category picker as a dialog with two lists: top-level categories, which the search field
 * filters, and the children of the selected one. afterView builds a presenter that calls initUI
 * back at once, so both adapters exist before any data arrives. The presenter then changes the
 * shared list and category object and asks this view to refresh. A pick goes to the listener set
 * with setListener and the dialog closes; deeper picks go through a nested level-3 dialog whose
 * listener is the presenter.
 */
package com.ralsalin.android.ui.category.searchdialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.DialogCategoriesBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.ui.category.searchdialog.level3.CategoriesLevel3Dialog_;
import com.ralsalin.android.ui.category.selectcategories.ChildCategoryAdapter;
import com.ralsalin.android.ui.category.selectcategories.ParentCategoriesAdapter;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.Utils;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.dialog_categories)
public class SearchByCategoryDialog extends BaseDialogFragment implements SearchByCategoryContract.View {

  /**
   * Category to preselect, read from the fragment arguments; it can be absent.
   */
  @FragmentArg Category savedCategory;
  @BindingObject DialogCategoriesBinding binding;
  @Inject SearchByCategoryContract.Interactor interactor;
  private SearchByCategoryPresenter presenter;
  private ChildCategoryAdapter adapter;
  private ParentCategoriesAdapter parentCategoriesAdapter;
  private OnActionListener listener;

  @AfterInject void afterInject() {
    RalsalinApp_.getInstance().getApplicationComponent().inject(this);
  }

  @Override public void onStart() {
    super.onStart();
    if (getDialog() != null) {
      // Sizes the window to the screen minus fixed margins. For example, a 1080 px wide screen
      // with sdp_60 at 180 px gives a 900 px wide dialog. The transparent background leaves only
      // the layout's own views drawn.
      int width = Utils.getWidth(context);
      getDialog().getWindow()
          .setLayout(width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60),
              Utils.getHeight(context) - context.getResources().getDimensionPixelOffset(R.dimen.sdp_100));
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

  @Override public void afterView() {
    // An empty Category replaces a missing argument so the presenter always has an object to copy
    // selections into. Its id is null, so the first sorted entry ends up selected.
    if (savedCategory == null) {
      savedCategory = new Category();
    }
    presenter = new SearchByCategoryPresenter();
    presenter.onCreate(this, context, savedCategory, interactor);
  }

  @Override public void initUI(Category category, List<Category> categories) {
    KeyboardUtils.setupKeyBoard(binding.getRoot());
    binding.tvHeader.setText(R.string.select_mini_mod);
    // The child adapter holds the presenter's category object itself. The presenter copies later
    // selections into that same object, so this adapter shows them without being rebuilt.
    adapter = new ChildCategoryAdapter(category, presenter);
    binding.rvCategories.setHasFixedSize(true);
    binding.rvCategories.setLayoutManager(new LinearLayoutManager(context));
    binding.rvCategories.setAdapter(adapter);

    // This is the same list instance that the presenter clears and refills, so notifying the
    // adapter is enough to show loaded data.
    parentCategoriesAdapter = new ParentCategoriesAdapter(context, categories, presenter);
    binding.rvBigCategories.setAdapter(parentCategoriesAdapter);
    binding.rvBigCategories.setLayoutManager(new LinearLayoutManager(context));
    binding.rvBigCategories.setHasFixedSize(true);
  }

  @Override public void notifyDataSetChanged() {
    adapter.notifyDataSetChanged();
    parentCategoriesAdapter.notifyDataSetChanged();
    // The empty-state view shows whenever the child list has no rows.
    binding.flFeedsEmpty.flEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
  }

  @Override public void notifyDataSetChanged(int position) {
    // The position is not used; both adapters are refreshed in full.
    notifyDataSetChanged();
  }

  @Override public void openChildCategoriesScreen(Category parentCategory, Category selectedChildCategory) {
    // The presenter is the nested dialog's listener, so level-3 and level-4 picks return through
    // it and then through returnResultForNewPost3 or returnResultForNewPost4 here.
    CategoriesLevel3Dialog_.builder()
        .category(selectedChildCategory)
        .parentCategory(parentCategory)
        .build()
        .setListener(presenter)
        .show(getChildFragmentManager(), "");
  }

  @Override public void returnResultForNewPost(Category parentCategory, Category childCategory) {
    // The listener is optional; the dialog closes whether or not anyone receives the result.
    if (listener != null) {
      listener.onCategoryClick(parentCategory, childCategory);
    }
    dismiss();
  }

  @Override public void returnResultForNewPost3(Category parentCategory, Category childCategory, Category categoryLevel3) {
    if (listener != null) {
      listener.onCategoryClick(parentCategory, childCategory, categoryLevel3);
    }
    dismiss();
  }

  @Override
  public void returnResultForNewPost4(Category parentCategory, Category childCategory, Category categoryLevel3, Category categoryLevel4) {
    if (listener != null) {
      listener.onCategoryClick(parentCategory, childCategory, categoryLevel3, categoryLevel4);
    }
    dismiss();
  }

  @Click(R.id.btn_back) public void onViewClicked() {
    dismiss();
  }

  @AfterTextChange(R.id.et_search) void onSearchingChanged() {
    // Filters the top-level list only, using the whole current text of the search field.
    parentCategoriesAdapter.getFilter().filter(binding.searchView.etSearch.getText().toString());
  }

  /**
   * Returns this so the call can be chained after the builder's build() and before show.
   */
  public SearchByCategoryDialog setListener(OnActionListener listener) {
    this.listener = listener;
    return this;
  }

  /**
   * One overload per depth, matching the three returnResultForNewPost methods; the first argument
   * is the top-level category.
   */
  public interface OnActionListener {
    void onCategoryClick(Category miniMode, Category category);

    void onCategoryClick(Category miniMode, Category category, Category categoryLevel3);

    void onCategoryClick(Category miniMode, Category category, Category categoryLevel3, Category categoryLevel4);

  }
}
