/*
 * Defines the three roles of the order list screen. The view shows a list of cart items and opens
 * the detail or profile screens, the presenter receives lifecycle, refresh and scroll events, and
 * the interactor fetches one page of orders. The presenter's onCreate supplies the view,
 * interactor and filter values that its load calls use, so it comes first.
 */
package com.ralsalin.android.ui.myorder.orderlist;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface OrderListContract {

    interface View extends BaseFragmentContract.View {

        void initUI(List<CartItem> orderItems);

        void notifyDataSetChanged(boolean isEmpty);

        void onOpenOrderDetailScreen(Order order);

        void onOpenUserProfileScreen(User user);
    }

    interface Presenter extends BaseFragmentContract.Presenter {

        void onCreate(@NonNull View view, @NonNull Interactor interactor,
                      @NonNull Context context, boolean isBuying, int orderStatus, String date);

        void firstLoad();

        void onRefresh();

        void onLoadMore();

        void onPreLoadMore();
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        /**
         * Progress, result and failure are reported through the listener, not returned.
         */
        void getOrderList(int page, boolean isBuying, int orderStatus, String date, final OnStatusApiView<Order> listener);
    }

}
