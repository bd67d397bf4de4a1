/*
 * Shows the orders of one category, status and date as a sticky-header list with swipe refresh and
 * endless scrolling. Once its view exists it creates the presenter, which calls initUI right away
 * with the list the adapter will share. Loading starts only in onLazyLoad, and refresh and
 * scroll-to-bottom events are passed on to the presenter. The presenter also serves as the
 * adapter's click listener, so order clicks come back here as onOpenOrderDetailScreen.
 */
package com.ralsalin.android.ui.home.feed.dashboard.order.orderlist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentOrderListBinding;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;
import com.ralsalin.android.ui.myorder.orderdetail.OrderDetailActivity_;
import com.ralsalin.android.ui.user.UserProfileActivity_;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.fragment_order_list)
public class OrdersMinimodFragment extends BaseSwipeRefreshFragment implements OrdersMinimodContract.View {
    private OrdersMinimodContract.Presenter presenter;
    @Inject
    OrdersMinimodContract.Interactor interactor;
    @BindingObject
    FragmentOrderListBinding binding;
    private OrdersMinimodAdapter adapter;
    @FragmentArg
    int orderState;
    @FragmentArg
    String orderDate;
    @FragmentArg
    Category category;

    @Override
    public void afterView() {
        // presenter stays null until this runs, so onLazyLoad and onRefresh depend on it having
        // run first. initUI is called from inside onCreate, so the adapter exists once this line
        // returns.
        presenter = new OrdersMinimodPresenter();
        presenter.onCreate(this, interactor, context, category, orderState, orderDate);
    }

    @AfterInject
    void afterInject() {
        // Fills the injected interactor from the application component. This must happen before
        // afterView hands interactor to the presenter.
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        presenter.firstLoad();
    }

    @Override
    public void initUI(List<CartItem> orderItems) {
        // The cast works because the presenter created in afterView also implements
        // ActionListener. Any other Presenter implementation would throw ClassCastException here.
        adapter = new OrdersMinimodAdapter(orderItems, (OrdersMinimodAdapter.ActionListener) presenter);
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        binding.rvOrders.setLayoutManager(new LinearLayoutManager(context));
        binding.rvOrders.setAdapter(adapter);
        binding.rvOrders.addItemDecoration(headersDecor);
        // The bottom-of-list callback can fire repeatedly. The presenter ignores it while a
        // request is in flight or before any order has loaded.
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
        // The presenter reports every change through notifyDataSetChanged, which arrives here as
        // onChanged. Each change therefore also invalidates the decoration's headers for the new
        // header ids.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
        // Routes taps on the drawn sticky headers through the header touch handling of the same
        // decoration.
        StickyRecyclerHeadersTouchListener touchListener = new StickyRecyclerHeadersTouchListener(binding.rvOrders, headersDecor);
        touchListener.setOnHeaderClickListener((headerView, position, headerId) -> {

        });
        binding.rvOrders.addOnItemTouchListener(touchListener);
    }

    @Override
    public void notifyDataSetChanged(boolean isEmpty) {
        // The presenter edits the shared list in place without reporting positions, so the whole
        // list is redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOpenOrderDetailScreen(Order order) {
        OrderDetailActivity_.intent(this).orderExtra(order).start();
    }

    @Override
    public void onOpenUserProfileScreen(User seller) {
        UserProfileActivity_.intent(this).user(seller).start();
    }

    public String getDate() {
        return orderDate;
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }
}
