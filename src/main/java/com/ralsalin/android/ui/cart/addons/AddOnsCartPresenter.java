/*
 * Lets the user choose which add-ons of a cart item's post are attached to it, then sends that
 * choice to the server. onCreate copies the post's add-ons into this presenter's list and marks as
 * checked each one whose id matches an add-on already on the cart item. It hands that same list to
 * the view, so clicks flip the checked flag on the shared objects in place. onConfirm reads the
 * flags back, joins the checked ids into a bracketed string and calls the interactor, closing the
 * screen with RESULT_OK on success.
 */
package com.ralsalin.android.ui.cart.addons;

import android.app.Activity;
import android.content.Context;

import com.ralsalin.android.dto.AddOn;
import com.ralsalin.android.dto.CardAddsOn;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class AddOnsCartPresenter extends BaseActivityPresenter
        implements AddOnsCartContract.Presenter, AddOnsCartAdapter.ActionListener {
    private AddOnsCartContract.View view;
    private AddOnsCartContract.Interactor interactor;
    private String cartId;
    private CartItem cartItem;
    /**
     * Holds the very AddOn objects the view shows, so the flags toggled by clicks are the ones
     * getAddOnIds later reads.
     */
    private List<AddOn> addOns = new ArrayList<>();
    /**
     * True between the request's showProgress and dismissProgress callbacks; while true, a second
     * confirm tap does not send another update.
     */
    private boolean isLoading;

    @Override public void onCreate(AddOnsCartContract.View view,
            AddOnsCartContract.Interactor interactor, Context context, CartItem cartItem,
            String cartId) {
        this.context = context;
        this.view = view;
        this.interactor = interactor;
        this.cartItem = cartItem;
        this.cartId = cartId;
        if (!CollectionUtils.isEmpty(cartItem.getPost().getAddOns())) {
            addOns.addAll(cartItem.getPost().getAddOns());
        } else {
            view.finishScreen();
        }
        // When the cart item has no add-ons attached, the loop runs over an empty list and nothing
        // is pre-checked; otherwise each post add-on is compared by id with every attached one.
        for (AddOn addOn : CollectionUtils.isEmpty(cartItem.getCardAddsOns()) ? new ArrayList<AddOn>() : addOns) {
            for (CardAddsOn cardAddsOn : cartItem.getCardAddsOns()) {
                if (addOn.getId().equals(cardAddsOn.getPostAddon().getId())) {
                    //Already selected
                    addOn.setChecked(true);
                }
            }
        }
        view.initUI(addOns);
    }

    @Override public void onItemClicked(AddOn addOn) {
        addOn.setChecked(!addOn.isChecked());
        // notifyChange lets the bound row redraw with the new checked state.
        addOn.notifyChange();
    }

    @Override public void onConfirm() {
        if (isLoading) {
            return;
        }
        interactor.updateCart(cartItem, cartId, getAddOnIds(), new OnStatusApiView<Cart>() {
            @Override public void resultSuccess(Cart cart) {
                view.finishScreen(Activity.RESULT_OK);
            }

            @Override public void showProgress() {
                isLoading = true;
                view.showLoadingView();
            }

            @Override public void dismissProgress() {
                isLoading = false;
                view.dismissLoadingView();
            }

            @Override public void onFailure(String message) {
                view.popupFailure(message);
            }
        });
    }

    /**
     * Joins checked ids with commas and no spaces inside brackets: checked ids a and c give
     * "[a,c]", and no checked add-on gives "[]".
     */
    private String getAddOnIds() {
        List<String> addOnsInCart = new ArrayList<>();
        for (AddOn addOn : addOns) {
            if (addOn.isChecked()) {
                //Just only check selected
                addOnsInCart.add(addOn.getId());
            }
        }
        if (!CollectionUtils.isEmpty(addOnsInCart)) {
            StringBuilder addOns = new StringBuilder();
            for (int i = 0; i < addOnsInCart.size(); i++) {
                addOns.append(addOnsInCart.get(i));
                addOns.append(i < addOnsInCart.size() - 1 ? "," : "");
            }
            return "[" + addOns + "]";
        }
        return "[]";
    }
}
