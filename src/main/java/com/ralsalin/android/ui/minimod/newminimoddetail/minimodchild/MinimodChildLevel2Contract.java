/*
 * Declares the contract between the second-level category screen and its presenter. The presenter
 * receives the view and category once, then reacts to page changes and tab reselection, and the
 * view renders the tabs, the sub-category popups and the category-change broadcasts.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail.minimodchild;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface MinimodChildLevel2Contract {
    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(@NonNull View view, @NonNull Context context, @NonNull Category category);

        void onPageSelected(int position);

        void onTabReselect(int position);
    }

    /**
     * Callback for a host that follows how far the fragment's app bar has scrolled; the offset is
     * forwarded unchanged.
     */
    interface ActionListener {
        void onVerticalOffset(int verticalOffset);
    }

    interface View extends BaseFragmentContract.View {
        void initUI(Category category, List<Category> categoryList);

        void onShowPopUpMenu(int position, Category category, List<Category> categoryList);

        void onUpdateView(Category category, int position);
    }
}
