/*
 * Fragment base that wires an optional SwipeRefreshLayout with the id swipe_refresh. Once views
 * are bound, it applies a single loading colour and registers the fragment for onRefresh.
 * dismissLoadingView also clears the refresh spinner. A layout lacking the view only produces log
 * errors.
 */
package com.ralsalin.android.ui.base;

import android.support.annotation.CallSuper;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ralsalin.android.R;
import com.ralsalin.android.utils.LogUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment
public abstract class BaseSwipeRefreshFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @ViewById(R.id.swipe_refresh)
    protected SwipeRefreshLayout swipeRefresh;

    @AfterViews
    protected void afterViewBaseSwipeRefreshFragment() {
        if (swipeRefresh != null) {
            // Passing the same colour four times gives a single-coloured spinner.
            swipeRefresh.setColorSchemeResources(R.color.loading, R.color.loading,
                    R.color.loading, R.color.loading);
            swipeRefresh.setOnRefreshListener(this);
        } else {
            LogUtil.e(TAG, "swipeRefresh not exist - can't show loading view");
        }
    }

    @CallSuper
    @Override
    public void dismissLoadingView() {
        // The inherited progress view is hidden first, then the swipe spinner is stopped.
        super.dismissLoadingView();
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        } else {
            LogUtil.e(TAG, "swipeRefresh not exist - can't show loading view");
        }
    }
}
