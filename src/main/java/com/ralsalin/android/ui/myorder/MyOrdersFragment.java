/*
 * Hosts an order screen with a buying/sales switch and a row of state tabs, showing one
 * OrderDateFragment child for the current pair. Each change of switch, tab or language, and each
 * received reload broadcast, calls replaceOrderDateFragment. That method builds a fresh child from
 * isBuyingType and tabPosition and registers this fragment as its callback. The child reports back
 * through MyOrderCallBack, toggling the empty view and the isInProgress flag that blocks
 * buying/sales switches. The receiver registered in afterView is unregistered in onDestroyLazy.
 */
package com.ralsalin.android.ui.myorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMyOrdersBinding;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.home.mainhome.HomeActionListener;
import com.ralsalin.android.ui.myorder.orderdate.OrderDateFragment;
import com.ralsalin.android.ui.myorder.orderdate.OrderDateFragment_;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.res.StringArrayRes;

@DataBound
@EFragment(R.layout.fragment_my_orders)
public class MyOrdersFragment extends BaseFragment implements MyOrderCallBack {
    /**
     * Tab labels; their order fixes each tab's position and so the order state passed to the
     * child.
     */
    @StringArrayRes(R.array.tab_state_orders)
    String[] mTabState;

    @BindingObject
    FragmentMyOrdersBinding binding;
    @FragmentArg
    int currentPage;

    private HomeActionListener homeActionListener;
    private int tabPosition = 0;
    private boolean isBuyingType = true;
    /**
     * Set by the child through isInProgress; while true, buying and sales clicks are ignored.
     */
    private boolean isInProgress = false;

    /**
     * Rebuilds the child for the current switch and tab whenever the reload broadcast arrives.
     */
    BroadcastReceiver brReplaceReload = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            replaceOrderDateFragment(isBuyingType);
        }
    };

    @AfterInject
    void afterInject() {
    }

    @Override
    public void afterView() {
        context.registerReceiver(brReplaceReload, new IntentFilter("br_reload_list_orderartpot"));
        changeStateSegment();

        for (int i = 0; i < mTabState.length; i++) {
            // Only the first tab is added selected, matching tabPosition 0; the listener is
            // attached after this loop, so this selection triggers no second replace.
            binding.tabLayoutState.addTab(binding.tabLayoutState.newTab().setText(mTabState[i]), i == 0);
        }

        binding.tvOrdersEmpty.setText(context.getString(R.string.empty_order_description, mTabState[0].toLowerCase()));

        replaceOrderDateFragment(isBuyingType);

        binding.tabLayoutState.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                binding.tvOrdersEmpty.setText(context.getString(R.string.empty_order_description, tab.getText().toString().toLowerCase()));
                // The empty view stays hidden until the new child reports again.
                binding.flEmpty.setVisibility(View.GONE);
                replaceOrderDateFragment(isBuyingType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void replaceOrderDateFragment(boolean isBuying) {
        FragmentManager fm = getChildFragmentManager();
        if (fm != null) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            // Order state is the tab position plus one; for example, the third tab (position 2)
            // requests state 3. The new child, tagged with OrderDateFragment's class name,
            // replaces whatever the container holds.
            fragmentTransaction.replace(R.id.fl_container_state,
                    OrderDateFragment_.builder()
                            .isBuying(isBuying)
                            .orderState(tabPosition + 1)
                            .build()
                            .setCallBack(this), OrderDateFragment.class.getName());
            // commitAllowingStateLoss lets this run after state is saved, such as from the
            // receiver; nothing is committed while this fragment is being removed.
            if (!isRemoving()) {
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected void onDestroyLazy() {
        super.onDestroyLazy();
        context.unregisterReceiver(brReplaceReload);
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
        binding.tvSales.setText(R.string.sales);
        binding.tvBuying.setText(R.string.buying);
        binding.tvOrdersEmpty.setText(context.getString(R.string.empty_order_description, mTabState[0].toLowerCase()));
        replaceOrderDateFragment(isBuyingType);
        // Reads the array again from resources, not from mTabState, so existing tabs take the
        // current language's labels.
        String[] tabTextArray = getResources().getStringArray(R.array.tab_state_orders);
        for (int i = 0; i < binding.tabLayoutState.getTabCount(); i++) {
            if (binding.tabLayoutState.getTabAt(i) != null) {
                binding.tabLayoutState.getTabAt(i).setText(tabTextArray[i]);
            }
        }
    }

    @Click(R.id.tv_buying)
    void onBuyingClicked() {
        // Ignored while the child reports work in progress.
        if (isInProgress) {
            return;
        }
        isBuyingType = true;
        changeStateSegment();
        replaceOrderDateFragment(isBuyingType);
    }

    @Click(R.id.tv_sales)
    void onSalesClicked() {
        if (isInProgress) {
            return;
        }
        isBuyingType = false;
        changeStateSegment();
        replaceOrderDateFragment(isBuyingType);
    }

    @Click(R.id.btn_continue_shopping)
    void onContinueShopping() {
        // Requires setHomeActionListener to have been called before this click.
        homeActionListener.onReturnTop();
    }

    private void changeStateSegment() {
        binding.tvBuying.setSelected(isBuyingType);
        binding.tvSales.setSelected(!isBuyingType);
    }

    public MyOrdersFragment setHomeActionListener(HomeActionListener homeActionListener) {
        this.homeActionListener = homeActionListener;
        return this;
    }

    @Override
    public void showEmptyView(boolean isShow) {
        binding.flEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void isInProgress(boolean isProgress) {
        this.isInProgress = isProgress;
    }
}
