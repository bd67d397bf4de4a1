/*
 * Drives the checkout screen for one payment method. It loads either the user's carts or one
 * existing order, flattens their items into a list the view shows, and places and pays for the
 * order on request. onCreate stores every argument and starts the first load, and onRefresh
 * reloads the same way. When order is non-null, loading fetches only that order's cart and placing
 * goes straight to payment without creating a new order. Otherwise the carts are placed as a new
 * order, and payment runs only when a card id or token was supplied.
 */
package com.ralsalin.android.ui.cart.proceedcart.cash;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CashPresenter extends BaseActivityPresenter
        implements CashContract.Presenter {

    private CashContract.View view;
    private CashContract.Interactor interactor;
    private Payment payment;
    private ShippingAddress addressDefault;
    private ShippingAddress addressSecond;
    /**
     * This is the same list instance handed to view.initUI. Loads clear and refill it in place
     * rather than reassigning it, so the view keeps a valid reference and notifyData is enough to
     * redraw.
     */
    private List<CartItem> cartItems;

    /**
     * Holds the carts from the latest load. onPlaceOrder reads them and a new-order request sends
     * them, so placing before the first load finishes uses an empty list.
     */
    private List<Cart> carts;
    private Order order;
    /**
     * An empty, null or "none" value means no payment step follows a newly placed order.
     */
    private String cardIdOrToken;

    private boolean isSave;
    private boolean hasCard;
    private FragmentManager fragmentManager;

    @Override
    public void onCreate(CashContract.View view, CashContract.Interactor interactor,
                         Context context, Payment payment,
                         Order order,
                         ShippingAddress addressDefault, ShippingAddress addressSecond,
                         boolean isSave,
                         String cardIdOrToken,
                         boolean hasCard,
                         FragmentManager fragmentManager) {
        this.context = context;
        this.view = view;
        this.interactor = interactor;
        this.payment = payment;
        this.addressDefault = addressDefault;
        this.addressSecond = addressSecond;
        this.isSave = isSave;
        this.hasCard = hasCard;
        this.order = order;
        this.cardIdOrToken = cardIdOrToken;

        cartItems = new ArrayList<>();

        this.fragmentManager = fragmentManager;

        carts = new ArrayList<>();
        // The view is bound to the still-empty list before loading, so later refills appear
        // through notifyData.
        view.initUI(cartItems, payment);
        setTitle();
        executeGetCarts(false);
    }

    private void setTitle() {
        view.setHeaderTitle(payment.getName());
    }

    @Override
    public void onRefresh() {
        executeGetCarts(false);
    }

    @Override
    public void onPlaceOrder() {
        List<CartItem> list = new ArrayList<>();
        List<Category> categories = new ArrayList<>();

        // Each cart contributes its order items if it has any, otherwise its cart items. A cart
        // with neither adds nothing.
        for (Cart cart : carts) {
            if (!CollectionUtils.isEmpty(cart.getOrderItems())) {
                list.addAll(cart.getOrderItems());
            } else if (!CollectionUtils.isEmpty(cart.getCartItems())){
                list.addAll(cart.getCartItems());
            }
        }

        // Collects age-restricted categories; the order is placed regardless
        for (CartItem item : list) {
            if (item.getPost() != null && item.getPost().getCategory() != null) {
                Category category = item.getPost().getCategory();
                if (category.getAge() > 0) {
                    categories.add(category);
                }
            }
        }

        executePlaceOrder();
    }

    /**
     * With an existing order, no new order is created. The loading dialog is shown here because
     * the payment callback does not override showProgress.
     */
    private void executePlaceOrder() {
        if (order != null) {
            view.showLoadingDialog(R.string.updating);
            executePayment(order);
        } else {
            interactor.placeOrder(carts, payment, addressDefault, addressSecond, new OnStatusApiView<Order>() {
                @Override
                public void resultSuccess(Order response) {

                    // Without a card to charge, the new order opens directly. Otherwise its
                    // invoice is paid first, and details open only when payment succeeds.
                    if (TextUtils.isEmpty(cardIdOrToken) || "none".equals(cardIdOrToken)) {
                        view.openOrderDetails(response.getOrderInvoice());
                    } else {
                        executePayment(response.getOrderInvoice());
                    }

                    // This broadcast is sent in both branches, before any payment result arrives,
                    // using this fixed action string.
                    context.sendBroadcast(new Intent("br_update_cartartpot"));
                }

                @Override
                public void showProgress() {
                    view.showLoadingDialog(R.string.updating);
                }

                @Override
                public void dismissProgress() {
                    view.dismissLoadingDialog();
                }

                @Override
                public void onFailure(String msg) {
                    view.dismissLoadingDialog();
                    // The interactor's message is not shown; a fixed text replaces it.
                    view.showFailureDialog("Error, please check order items");
                }
            });
        }
    }

    /**
     * On success, details open with the invoice passed in, not the payment response. On failure,
     * the interactor's message is shown as it is.
     */
    private void executePayment(Order orderInvoice) {
        interactor.onPayment(orderInvoice, hasCard, cardIdOrToken, isSave, new OnStatusApiView<Order>() {
            @Override
            public void resultSuccess(Order response) {
                view.openOrderDetails(orderInvoice);
            }

            @Override
            public void onFailure(String msg) {
                view.showFailureDialog(msg);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }
        });
    }

    /**
     * refresh only matters in the cart branch, where true suppresses the full-screen loading view.
     * Both current callers pass false.
     */
    private void executeGetCarts(boolean refresh) {
        if (order != null) {
            interactor.getOrder(order.getId(), new OnStatusApiView<Cart>() {
                @Override
                public void resultSuccess(Cart response) {
                    carts.clear();
                    cartItems.clear();
                    // When the nested cart is null, both lists are still cleared, but neither
                    // updateTotalCarts nor notifyData runs.
                    Cart cart = response.getCart();
                    if (cart != null) {
                        carts.add(cart);
                        //Set Item State
                        for (CartItem item : cart.getOrderItems()) {
                            item.setSeller(cart.getSeller());
                            item.setCart(cart);
                            // Only the last item of each cart is marked to show delivery. For
                            // example, with three order items only the item at index 2 gets true,
                            // so delivery appears once per cart.
                            item.setShowDelivery(cart.getOrderItems().indexOf(item) == cart.getOrderItems().size() - 1);
                            cartItems.add(item);
                        }

                        view.updateTotalCarts(carts);
                        view.notifyData();
                    }

                }

                @Override
                public void showProgress() {
                    view.showLoadingDialog(R.string.updating);
                }

                @Override
                public void dismissProgress() {
                    view.dismissLoadingDialog();
                }
            });
        } else {
            interactor.getCarts(1, new OnStatusApiView<Cart>() {
                @Override
                public void resultSuccess(Cart response) {
                    carts.clear();
                    cartItems.clear();
                    // A missing or empty cart list still reaches updateTotalCarts and notifyData,
                    // so the view shows empty totals and no rows.
                    if (!CollectionUtils.isEmpty(response.getCarts())) {
                        carts.addAll(response.getCarts());

                        for (Cart cart : response.getCarts()) {
                            for (CartItem item : cart.getCartItems()) {
                                item.setSeller(cart.getSeller());
                                item.setCart(cart);
                                // This applies the same last-item rule as the order branch, to the
                                // cart items of every cart.
                                item.setShowDelivery(cart.getCartItems().indexOf(item) == cart.getCartItems().size() - 1);
                                cartItems.add(item);
                            }
                        }
                    }

                    view.updateTotalCarts(carts);
                    view.notifyData();
                }

                @Override
                public void showProgress() {
                    if (!refresh) {
                        view.showLoadingView();
                    }
                }

                @Override
                public void dismissProgress() {
                    view.dismissLoadingView();
                }
            });
        }
    }
}
