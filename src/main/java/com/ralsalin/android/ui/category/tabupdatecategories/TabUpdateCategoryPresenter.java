/*
 * Keeps its own copy of the categories and the category type, and turns the user's choices into an
 * update request. onCreate must run first, because it stores the view, context and interactor that
 * every later method uses. onUpdatingCategories requires at least one selected category. It then
 * either sends the comma-separated ids or opens the login screen, and onActivityResult retries
 * after a matching login result. onCategoriesChanged replaces the copy with the list's new state
 * and refreshes the view.
 */
package com.ralsalin.android.ui.category.tabupdatecategories;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesContract;

import java.util.ArrayList;
import java.util.List;

public class TabUpdateCategoryPresenter extends BaseActivityPresenter implements TabUpdateCategoryContract.Presenter,
        ListCategoriesContract.ActionListener {

    private TabUpdateCategoryContract.View view;

    private int typeCategory;

    private List<Category> categories = new ArrayList<>();

    private TabUpdateCategoryContract.Interactor interactor;

    private boolean    isSelect ;

    @Override
    public void onCreate(@NonNull TabUpdateCategoryContract.View view, @NonNull Context context,
                         TabUpdateCategoryContract.Interactor interactor, int typeCategory , List<Category> categories,
                         FragmentManager fragmentManager) {
        this.context = context;
        // The list's elements are copied into this presenter's own list, so adding or removing
        // items in the caller's list later does not change it; a null list throws here.
        this.categories.addAll(categories);
        this.typeCategory = typeCategory;
        this.interactor = interactor;
        this.view = view;
        // isSelect is still false here unless onCheckAll ran before onCreate.
        this.view.initUI(this.categories, isSelect);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Retry the update once the user has logged in
        if (requestCode == TabUpdateCategoryContract.View.RESULT_LOGIN && resultCode == 1990) {
            // The ids are rebuilt from the selection as it stands when the result arrives.
            executeUpdateCategories(getIds());
        }
    }

    @Override
    public void onUpdatingCategories() {
        if (enoughChecked()) {
            if (AppUserHelper.getInstance().isLoggedIn(context)) {
                executeUpdateCategories(getIds());
            } else {
                this.view.openLoginScreen();
            }
        } else {
            // With no category selected, no request is sent and only the popup is shown.
            this.view.popup(context.getString(R.string.least_category));
        }
    }

    @Override
    public void onCategoriesChanged(List<Category> categories, boolean isFromSubCategory) {
        // The copy is replaced before notifyDataSetChanged so the flag passed to the view reflects
        // the new selection.
        updateCategory(categories);
        view.notifyDataSetChanged(enoughChecked());
        if(enoughChecked()!= true){
            view.popup(context.getString(R.string.least_category));
        }
    }

    @Override
    public void onCheckAll() {
        // Only toggles the flag; in the code shown it is read only by initUI in onCreate.
        isSelect = !isSelect;
    }

    private void updateCategory(List<Category> selectedCategories) {
        this.categories.clear();
        this.categories.addAll(selectedCategories);
    }

    private void executeUpdateCategories(@NonNull String ids) {
        // On success the view is told the update completed and then the screen is closed, in that
        // order.
        this.interactor.updateCategory(typeCategory,ids,new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User data) {
                view.onCompleteUpdated();
                view.finishScreen();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.updating);
            }
        });
    }

    /**
     * Returns at the first selected category; an empty list or a list with nothing selected gives
     * false.
     */
    private boolean enoughChecked() {
        int count = 0;
        for (Category category : this.categories) {
            count = category.isSelected() ? ++count : count;
            if (count >= 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, ids 4 selected, 5 unselected and 9 selected give "4,9", because a comma is
     * added only once the builder is non-empty; nothing selected gives an empty string.
     */
    private String getIds() {
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).isSelected()) {
                res.append(res.length() == 0 ? "" : ",").append(categories.get(i).getId());
            }
        }
        return res.toString();
    }
}
