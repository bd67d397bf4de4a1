/*
 * Drives the order list. It keeps the orders loaded so far, flattens them into the cart-item list
 * the adapter shows, and tracks paging. Every load goes through executeGetOrder, whose callback
 * sets isLoading while a request runs. On a refresh result the callback clears both lists,
 * otherwise it strips loading placeholders. It then appends each order's items with their order
 * attached and advances page. An empty page sets finishLoad, and from then on requests are skipped
 * until onRefresh resets it. onCreate must run first, since it creates the lists and hands
 * orderItems to the view.
 */
package com.ralsalin.android.ui.home.feed.dashboard.order.orderlist;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Configure;

import java.util.ArrayList;
import java.util.List;

public class OrdersMinimodPresenter extends BaseFragmentPresenter implements OrdersMinimodContract.Presenter, OrdersMinimodAdapter.ActionListener {
    private OrdersMinimodContract.View view;
    private OrdersMinimodContract.Interactor interactor;
    /**
     * Holds every order loaded so far. onLoadMore uses it to refuse paging before anything has
     * loaded.
     */
    private List<Order> orders;
    /**
     * The next page to request. It starts at 1 and grows by one after each result that contains
     * orders.
     */
    private int page;
    private boolean isLoading;
    /**
     * Set by an empty result and cleared only by onRefresh. While it is true, executeGetOrder
     * sends nothing.
     */
    private boolean finishLoad;
    private int orderStatus;
    private String[] orderStatusArray;
    private List<CartItem> orderItems;
    private String date;
    private Category category;

    @Override
    public void onCreate(@NonNull OrdersMinimodContract.View view, OrdersMinimodContract.Interactor interactor,
                         @NonNull Context context, Category category, int orderStatus, String date) {
        this.view = view;
        this.context = context;
        this.interactor = interactor;
        this.orderStatus = orderStatus;
        this.date = date;
        this.category = category;
        orders = new ArrayList<>();
        // This same instance is handed to the view and the adapter. It must be changed in place
        // and never reassigned, or the adapter would keep showing the old list.
        orderItems = new ArrayList<>();
        orderStatusArray = Configure.TAB_STATUS_ORDERS_API;
        page = 1;
        finishLoad = false;
        view.initUI(orderItems);
    }

    @Override
    public void onRefresh() {
        // A refresh is ignored while a load is in flight. Otherwise it resets page and finishLoad,
        // so a list that hit its end can load again from page 1.
        if (!isLoading) {
            finishLoad = false;
            page = 1;
            executeGetOrder(true, false);
        }
    }

    @Override
    public void firstLoad() {
        executeGetOrder(false, false);
    }

    @Override
    public void onLoadMore() {
        // Paging only starts once the first load has produced orders, and it never overlaps a
        // running request.
        if (!isLoading && orders.size() > 0) {
            executeGetOrder(false, true);
        }
    }

    @Override
    public void onPreLoadMore() {
    }

    private void executeGetOrder(boolean isRefresh, boolean isLoadMore) {
        OnStatusApiView<Order> statusApiView = new OnStatusApiView<Order>() {
            @Override
            public void showProgress() {
                isLoading = true;
                // The full loading view appears only on the first load. Refresh and load-more show
                // no loading view here.
                if (!isRefresh && !isLoadMore) {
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
                // A refresh replaces everything. Appending results instead first drops any
                // load-more placeholder items.
                if (isRefresh) {
                    orders.clear();
                    orderItems.clear();
                } else {
                    removeLoadingItem();
                }
                if (!CollectionUtils.isEmpty(result.getOrders())) {
                    orders.addAll(result.getOrders());

                    for (Order order : result.getOrders()) {
                        if (order.getOrderItems() != null) {
                            for (CartItem cartItem : order.getOrderItems()) {
                                cartItem.setOrder(order);
                                // Marks only the last item of each order. For example, for an
                                // order with items A, B and C, only C gets showDelivery true.
                                cartItem.setShowDelivery(order.getOrderItems().indexOf(cartItem) == order.getOrderItems().size() - 1);
                                orderItems.add(cartItem);
                            }
                        }
                    }

                    // page advances only when the result held orders. After a successful first
                    // load it is 2, and after an empty result it stays put.
                    page++;
                } else {
                    finishLoad = true;
                }
                // The view is always notified, including when the result was empty, so
                // placeholders that were removed disappear from the screen.
                view.notifyDataSetChanged(CollectionUtils.isEmpty(orderItems));
            }
        };
        // When finishLoad is set, no request is made and this callback is dropped, so isLoading
        // keeps its current value.
        if (!finishLoad) {
            interactor.getOrderList(category, page, orderStatus, date, statusApiView);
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
    public void onItemClicked(Order order) {
        view.onOpenOrderDetailScreen(order);
    }

    @Override
    public void onUserClicked(Order order) {

    }
}
