/*
 * Fragment that shows a swipe-to-refresh coupon list and forwards user and lifecycle events to a
 * CouponsListPresenter. Dagger fills the interactor in afterInject. afterView then registers on
 * the EventBus and creates the presenter, whose onCreate calls back into initUI to build the
 * adapter and scroll listener. Lazy load, swipe refresh, scrolling and a "key_update_coupon" bus
 * event each reach the presenter, which answers through notifyDataSetChanged and the
 * dialog-opening methods.
 */
package com.ralsalin.android.ui.coupons.couponslist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentCouponsListBinding;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;
import com.ralsalin.android.ui.coupons.details.CouponDetailsDialog_;
import com.ralsalin.android.ui.coupons.newupdate.NewCouponDialog_;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@DataBound
@EFragment(R.layout.fragment_coupons_list)
public class CouponsListFragment extends BaseSwipeRefreshFragment implements CouponsListContract.View {
    @Inject
    CouponsListContract.Interactor interactor;

    @FragmentArg
    boolean isMyCoupons;

    private CouponsListContract.Presenter presenter;
    private CouponsListAdapter adapter;

    @BindingObject
    FragmentCouponsListBinding binding;

    @AfterInject
    void afterInject() {
        // Fills the interactor from the application component; afterView passes that field to the
        // presenter, so this must have run first.
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        EventBus.getDefault().register(this);
        presenter = new CouponsListPresenter();
        presenter.onCreate(this, interactor, context, isMyCoupons);
    }

    @Override
    public void initUI(List<Coupon> coupons, boolean isMyCoupons) {
        // The cast holds because CouponsListPresenter implements ActionListener; the adapter
        // shares the presenter's own coupon list.
        adapter = new CouponsListAdapter(coupons, isMyCoupons, (CouponsListAdapter.ActionListener) presenter);
        binding.rvOrders.setLayoutManager(new LinearLayoutManager(context));
        binding.rvOrders.setAdapter(adapter);
        // Every scroll-state change asks the presenter to append a loading row, and reaching the
        // bottom asks it to fetch the next page; each presenter method applies its own guards.
        binding.rvOrders.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onEndlessAtBottom() {
                presenter.onLoadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                presenter.onPreLoadMore();
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The first fetch waits for the base class's lazy-load trigger instead of running in
        // afterView.
        presenter.firstLoad();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOpenCouponDetails(Coupon coupon) {
        CouponDetailsDialog_.builder().coupon(coupon).build().show(getChildFragmentManager(), "");
    }

    @Override
    public void onNewCoupon() {
        NewCouponDialog_.builder().isUpdate(false).isNew(true).build().show(getChildFragmentManager(), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bus event) {
        // presenter stays null until afterView, so an event that arrives earlier is dropped.
        if (event != null && presenter != null){
            if (event.key.equals("key_update_coupon")){
                presenter.onRefresh();
            }
        }
    }
}
