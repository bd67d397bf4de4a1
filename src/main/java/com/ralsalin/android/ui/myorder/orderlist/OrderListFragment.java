/*
 * Hosts the order list screen and hands its events to a presenter. Injection fills the interactor
 * first. Once the views are ready, a new presenter is created with this fragment, and the
 * presenter calls initUI back with its shared item list. Lazy loading starts the first fetch, and
 * swipe refresh and scrolling to the bottom are forwarded to the presenter. Buying mode uses the
 * sticky-header adapter with endless scrolling; otherwise the sales adapter is attached without
 * them. Both adapters hold the same list and both are notified on each change.
 */
package com.ralsalin.android.ui.myorder.orderlist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentOrderListBinding;
import com.ralsalin.android.dto.CartItem;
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
public class OrderListFragment extends BaseSwipeRefreshFragment implements OrderListContract.View {

    @BindingObject
    FragmentOrderListBinding binding;

    /**
     * Passed to the presenter as its order status filter.
     */
    @FragmentArg
    int orderState;

    @FragmentArg
    boolean isBuying;

    @FragmentArg
    String orderDate;

    @Inject
    OrderListContract.Interactor interactor;

    private OrderListContract.Presenter presenter;
    private OrderListAdapter adapter;
    /**
     * Created in both modes, next to the other adapter, so notifyDataSetChanged can notify both.
     */
    private OrderSalesListAdapter orderSalesListAdapter;

    @AfterInject
    void afterInject() {
        // Fills the injected interactor from the application component; afterView passes it to the
        // presenter, so this runs first.
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        presenter = new OrderListPresenter();
        // The presenter calls initUI from inside onCreate, so the adapters exist by the time this
        // returns.
        presenter.onCreate(this, interactor, context, isBuying, orderState, orderDate);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        presenter.firstLoad();
    }

    @Override
    public void initUI(List<CartItem> orderItems) {
        // The presenter is cast to both listener interfaces, which OrderListPresenter implements.
        orderSalesListAdapter = new OrderSalesListAdapter(orderItems, (OrderSalesListAdapter.ActionListener) presenter);
        adapter = new OrderListAdapter(orderItems, (OrderListAdapter.ActionListener) presenter);
        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        binding.rvOrders.setLayoutManager(new LinearLayoutManager(context));
        if (isBuying) {
            binding.rvOrders.setAdapter(adapter);
            binding.rvOrders.addItemDecoration(headersDecor);
            // Only buying mode loads further pages on scroll.
            binding.rvOrders.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    presenter.onPreLoadMore();
                }

                @Override
                public void onEndlessAtBottom() {
                    presenter.onLoadMore();
                }
            });
            // Invalidates the decoration's headers on each full data change so they follow the
            // list.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    headersDecor.invalidateHeaders();
                }
            });

            StickyRecyclerHeadersTouchListener touchListener = new StickyRecyclerHeadersTouchListener(binding.rvOrders,
                    headersDecor);
            touchListener.setOnHeaderClickListener((header, position, headerId) -> {});
            binding.rvOrders.addOnItemTouchListener(touchListener);
        } else {
            binding.rvOrders.setAdapter(orderSalesListAdapter);
        }
    }

    @Override
    public void notifyDataSetChanged(boolean isEmpty) {
        // Both adapters share the presenter's list, so each is told of the change whichever one is
        // attached.
        adapter.notifyDataSetChanged();
        orderSalesListAdapter.notifyDataSetChanged();
    }

    public String getDate() {
        return orderDate;
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void onOpenOrderDetailScreen(Order order) {
        // Passes the buying mode so the detail screen opens for the same side of the order.
        OrderDetailActivity_.intent(this).isBuyer(isBuying).orderExtra(order).start();
    }

    @Override
    public void onOpenUserProfileScreen(User user) {
        UserProfileActivity_.intent(this).user(user).start();
    }
}
