/*
 * Defines the three roles of the add-on update screen. The View builds its list from add-ons. The
 * Presenter is created with the view, interactor, context, cart item and cart id, and handles
 * confirm. The Interactor sends the update and reports the result to an OnStatusApiView.
 */
package com.ralsalin.android.ui.cart.addons;

import android.content.Context;

import com.ralsalin.android.dto.AddOn;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

public interface AddOnsCartContract {

    interface View extends BaseActivityContract.View {
        int RESULT_COUNTRIES = 100;

        void initUI(List<AddOn> addOns);
    }

    interface Presenter extends BaseActivityContract.Presenter {

        void onCreate(View view, Interactor interactor, Context context, CartItem cartItem, String cartId);

        void onConfirm();
    }

    interface Interactor extends BaseActivityContract.Interactor {

        /**
         * addOnIds is placed into the request as given, with no checks or changes.
         */
        void updateCart(CartItem cartItem, String cartId, String addOnIds, OnStatusApiView<Cart> onStatusApiView);
    }
}
