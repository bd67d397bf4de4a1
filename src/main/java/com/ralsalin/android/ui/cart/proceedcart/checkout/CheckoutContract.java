/*
 * Declares the three roles of the checkout screen. View renders rows and totals and opens other
 * screens; Interactor loads addresses, cards, payments and carts and places and pays orders;
 * Presenter connects the two. The fragment calls Presenter.onCreate right after constructing it,
 * giving it the view, context, interactor and child fragment manager. Interactor methods report
 * through OnStatusApiView callbacks instead of return values, and results from launched screens
 * come back through onActivityResult with the request codes declared in View.
 */
package com.ralsalin.android.ui.cart.proceedcart.checkout;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import io.reactivex.annotations.NonNull;

import java.util.List;

public interface CheckoutContract {

    interface View extends BaseFragmentContract.View {

    /**
     * Request codes the fragment passes to startForResult; the presenter's onActivityResult tells
     * them apart, so they must stay distinct.
     */
    int RESULTS_SHIPPING_ADDRESS = 100;
    int RESULTS_DELIVERY = 101;
    int RESULTS_ADD_CARD = 102;

    /**
     * Delivers everything the checkout list needs in one call; the fragment builds a new adapter
     * from these arguments on each call.
     */
    void initUI(List<CartItem> cartItems,
                List<Cart> carts,
                List<ShippingAddress> shippingAddresses,
                List<Payment> payments,
                List<CreditCard> creditCards,
                CreditCard creditCard,
                ShippingAddress addressDefault,
                ShippingAddress addressSecond);

    /**
     * Full list refresh, as opposed to the next two methods, which rebind only the address row or
     * only the payment row.
     */
    void notifyData();

    void notifyDataAddress();

    void notifyDataPayments();

    void updateTotalCarts(List<Cart> carts);

    void openShippingAddressScreen(ShippingAddress shippingAddress,
                                   ShippingAddress addressSecond,
                                   boolean isDefault);

    void openDeliveryScreen(CartItem cartItem);

    void openContinuePaymentMethod(ShippingAddress addressDefault, ShippingAddress addressSecond);

    void openOrderDetails(Order order);

    void openEditCards(ShippingAddress addressDefault,
                       ShippingAddress addressSecond,
                       Payment payment,
                       CreditCard creditCard);

    /**
     * The fragment hides the payment mask only when paypal is true and addressDefault reports
     * itself available, so addressDefault must be non-null.
     */
    void onEnableCashButton(boolean paypal, ShippingAddress addressDefault);
}

interface Interactor extends BaseFragmentContract.Interactor {

    void getShippingAddress(int page, OnStatusApiView<ShippingAddress> connection);

    void getCreditCard(String cardId, OnStatusApiView<CreditCard> connection);

    void getPayments(OnStatusApiView<Payment> connection);

    void getCarts(int page, OnStatusApiView<Cart> connection);

    void placeOrder(List<Cart> carts,
                    Payment payment,
                    ShippingAddress addressDefault,
                    ShippingAddress addressSecond,
                    OnStatusApiView<Order> connection);

    void onPayment(Order order,
                   boolean isPaypal,
                   String nonce,
                   boolean isAdd,
                   OnStatusApiView<Order> connection);

}

interface Presenter extends BaseFragmentContract.Presenter {

    /**
     * The fragment calls this right after creating the presenter; every later callback depends on
     * the references passed here.
     */
    void onCreate(@NonNull final View view,
                  @NonNull final Context context,
                  final Interactor interactor,
                  final FragmentManager fragmentManager);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onContinuePaymentMethod();

    void onUpdatePayment(Payment payment);

}
}
