/*
 * Relays events between the checkout fragments and the activity. onCreate stores the view and
 * immediately asks it to build its UI, and the two GetItemActionListener callbacks forward to the
 * view. A payment step opened from a fragment is always added to the back stack.
 */
package com.ralsalin.android.ui.cart.proceedcart;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.ui.base.BaseActivityPresenter;

public class ProceedCartsPresenter extends BaseActivityPresenter implements
        ProceedCartsContract.Presenter,
        GetItemActionListener {

    private ProceedCartsContract.View view;

    /** lifecycle method **/
    @Override
    public void onCreate(@NonNull ProceedCartsContract.View view, @NonNull Context context) {
        this.context = context;
        this.view = view;
        view.initUI();
    }

    @Override
    public void openContinuePaymentMethod(ShippingAddress defaultShippingAddress,
                                          ShippingAddress chosenShippingAddress,
                                          boolean isShowVerify) {
        // Passing true lets back return from payment to checkout; the direct path from the order
        // list calls the view with false instead.
        view.openContinuePaymentMethod(defaultShippingAddress, chosenShippingAddress, isShowVerify, true);
    }

    @Override
    public void onFinishPayment(Order order) {
        view.onFinishPayment(order);
    }
}
