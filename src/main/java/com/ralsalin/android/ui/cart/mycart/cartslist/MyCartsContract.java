/*
 * Defines the model-view-presenter roles of the cart list. The View calls Presenter.onCreate once,
 * passing itself, a context, an Interactor and a fragment manager. After that, refreshes and
 * activity results go through the Presenter. The Interactor loads, deletes and updates carts,
 * reporting each through an OnStatusApiView<Cart> callback. The Presenter then drives the View's
 * rendering and navigation methods.
 */
package com.ralsalin.android.ui.cart.mycart.cartslist;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface MyCartsContract {

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(@NonNull MyCartsContract.View view, @NonNull Context context, Interactor interactor, FragmentManager fragmentManager);

        void onRefresh();

        /**
         * withOutHome comes from the fragment's argument of that name, so the presenter can act
         * differently when the list sits outside the home tabs.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data, boolean withOutHome);
    }

    interface Interactor extends BaseFragmentContract.Interactor {
        void getCarts(int page, OnStatusApiView<Cart> onStatusApiView);

        void deleteCart(CartItem cardItem, OnStatusApiView<Cart> onStatusApiView);

        void updateCart(CartItem cardItem, OnStatusApiView<Cart> onStatusApiView);
    }

    interface View extends BaseFragmentContract.View {
        /**
         * These are request codes for startForResult: checkout uses ARG_PROCCED and add-on editing
         * uses ARG_UPDATE_ADD_ONS. The delivery screen uses the literal 1.
         */
        int ARG_PROCCED = 100;
        int ARG_UPDATE_ADD_ONS = 101;

        void initUI(List<CartItem> cartItems);

        void updateTotalCarts(List<Cart> carts);

        void openDeliveryScreen(CartItem cartItem);

        void notifyData();

        void openUserScreen(User user);

        void onOpenEditCart(CartItem c);
    }
}
