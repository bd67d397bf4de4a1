/*
 * Defines the view, presenter and interactor roles for a dialog that picks a category up to four
 * levels deep. The presenter loads the tree through the interactor, fills the view's lists, and
 * reports the final choice through one of the view's returnResultForNewPost methods.
 */
package com.ralsalin.android.ui.category.searchdialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseContract;

import java.util.List;

public interface SearchByCategoryContract {

  interface View extends BaseContract.View {

    void initUI(Category category, List<Category> categories);

    void notifyDataSetChanged();

    void notifyDataSetChanged(int position);

    void openChildCategoriesScreen(Category parentCategory, Category selectedChildCategory);

    /**
     * Each returnResultForNewPost variant passes the top-level category first, then one argument
     * per level chosen, so the method used tells the caller how deep the pick went.
     */
    void returnResultForNewPost(Category parentCategory, Category childCategory);

    void returnResultForNewPost3(Category parentCategory, Category childCategory,
        Category categoryLevel3);

    void returnResultForNewPost4(Category parentCategory, Category childCategory,
        Category categoryLevel3, Category categoryLevel4);
  }

  interface Presenter extends BaseContract.Presenter {

    void onCreate(@NonNull View view, @NonNull Context context, Category category,
        Interactor interactor);

  }

  interface Interactor extends BaseContract.Interactor {

    void getCategories(@NonNull OnStatusApiView<Category> callback);
  }

}
