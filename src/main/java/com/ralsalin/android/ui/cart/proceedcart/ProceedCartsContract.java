/*
 * Contract between the checkout screen and its presenter. The presenter is created with the view
 * and context and triggers the UI setup; the view opens the payment step or finishes with an
 * order.
 */
package com.ralsalin.android.ui.cart.proceedcart;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.ui.base.BaseActivityContract;

public interface ProceedCartsContract {

    interface Presenter extends BaseActivityContract.Presenter {

        void onCreate(@NonNull ProceedCartsContract.View view,
                      @NonNull Context context);

    }

    interface View extends BaseActivityContract.View {

        void initUI();

        /**
         * addToBackStack decides whether back can return from payment to the previous fragment.
         */
        void openContinuePaymentMethod(ShippingAddress defaultShippingAddress,
                                       ShippingAddress chosenShippingAddress,
                                       boolean isShowVerify, boolean addToBackStack);

        void onFinishPayment(Order order);
    }
}
