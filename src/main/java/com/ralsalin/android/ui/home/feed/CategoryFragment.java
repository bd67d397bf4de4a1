/*
 * A swipe-to-refresh fragment for the fragment_category layout. afterView and onRefresh are empty,
 * so pulling to refresh changes no content, and the binding field is assigned by CategoryFragment_
 * after the view exists.
 */
package com.ralsalin.android.ui.home.feed;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentCategoryBinding;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;
import com.ralsalin.android.ui.home.mainhome.HomeActionListener;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@DataBound
@EFragment(R.layout.fragment_category)
public class CategoryFragment extends BaseSwipeRefreshFragment {

    @BindingObject
    FragmentCategoryBinding binding;

    private HomeActionListener homeActionListener;

    @Override
    public void afterView() {
    }

    /**
     * Returns this so the call can be chained onto a builder's build result.
     */
    public CategoryFragment setHomeActionListener(HomeActionListener homeActionListener) {
        this.homeActionListener = homeActionListener;
        return this;
    }

    @Override
    public void onRefresh() {
    }
}
