/*
 * Wraps the checkout's network calls. Each method shows progress on the given OnStatusApiView,
 * starts a fresh ShoppingSubscriptions request around apiServices, and passes the result back to
 * that view. On failure every method dismisses progress, and only onPayment and placeOrder also
 * pass an error message. Most returned Subscriptions are added to the inherited
 * CompositeSubscription created in the constructor. placeOrder flattens carts, payment and address
 * into a string map, writing the order items and the per-seller notes as hand-built JSON text.
 * onPayment charges an order with either a saved card id or a Stripe token.
 */
package com.ralsalin.android.ui.cart.proceedcart.checkout;

import android.text.TextUtils;

import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.services.api.ParamsHelper;
import com.ralsalin.android.ui.base.BaseInteractor;
import com.ralsalin.android.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps no state beyond the inherited apiServices and subscription fields set in the constructor.
 */
public class CheckoutInteractor extends BaseInteractor implements CheckoutContract.Interactor {

    public CheckoutInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        subscription = new CompositeSubscription();
    }

    @Override
    public void getCarts(int page, OnStatusApiView<Cart> onStatusApiView) {
        // Progress is shown before the request starts, and both listener branches end by
        // dismissing it, so the indicator closes on success or failure.
        onStatusApiView.showProgress();
        Subscription subscription = new ShoppingSubscriptions(apiServices).getCarts(params(page), new OnApiListener<Cart>() {
            @Override
            public void onSuccess(Cart data) {
                onStatusApiView.resultSuccess(data);
                onStatusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.dismissProgress();
            }

        });
        // Adding the request to the composite lets it be unsubscribed together with the other
        // requests held there.
        this.subscription.add(subscription);
    }

    @Override
    public void getShippingAddress(int page, OnStatusApiView<ShippingAddress> onStatusApiView) {
        onStatusApiView.showProgress();
        // Paging here comes from ParamsHelper.paramsPager, not from the local params helper used
        // for carts.
        Subscription subscription = new ShoppingSubscriptions(apiServices).getShippingAddress(ParamsHelper.paramsPager(page), new OnApiListener<ShippingAddress>() {
            @Override
            public void onSuccess(ShippingAddress data) {
                onStatusApiView.resultSuccess(data);
                onStatusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.dismissProgress();
            }

        });
        this.subscription.add(subscription);
    }

    @Override
    public void getCreditCard(String token, OnStatusApiView<CreditCard> onStatusApiView) {
        onStatusApiView.showProgress();
        // The request takes only the listener, and the whole card list arrives as one CreditCard
        // wrapper.
        new ShoppingSubscriptions(apiServices).getCreditCard(new OnApiListener<CreditCard>() {
            @Override
            public void onSuccess(CreditCard data) {
                onStatusApiView.resultSuccess(data);
                onStatusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.dismissProgress();
            }

        });
    }

    @Override
    public void getPayments(OnStatusApiView<Payment> onStatusApiView) {
        onStatusApiView.showProgress();
        Subscription subscription = new ShoppingSubscriptions(apiServices).getPayments(new OnApiListener<Payment>() {
            @Override
            public void onSuccess(Payment data) {
                // Here progress is dismissed before the result is delivered, the reverse of the
                // other success handlers.
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(data);
            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.dismissProgress();
            }

        });
        this.subscription.add(subscription);
    }

    @Override
    public void onPayment(Order order, boolean isStripeTokenCard, String hashCard, boolean isSaveCard, OnStatusApiView<Order> apiView) {
        apiView.showProgress();

        // When isStripeTokenCard is true, hashCard is sent as credit_card_id, otherwise as
        // stripeToken. save_card carries the boolean as text, for example "true".
        Map<String, String> params = new HashMap<>();
        if (isStripeTokenCard) {
            params.put("credit_card_id", hashCard);
        } else {
            params.put("stripeToken", hashCard);
        }
        params.put("save_card", String.valueOf(isSaveCard));

        // The order id selects what is charged. On failure the view receives getAppErrorMessage.
        Subscription subscription = new ShoppingSubscriptions(apiServices)
                .addCreditCard(order.getId(), params, new OnApiListener<Order>() {

                    @Override
                    public void onSuccess(Order data) {
                        apiView.resultSuccess(data);
                        apiView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        apiView.dismissProgress();
                        apiView.onFailure(error.getAppErrorMessage());
                    }
                });
        this.subscription.add(subscription);
    }

    @Override
    public void placeOrder(List<Cart> carts, Payment payment, ShippingAddress addressDefault, ShippingAddress addressSecond, OnStatusApiView<Order> apiView) {
        apiView.showProgress();

        // Both address ids come from addressDefault, and only when it has a non-empty id. payment
        // must not be null, since its id is read unconditionally.
        Map<String, String> params = new HashMap<>();
        if (addressDefault != null && !TextUtils.isEmpty(addressDefault.getId())) {
            params.put("shipping_address_id", addressDefault.getId());
            params.put("payment_address_id", addressDefault.getId());
        }
        params.put("payment_id", payment.getId());
        // For a seller "7" holding post "3" with quantity 2 and post "5" with quantity 1, the
        // items become [{"7":[{"3":2},{"5":1}]}]. If post "3" has note "A" and pickup note "P",
        // the notes become {"7":"A\nP"}.
        StringBuilder stringBuilder = new StringBuilder("[");
        StringBuilder stringBuilderNote = new StringBuilder("{");
        for (Cart cart : carts) {
            List<CartItem> cartItems = cart.getCartItems();
            stringBuilder.append("{").append("\"").append(cart.getSeller().getId()).append("\"").append(":").append("[");
            String note = "";
            for (CartItem cartItem : cartItems) {
                stringBuilder.append("{");
                stringBuilder.append("\"").append(cartItem.getPost().getId()).append("\"").append(":").append(cartItem.getQuantity());
                stringBuilder.append("}");
                // A comma follows every item except the last, which is found by indexOf, so the
                // array has no trailing comma.
                stringBuilder.append(cartItems.indexOf(cartItem) == cartItems.size() - 1 ? "" : ",");
                if (!TextUtils.isEmpty(cartItem.getNote())) {
                    // Items with an empty note are skipped. Otherwise the note, a newline and the
                    // pickup note are added to the cart's notes, one item's after the other's.
                    note += (note.isEmpty() ? "" : "\n") + cartItem.getNote() + "\n" + cartItem.getNotePickup();
                }
            }
            if (!note.isEmpty()) {
                // One entry per cart maps its seller id to its notes, followed by a comma.
                stringBuilderNote.append("\"" + cart.getSeller().getId() + "\":\"" + note + "\"");
                stringBuilderNote.append(",");
            }
            stringBuilder.append("]");
            stringBuilder.append("}");
            // Carts are separated the same way, by comparing each cart's index with the last
            // index.
            stringBuilder.append(carts.indexOf(cart) == carts.size() - 1 ? "" : ",");
        }
        stringBuilder.append("]");
        // Removes the comma left by the last cart that had notes. With no notes the builder holds
        // just "{", so lastIndexOf gives -1 against 0, nothing is deleted, and the result is "{}".
        if (stringBuilderNote.toString().lastIndexOf(",") == stringBuilderNote.length() - 1) {
            stringBuilderNote.delete(stringBuilderNote.length() - 1, stringBuilderNote.length());
        }
        stringBuilderNote.append("}");

        // Both JSON strings are logged through LogUtil.e under the tag placeOrder before they are
        // sent.
        LogUtil.e("placeOrder", "ORDER_ITEMS " + stringBuilder);
        params.put("order_items", stringBuilder.toString());

        LogUtil.e("placeOrder", "NOTE_ORDERS " + stringBuilderNote);
        params.put("note_orders", stringBuilderNote.toString());

        Subscription subscription = new ShoppingSubscriptions(apiServices).placeOrder(params, new OnApiListener<Order>() {
            @Override
            public void onSuccess(Order data) {
                apiView.resultSuccess(data);
                apiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                apiView.dismissProgress();
                // Failure here passes errorMess, whereas onPayment passes getAppErrorMessage.
                apiView.onFailure(error.errorMess);
            }
        });
        this.subscription.add(subscription);
    }


    /**
     * Builds the paging map for the cart request, so page 3 gives page "3" and per_page "20". It
     * is public and static, so it can be called without an instance.
     */
    public static Map<String, String> params(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("per_page", String.valueOf(20));
        return params;
    }
}
