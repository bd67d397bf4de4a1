/*
 * Turns a second-level category into the list of its direct sub-categories and drives the view
 * from that list. onCreate must run first, because it stores the view, the category and the list
 * that the other two methods index. The same list object is handed to the view, which may append
 * the category itself when the list is empty.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail.minimodchild;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MinimodChildLevel2Presenter extends BaseFragmentPresenter implements MinimodChildLevel2Contract.Presenter {
    private List<Category> categories;
    private Category category;
    private MinimodChildLevel2Contract.View view;

    @Override
    public void onCreate(@NonNull MinimodChildLevel2Contract.View view, @NonNull Context context, @NonNull Category categoryLevel2) {
        this.context = context;
        this.category = categoryLevel2;
        // A fresh list is used rather than the category's own, so additions made by the view do
        // not reach the category.
        this.categories = new ArrayList<>();
        this.view = view;

        if (!CollectionUtils.isEmpty(categoryLevel2.getCategories())) {
            categories.addAll(categoryLevel2.getCategories());
        }

        view.initUI(categoryLevel2, categories);
    }

    @Override
    public void onPageSelected(int position) {
        // Only the popup is shown here. The fragment broadcasts the page change itself.
        view.onShowPopUpMenu(position, category, categories);
    }

    @Override
    public void onTabReselect(int position) {
        // Broadcasts before opening the popup. The position must be valid for the list, or get
        // throws.
        view.onUpdateView(categories.get(position), position);
        view.onShowPopUpMenu(position, category, categories);
    }
}
