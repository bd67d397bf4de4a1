/*
 * Shows one tab per order date. Once the view is ready it creates a presenter that fetches the
 * dates, and the resulting initUI call fills a view pager with one lazily loading order-list
 * fragment per date, links the tab layout to it and selects the page nearest the current time.
 * While the request runs the tab strip is hidden and the optional callback hears about progress;
 * after loading, the callback learns whether the date list is empty. The interactor must be
 * injected before afterView runs, because it is handed straight to the presenter.
 */
package com.ralsalin.android.ui.home.feed.dashboard.order.orderdate;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentOrderDateBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.myorder.MyOrderCallBack;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderlist.OrdersMinimodFragment;
import com.ralsalin.android.ui.home.feed.dashboard.order.orderlist.OrdersMinimodFragment_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;
import com.transitionseverywhere.TransitionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.fragment_order_date)
public class OrderMinimodDateFragment extends BaseFragment implements OrderMinimodDateContract.View {

    @BindingObject
    FragmentOrderDateBinding binding;

    @Inject
    OrderMinimodDateContract.Interactor interactor;

    @FragmentArg
    boolean isBuying;

    @FragmentArg
    int orderState;

    @FragmentArg
    Category category;

    private FragmentManager childFragmentManager;
    /**
     * Backs the pager adapter directly: the adapter keeps this same list object, so clearing or
     * refilling it changes what the adapter reports.
     */
    private List<BaseFragment> dateFragments = new ArrayList<>();
    private OrderMinimodDateContract.Presenter presenter;
    private MyOrderCallBack callBack;

    @AfterInject
    void afterInject() {
        // Fills the @Inject interactor field through the application component; afterView depends
        // on that field already being set.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        childFragmentManager = getChildFragmentManager();
        // A fresh presenter for each view creation; its onCreate starts the date request at once,
        // so the progress and initUI callbacks all follow from this call.
        presenter = new OrderMinimodDatePresenter();
        presenter.onCreate(this, interactor, context, category, isBuying, orderState);
    }

    @Override
    public void initUI(final List<String> days, final int closestPosition) {

        initFragments(days);

        OrderMinimodDateFragment.OrdersPagerAdapter adapter = new OrderMinimodDateFragment.OrdersPagerAdapter(
                childFragmentManager, dateFragments);

        binding.vpOrders.setAdapter(adapter);

        // Keeps every date page alive beside the current one, so with N dates there are N - 1
        // offscreen pages and swiping back does not rebuild them.
        binding.vpOrders.setOffscreenPageLimit(adapter.getCount() - 1);

        binding.tlDateOrder.setupWithViewPager(binding.vpOrders);

        // Page 0 is the pager's default, so only a later, in-range index needs setting; any other
        // value leaves the first tab selected.
        if (closestPosition > 0 && closestPosition <= days.size() - 1) {
            binding.vpOrders.setCurrentItem(closestPosition);
        }

        if (callBack != null) {
            // Reported on every load, including when days is empty and the pager therefore has no
            // pages.
            callBack.showEmptyView(CollectionUtils.isEmpty(days));
        }

    }

    private void initFragments(final List<String> days) {

        // Cleared first so that a repeated initUI does not append a second set of pages to the
        // shared list.
        dateFragments.clear();

        if (!CollectionUtils.isEmpty(days)) {

            for (String day : days) {

                // Every page shares the category and state and differs only by its date string,
                // which getPageTitle later reads back for the tab label.
                dateFragments.add(
                        OrdersMinimodFragment_.builder()
                                .category(category)
                                .orderState(orderState)
                                .orderDate(day)
                                .lazyLoad(true)
                                .build()
                );
            }

        }

    }

    @Override
    public void showTbProgress() {
        binding.tlDateOrder.setVisibility(android.view.View.GONE);
        TransitionManager.beginDelayedTransition(binding.rootView);
        if (callBack != null) {
            callBack.isInProgress(true);
        }
    }

    @Override
    public void dismissTbProgress() {
        binding.tlDateOrder.setVisibility(android.view.View.VISIBLE);
        TransitionManager.beginDelayedTransition(binding.rootView);
        if (callBack != null) {
            callBack.isInProgress(false);
        }
    }

    /**
     * Optional: every view method null-checks it, so it may be set before or after loading starts.
     * Returns this so it can be chained onto fragment creation.
     */
    public OrderMinimodDateFragment setCallBack(MyOrderCallBack callBack) {
        this.callBack = callBack;

        return this;
    }

    private class OrdersPagerAdapter extends FragmentStatePagerAdapter {

        private List<BaseFragment> fragments;

        OrdersPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The cast holds because initFragments only ever adds OrdersMinimodFragment instances;
            // the label is the page's own date passed through DateUtils.getMinimodTime.
            OrdersMinimodFragment fragment = (OrdersMinimodFragment) getItem(position);

            return DateUtils.getMinimodTime(fragment.getDate());
        }
    }
}
