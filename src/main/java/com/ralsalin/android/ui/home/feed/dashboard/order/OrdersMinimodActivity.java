/*
 * Builds one tab for each entry of tab_state_orders and shows a child order list for the selected
 * state. The child gets this activity as its MyOrderCallBack, so showEmptyView and isInProgress
 * arrive from there. tabPosition is the state shared between the tab listener and
 * replaceOrderDateFragment. The empty-state text is reworded for each state and shown only on a
 * showEmptyView(true) call.
 */
package com.ralsalin.android.ui.home.feed.dashboard.order;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderdate.OrderMinimodDateFragment;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderdate.OrderMinimodDateFragment_;
import com.ralsalin.android.ui.myorder.MyOrderCallBack;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * The orders of the minimod passed as category, one tab per order state. Each tab change replaces
 * the child OrderMinimodDateFragment, which pages the orders by day.
 */
@EActivity(R.layout.activity_orders_minimod)
public class OrdersMinimodActivity extends BaseActivity implements MyOrderCallBack {

    @Extra
    Category category;

    @ViewById(R.id.tab_layout_state)
    TabLayout tabLayoutState;

    @ViewById(R.id.tv_orders_empty)
    TextView tvOrdersEmpty;

    private int tabPosition = 0;
    private boolean isInProgress;

    @Override
    public void afterView() {
        // The array needs at least one entry, since states[0] is read below. Only the first tab is
        // added as selected (i == 0), so the first state shows at start.
        String[] states = getResources().getStringArray(R.array.tab_state_orders);
        for (int i = 0; i < states.length; i++) {
            tabLayoutState.addTab(tabLayoutState.newTab().setText(states[i]), i == 0);
        }
        tvOrdersEmpty.setText(getString(R.string.empty_order_description, states[0].toLowerCase()));
        replaceOrderDateFragment();
        // Added after the tabs, so selecting the first tab while adding them replaces nothing.
        tabLayoutState.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tabPosition is updated before the replace, because replaceOrderDateFragment
                // reads it to set the child's state.
                tabPosition = tab.getPosition();
                tvOrdersEmpty.setText(getString(R.string.empty_order_description, String.valueOf(tab.getText()).toLowerCase()));
                // The message is hidden until the new child reports again through showEmptyView.
                tvOrdersEmpty.setVisibility(View.GONE);
                replaceOrderDateFragment();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * orderState is tabPosition + 1, as on the buyer's orders screen.
     */
    private void replaceOrderDateFragment() {
        // Example: the third tab (tabPosition 2) builds the child with orderState 3 and isBuying
        // false, for this activity's category. The fragment class name is the transaction tag.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container_state,
                        OrderMinimodDateFragment_.builder()
                                .category(category)
                                .isBuying(false)
                                .orderState(tabPosition + 1)
                                .build()
                                .setCallBack(this), OrderMinimodDateFragment.class.getName())
                .commitAllowingStateLoss();
    }

    @Click(R.id.iv_back)
    void onBackClick() {
        finish();
    }

    @Override
    public void showEmptyView(boolean isShow) {
        // Called by the child. true shows the state's empty message and false hides it.
        tvOrdersEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void isInProgress(boolean isProgress) {
        this.isInProgress = isProgress;
    }
}
