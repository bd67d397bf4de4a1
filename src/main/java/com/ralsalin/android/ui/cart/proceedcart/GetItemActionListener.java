/*
 * Callbacks through which the checkout and payment fragments hand control back to their host:
 * opening the payment step with addresses, or finishing with an order.
 */
package com.ralsalin.android.ui.cart.proceedcart;

import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.ShippingAddress;

public interface GetItemActionListener {

    void onFinishPayment(Order order);

    void openContinuePaymentMethod(ShippingAddress defaultShippingAddress,
                                   ShippingAddress chosenShippingAddress,
                                   boolean showVerify);
}
