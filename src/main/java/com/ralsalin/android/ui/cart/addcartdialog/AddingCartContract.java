/*
 * Declares the view, presenter and interactor roles of the add-to-cart sheet. The presenter is
 * created with its view, interactor and post; it reacts to quantity and button events and drives
 * the view. The interactor sends a post, quantity and add-on id to the cart and reports back
 * through OnStatusApiView.
 */
package com.ralsalin.android.ui.cart.addcartdialog;

import android.content.Context;

import com.ralsalin.android.dto.AddOn;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface AddingCartContract {

    interface View extends BaseFragmentContract.View {
        void initUI(Post post, int itemCount, List<AddOn> addOns);

        void updateQuantity(int quantity);

        void cartAdded(int itemCount);

        void openViewCart(List<Cart> carts);
    }

    interface Presenter extends BaseFragmentContract.Presenter {
        void onCreate(View addingCardView, Interactor interactor, Context context, Post post);

        void onUpdateQuantity(int quantity);

        void onAddToCard();

        void onSubCard();

        void onAddCard();

        void onViewCarts();
    }

    interface Interactor {
        /**
         * Sends one cart addition; the resulting Cart arrives through the status callbacks.
         */
        void addCart(String postId, int quantity, String postAddonId, final OnStatusApiView<Cart> statusApiView);
    }
}
