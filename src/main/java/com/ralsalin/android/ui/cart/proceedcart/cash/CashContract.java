/*
 * Defines the cash checkout roles: the View the activity implements, the Presenter that gets
 * launch data and user actions, and the Interactor whose network calls report back through
 * OnStatusApiView callbacks.
 */
package com.ralsalin.android.ui.cart.proceedcart.cash;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface CashContract {
    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * Called once with everything the screen was launched with; the activity passes itself as
         * both the view and the context.
         */
        void onCreate(View view, Interactor interactor, Context context, Payment payment,
                      Order order,
                      ShippingAddress addressDefault, ShippingAddress addressSecond,
                      boolean isSave, String cardIdOrToken,
                      boolean hasCard, FragmentManager fragmentManager);

        void onPlaceOrder();

        void onRefresh();
    }

    interface Interactor extends BaseActivityContract.Interactor {
        /**
         * page is sent as the "page" query value, with a fixed page size in CashInteractor.
         */
        void getCarts(int page, OnStatusApiView<Cart> listener);

        void placeOrder(List<Cart> carts, Payment payment, ShippingAddress addressDefault,
                        ShippingAddress addressSecond, OnStatusApiView<Order> listener);

        void getOrder(String pathId, OnStatusApiView<Cart> listener);

        /**
         * hasCard decides whether cardIdOrToken is sent as a saved card id or as a new card token.
         */
        void onPayment(Order order, boolean hasCard, String cardIdOrToken,
                       boolean save, OnStatusApiView<Order> listener);
    }

    interface View extends BaseActivityContract.View {
        /**
         * Result code the activity finishes with when continue shopping is pressed.
         */
        int RESULT_CASH_CONTINUE_SHOPPING = 10;

        void initUI(List<CartItem> cartItems, Payment payment);

        void setHeaderTitle(String title);

        /**
         * The view computes and shows the total from these carts.
         */
        void updateTotalCarts(List<Cart> carts);

        void notifyData();

        void openOrderDetails(Order order);
    }
}
