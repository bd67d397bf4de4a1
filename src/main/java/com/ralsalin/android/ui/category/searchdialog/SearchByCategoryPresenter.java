/*
 * Drives the category picker. onCreate hands the view a category object and a list, then starts
 * loading the tree. The load and each click change those same two objects in place and ask the
 * view to refresh. Clicks on parents or children, and results from the nested dialog, end in one
 * of the view's returnResultForNewPost calls.
 */
package com.ralsalin.android.ui.category.searchdialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.category.searchdialog.level3.CategoriesLevel3Contract;
import com.ralsalin.android.ui.category.selectcategories.ChildCategoryAdapter;
import com.ralsalin.android.ui.category.selectcategories.ParentCategoriesAdapter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchByCategoryPresenter extends BaseFragmentPresenter implements
    SearchByCategoryContract.Presenter, ChildCategoryAdapter.ActionListener, ParentCategoriesAdapter.ActionListener, CategoriesLevel3Contract
    .ActionListener {

  private SearchByCategoryContract.View view;
  private SearchByCategoryContract.Interactor interactor;
  /**
   * Shared with the parent adapter by reference, so it is cleared and refilled, never replaced.
   */
  private List<Category> categories = new ArrayList<>();
  /**
   * Holds the current top-level selection. New selections are copied into this object instead of
   * reassigning the field, so the child adapter's reference stays valid.
   */
  private Category category;

  @Override public void onCreate(@NonNull SearchByCategoryContract.View view, @NonNull Context context, Category category,
      SearchByCategoryContract.Interactor interactor) {
    this.category = category;
    this.context = context;
    this.interactor = interactor;
    this.view = view;
    view.initUI(this.category, categories);
    executeGetCategories();
  }

  @Override public void onFilterSearch(Category category) {
    this.category.copy(category);
    category.notifyChange();
    view.notifyDataSetChanged();
  }

  @Override public void onParentItemSelected(Category parentCategory) {
    // A parent with no children is a final pick and is returned together with the current
    // top-level category. Otherwise the click toggles that parent and clears the selection of
    // every other entry. For example, clicking a parent that is already selected and has children
    // unselects it, but it is still copied into category.
    if (CollectionUtils.isEmpty(parentCategory.getCategories())) {
      view.returnResultForNewPost(this.category, parentCategory);
    } else {
      for (Category category1 : categories) {
        if (!parentCategory.getId().equals(category1.getId())) {
          category1.setSelected(false);
        }
      }
      parentCategory.setSelected(!parentCategory.isSelected());
      this.category.copy(parentCategory);
      parentCategory.notifyChange();
      view.notifyDataSetChanged();
    }
  }

  @Override public void onItemChildClicked(Category clickedChild) {
    view.returnResultForNewPost(this.category, clickedChild);
  }

  @Override public void onSelectChildClicked(Category selectedCategory) {
    // Marks both levels selected before opening the nested dialog, whose result comes back through
    // the two callbacks below.
    category.setSelected(true);
    selectedCategory.setSelected(true);
    view.openChildCategoriesScreen(category, selectedCategory);
  }

  @Override public void onCategoryLevel3Selected(Category childCategory, Category level3Category) {
    view.returnResultForNewPost3(category, childCategory, level3Category);
  }

  @Override public void onCategoryLevel4Selected(Category miniMode, Category category, Category categoryLevel3, Category categoryLevel4) {
    view.returnResultForNewPost4(miniMode, category, categoryLevel3, categoryLevel4);
  }

  private void executeGetCategories() {
    this.interactor.getCategories(new OnStatusApiView<Category>() {
      @Override public void resultSuccess(Category objects) {
        categories.clear();
        // An "all" entry is added before the loaded entries; the sort can move it.
        categories.add(new Category(context.getString(R.string.all)));
        if (!CollectionUtils.isEmpty(objects.getMiniModes())) {
          categories.addAll(objects.getMiniModes());
        }
        if (!CollectionUtils.isEmpty(categories) && !CollectionUtils.isEmpty(categories)) {
          // Orders entries by sort value, ascending. For example, entries with sort 3 and 1.5
          // differ by 1.5, so the first goes after the second. Equal values compare as 0 and keep
          // their order, because Collections.sort is stable.
          Collections.sort(categories, (o1, o2) -> {
            double difference = o1.getSort() - o2.getSort();
            if (difference > 0) {
              return 1;
            } else if (difference < 0) {
              return -1;
            } else {
              return 0;
            }
          });
        }
        boolean isSelected = false;
        for (int i = 0; i < categories.size(); i++) {
          // Reselects the saved category by id; a null id, as on the empty category, matches
          // nothing.
          if (category.getId() != null && category.getId().equals(categories.get(i).getId())) {
            categories.get(i).setSelected(true);
            category.copy(categories.get(i));
            view.notifyDataSetChanged(i);
            isSelected = true;
            break;
          }
        }
        if (!isSelected) {
          // The list holds at least the "all" entry here, so index 0 exists; the first entry after
          // sorting becomes the selection.
          categories.get(0).setSelected(true);
        }
      }

      @Override public void showProgress() {
        view.showLoadingView();
      }

      @Override public void dismissProgress() {
        view.dismissLoadingView();
      }
    });
  }
}
