/*
 * Defines the three roles of the order detail screen and how they talk. The view exposes callbacks
 * for filling the screen and opening the call, chat and payment flows. The presenter takes user
 * events and activity results. The interactor performs the order and address requests, reporting
 * through OnStatusApiView callbacks.
 */
package com.ralsalin.android.ui.myorder.orderdetail;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface OrderDetailContract {
    interface View extends BaseActivityContract.View {
        /**
         * Used as the request code when starting the payment screen; the presenter checks it
         * before refetching.
         */
        int RESULT_PAYMENT = 200;
        int RESULT_ADD_CARD = 100;

        void initUI(Order order, List<CartItem> orderItems);

        void onOpenPhoneCall(Order order);
        void onOpenMessageChatScreen(Order order);

        void onCancelOrderSuccess();

        void onPayAtLocation(Order order);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * Must be called before any other presenter method, since it stores the view, interactor,
         * context and order they all use.
         */
        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context, Order order, boolean isNew);

        void phoneCallClicked();
        void chatClicked();

        void cancelOrderClick();
        void onPayClick();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        void getOrder(String orderId, OnStatusApiView<Order> onStatusApiView);

        void cancelOrder(String orderId, OnStatusApiView<Order> onStatusApiView);

        void getShippingAddress(OnStatusApiView<ShippingAddress> callback);
    }
}
