/*
 * Groups the three roles of the pay-order screen. The view is what the presenter drives. The
 * interactor makes the network calls and reports back through OnStatusApiView callbacks. The
 * presenter receives the activity's creation, activity results and pay clicks.
 */
package com.ralsalin.android.ui.myorder.payorder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface PayOrderContract {

    interface View extends BaseActivityContract.View {

        /**
         * Request code for the add-card screen. The activity starts that screen with it, and the
         * presenter only handles results that carry it.
         */
        int RESULT_ADD_CARD = 100;

        void initUI(Order order, List<CartItem> orderItems);

        void openAddCardScreen(CreditCard creditCard, Payment payment, Order order);

    }

    interface Interactor extends BaseFragmentContract.Interactor {
        void getOrder(String tokenOrId, OnStatusApiView<Order> view);

        void getShippingAddress(OnStatusApiView<ShippingAddress> view);

        void getCreditCard(String tokenOrId, OnStatusApiView<CreditCard> view);

        /**
         * isExist decides whether tokenOrId is sent as a saved card id or as a new card token.
         */
        void onPayment(Order order, boolean isExist, String tokenOrId, boolean isSaveCard, OnStatusApiView<Order> view);
    }

    interface Presenter extends BaseActivityContract.Presenter {

        void onCreate(@NonNull View view, Interactor interactor, @NonNull Context context, Order orderExtra);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onPayClick();
    }

}
