/*
 * Defines the pieces of the order-list screen. The view receives the shared item list once through
 * initUI, and after that it gets only change notifications and navigation requests. The interactor
 * loads one page of orders for a category, status and date and reports back through a status
 * callback. The presenter is set up by onCreate, and that call must come before any of its loading
 * methods.
 */
package com.ralsalin.android.ui.home.feed.dashboard.order.orderlist;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface OrdersMinimodContract {

    interface View extends BaseFragmentContract.View {
        void initUI(List<CartItem> orderItems);

        void notifyDataSetChanged(boolean isEmpty);

        void onOpenOrderDetailScreen(Order order);

        void onOpenUserProfileScreen(User user);
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        /**
         * page starts at 1 and the outcome, including progress, arrives through statusApiView
         * rather than a return value.
         */
        void getOrderList(Category category, int page, int status, String date, OnStatusApiView<Order> statusApiView);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context, Category category, int status, String date);

        void onRefresh();

        void firstLoad();

        void onLoadMore();

        void onPreLoadMore();
    }
}
