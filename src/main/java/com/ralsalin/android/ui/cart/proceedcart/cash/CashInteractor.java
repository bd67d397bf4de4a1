/*
 * Turns checkout actions into API requests through ShoppingSubscriptions: loading carts by page,
 * loading a cart by id, placing an order and paying for it. Each call shows progress first. On
 * success it passes the result and then dismisses progress; on failure it dismisses progress and
 * then reports the error. Every Subscription is added to the CompositeSubscription made in the
 * constructor. placeOrder encodes the carts as hand-built JSON strings for order items and
 * per-seller notes.
 */
package com.ralsalin.android.ui.cart.proceedcart.cash;

import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;
import com.ralsalin.android.utils.LogUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CashInteractor extends BaseInteractor implements CashContract.Interactor {

    public CashInteractor(SskApiServices apiServices) {
        // Uses the application's base context rather than an activity's.
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void getCarts(int page, final OnStatusApiView<Cart> listener) {
        // Progress is shown before the request starts; both callbacks dismiss it.
        listener.showProgress();

        Subscription cartSubscription = new ShoppingSubscriptions(apiServices)
                .getCarts(params(page), new OnApiListener<Cart>() {
                    @Override
                    public void onSuccess(Cart data) {
                        // Result is delivered before progress is dismissed.
                        listener.resultSuccess(data);
                        listener.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        // Progress is dismissed before the error message is reported.
                        listener.dismissProgress();
                        listener.onFailure(networkError.errorMess);
                    }
                });

        subscription.add(cartSubscription);
    }

    @Override
    public void getOrder(String pathId, final OnStatusApiView<Cart> listener) {
        listener.showProgress();
        Subscription cartSubscription = new ShoppingSubscriptions(apiServices)
                .getOrderByCart(pathId, new OnApiListener<Cart>() {
                    @Override
                    public void onSuccess(Cart data) {
                        listener.resultSuccess(data);
                        listener.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        listener.dismissProgress();
                        listener.onFailure(networkError.errorMess);
                    }
                });

        subscription.add(cartSubscription);
    }

    @Override
    public void onPayment(Order order, boolean hasCard, String cardIdOrToken, boolean save, final OnStatusApiView<Order> listener) {
        listener.showProgress();
        Map<String, String> params = new HashMap<>();
        // With hasCard false the params become {stripeToken=<token>, save_card=false} when save is
        // false; with hasCard true the same value goes under credit_card_id instead.
        if (hasCard) {
            params.put("credit_card_id", cardIdOrToken);
        } else {
            params.put("stripeToken", cardIdOrToken);
        }
        // String.valueOf sends "true" or "false".
        params.put("save_card", String.valueOf(save));

        Subscription subscription = new ShoppingSubscriptions(apiServices)
                .addCreditCard(order.getId(), params, new OnApiListener<Order>() {
                    @Override
                    public void onSuccess(Order data) {
                        listener.resultSuccess(data);
                        listener.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        listener.dismissProgress();
                        // Failures here report getAppErrorMessage() rather than the raw errorMess
                        // field.
                        listener.onFailure(networkError.getAppErrorMessage());
                    }
                });

        // The local variable hides the field, so the field is reached through this.
        this.subscription.add(subscription);
    }

    @Override
    public void placeOrder(List<Cart> carts, Payment payment,
                           ShippingAddress addressDefault, ShippingAddress addressSecond,
                           final OnStatusApiView<Order> listener) {
        listener.showProgress();
        Map<String, String> params = new HashMap<>();
        // Address ids are sent only for a non-null default address with a non-empty id, and that
        // same id fills both the shipping and payment keys.
        if (addressDefault != null) {
            if (!TextUtils.isEmpty(addressDefault.getId())) {
                params.put("shipping_address_id", addressDefault.getId());
                params.put("payment_address_id", addressDefault.getId());
            }
        }
        // payment must be non-null, since its id is read with no check.
        params.put("payment_id", payment.getId());

        // Builds JSON by hand: notes keyed by seller id, items grouped per seller
        StringBuilder noteOrder = new StringBuilder();
        noteOrder.append("{");
        Map<String, String> sellerNotes = new LinkedHashMap<>();
        StringBuilder orderItems = new StringBuilder();
        orderItems.append("[");
        // Produces one object per cart mapping the seller id to that cart's items. For example,
        // seller 5 with post 7 quantity 2 and post 9 quantity 1, plus seller 8 with post 3
        // quantity 4, gives [{"5":[{"7":2},{"9":1}]},{"8":[{"3":4}]}]. An empty list gives "[]".
        // Ids are written as they are, without escaping.
        for (Cart cart : carts) {
            List<CartItem> cartItems = cart.getCartItems();
            orderItems.append("{\"");
            orderItems.append(cart.getSeller().getId());
            orderItems.append("\"");
            orderItems.append(":[");
            for (CartItem cartItem : cartItems) {
                orderItems.append("{\"");
                orderItems.append(cartItem.getPost().getId());
                orderItems.append("\"");
                orderItems.append(":");
                orderItems.append(cartItem.getQuantity());
                orderItems.append("}");
                // A comma follows every item except the last in its cart.
                if (cartItems.indexOf(cartItem) != cartItems.size() - 1) {
                    orderItems.append(",");
                } else {
                    orderItems.append("");
                }
                if (!TextUtils.isEmpty(cartItem.getNote())) {
                    // Notes are grouped by their item's seller id; notes for the same seller are
                    // joined by a line break.
                    String sellerId = String.valueOf(cartItem.getSeller().getId());
                    String previous = sellerNotes.get(sellerId);
                    sellerNotes.put(sellerId, previous == null
                            ? cartItem.getNote() : previous + "\n" + cartItem.getNote());
                }
            }
            orderItems.append("]");
            orderItems.append("}");
            // A comma follows every cart except the last.
            if (carts.indexOf(cart) != carts.size() - 1) {
                orderItems.append(",");
            } else {
                orderItems.append("");
            }

        }
        orderItems.append("]");

        // Each seller id appears once, and JSONObject.quote escapes the text, e.g.
        // {"12":"leave at door"}.
        for (Map.Entry<String, String> note : sellerNotes.entrySet()) {
            // Keys are written inside plain quotes, while values are escaped by JSONObject.quote.
            noteOrder.append("\"" + note.getKey() + "\"");
            noteOrder.append(":");
            noteOrder.append(JSONObject.quote(note.getValue()));
            noteOrder.append(",");
        }

        // Removes the trailing comma left by the loop. With no notes the builder is just "{",
        // which has no comma, so the result is "{}".
        if (noteOrder.toString().lastIndexOf(",") == noteOrder.length() - 1) {
            noteOrder.delete(noteOrder.length() - 1, noteOrder.length());
        }
        noteOrder.append("}");

        // Both payloads are logged at error level before the request is sent.
        LogUtil.e("placeOrder", "ORDER_ITEMS " + orderItems);
        params.put("order_items", orderItems.toString());
        LogUtil.e("placeOrder", "NOTE_ORDERS " + noteOrder);
        params.put("note_orders", noteOrder.toString());

        // The request subscription is kept with the others so it is tracked like every other call
        // here.
        subscription.add(new ShoppingSubscriptions(apiServices)
                .placeOrder(params, new OnApiListener<Order>() {
                    @Override
                    public void onSuccess(Order data) {
                        listener.resultSuccess(data);
                        listener.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError networkError) {
                        listener.dismissProgress();
                        listener.onFailure(networkError.errorMess);
                    }
                }));
    }

    /**
     * Fixed page size: params(2) gives {page=2, per_page=20}.
     */
    public static Map<String, String> params(int pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNo));
        params.put("per_page", String.valueOf(20));

        return params;
    }
}
