/*
 * Holds the order list state and turns each fetched page of orders into a flat list of cart items
 * that both adapters display. onCreate comes first: it creates the lists, resets paging and hands
 * the item list to the view. First load, refresh and load-more all go through executeGetOrder,
 * whose listener sets isLoading, replaces or appends data and advances the page. An empty page
 * sets finishLoad, which blocks further requests until refresh resets it. Every fetched order is
 * kept in orders, but only orders whose status matches the current tab's entry become rows.
 */
package com.ralsalin.android.ui.myorder.orderlist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Configure;

import java.util.ArrayList;
import java.util.List;

public class OrderListPresenter extends BaseFragmentPresenter
        implements OrderListContract.Presenter, OrderListAdapter.ActionListener, OrderSalesListAdapter.ActionListener {

    private List<Order> orders;
    private List<CartItem> orderItems;
    private OrderListContract.View view;
    private OrderListContract.Interactor interactor;
    private boolean isLoading;
    private boolean finishLoad;
    private boolean isBuying;
    private int orderStatus;
    private String date;
    /**
     * Indexed by orderStatus minus one, so status 1 selects the first entry.
     */
    private String[] orderStatusArray;
    private int page;

    @Override
    public void onCreate(@NonNull OrderListContract.View view, @NonNull OrderListContract.Interactor interactor,
                         @NonNull Context context, boolean isBuying, int orderStatus, String date) {
        this.view = view;
        this.context = context;
        this.interactor = interactor;
        this.isBuying = isBuying;
        this.orderStatus = orderStatus;
        this.date = date;
        orders = new ArrayList<>();
        orderItems = new ArrayList<>();
        orderStatusArray = Configure.TAB_STATUS_ORDERS_API;
        // Pages are counted from 1.
        page = 1;
        finishLoad = false;
        view.initUI(orderItems);
    }

    @Override
    public void onRefresh() {
        // Ignored while a request is in flight. Otherwise paging restarts at page 1, and the old
        // data is cleared only when the result arrives.
        if (!isLoading) {
            finishLoad = false;
            page = 1;
            executeGetOrder(true, false);
        }
    }

    @Override
    public void onPreLoadMore() {

    }

    @Override
    public void firstLoad() {
        executeGetOrder(false, false);
    }

    @Override
    public void onLoadMore() {
        // Needs at least one fetched order and no request in progress.
        if (!isLoading && orders.size() > 0) {
            executeGetOrder(false, true);
        }
    }

    private void executeGetOrder(final boolean refresh, final boolean nextPage) {
        OnStatusApiView<Order> listener = new OnStatusApiView<Order>() {
            @Override
            public void showProgress() {
                isLoading = true;
                // Only the first load shows the loading view; refresh and paging do not.
                if (!refresh && !nextPage) {
                    view.showLoadingView();
                }
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
                view.dismissLoadingView();
            }

            @Override
            public void resultSuccess(Order result) {
                if (refresh) {
                    orders.clear();
                    orderItems.clear();
                } else {
                    // When paging, load-more placeholder items are dropped before new rows are
                    // appended.
                    removeLoadingItem();
                }
                if (!CollectionUtils.isEmpty(result.getOrders())) {
                    orders.addAll(result.getOrders());
                    for (Order order : result.getOrders()) {
                        // Needs orderStatus between 1 and the array length, or the index is out of
                        // range.
                        if (TextUtils.equals(order.getStatus(), orderStatusArray[orderStatus - 1])) {
                            if (!CollectionUtils.isEmpty(order.getOrderItems())) {
                                for (CartItem item : order.getOrderItems()) {
                                    item.setOrder(order);
                                    // Only the last item of each order gets the delivery flag; for
                                    // an order with 3 items, only the item at index 2 is true.
                                    // indexOf goes by equals, so an equal earlier item would
                                    // report that earlier index.
                                    item.setShowDelivery(order.getOrderItems().indexOf(item) == order.getOrderItems().size() - 1);
                                    orderItems.add(item);
                                }
                            } else {
                                // An order with no items still gets one row carrying its id,
                                // creation time and order, so it appears under its header.
                                CartItem item = new CartItem(false);
                                item.setId(order.getId());
                                item.setCreated_at(order.getCreatedAt());
                                item.setOrder(order);
                                orderItems.add(item);
                            }
                        }
                    }
                    // Advances whenever the page had orders, even if none matched the status
                    // filter.
                    page++;
                } else {
                    // An empty page ends paging until the next refresh.
                    finishLoad = true;
                }
                view.notifyDataSetChanged(CollectionUtils.isEmpty(orderItems));
            }
        };
        // Once finishLoad is set, no request is made and the listener is never called, so
        // isLoading stays false.
        if (!finishLoad) {
            interactor.getOrderList(page, isBuying, orderStatus, date, listener);
        }
    }

    private void removeLoadingItem() {
        for (int i = 0; i < orderItems.size(); i++) {
            if (orderItems.get(i).isLoading()) {
                orderItems.remove(i);
            }
        }
    }

    @Override
    public void onUserClicked(Order order) {
        User user;
        // Seller is preferred over the order's user, matching the header; if both are null, null
        // is passed to the view.
        if (order.getSeller() != null) {
            user = order.getSeller();
        } else {
            if (order.getUser() != null) {
                user = order.getUser();
            } else {
                user = null;
            }
        }
        view.onOpenUserProfileScreen(user);
    }

    @Override
    public void onItemClicked(Order order) {
        view.onOpenOrderDetailScreen(order);
    }
}
