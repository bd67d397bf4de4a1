/*
 * Drives the add-to-cart dialog. onCreate stores the view, interactor, context and post, copies
 * the post's add-ons into a local list and shows the starting quantity of 1. The plus and minus
 * taps change quantityCount and push it to the view, and onItemClicked toggles an add-on's checked
 * flag. onAddToCard sends a signed-in user's request with the current quantity and the checked
 * add-on ids, or opens sign-in otherwise. A successful response replaces the cached carts list,
 * tells the view and sends a broadcast, and onViewCarts later opens that cached list.
 */
package com.ralsalin.android.ui.cart.addcartdialog;

import android.content.Context;
import android.content.Intent;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.AddOn;
import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.welcome.signin.SignInActivity_;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class AddingCartPresenter extends BaseFragmentPresenter implements AddingCartContract.Presenter, AddOnAdapter.ActionListener {

    private AddingCartContract.View view;
    private AddingCartContract.Interactor interactor;

    private Post post;
    private List<Cart> carts;
    /**
     * Starts at 1. onSubCard stops at 1, onAddCard has no upper bound, and onUpdateQuantity stores
     * the value as given.
     */
    private int quantityCount = 1;
    private List<AddOn> addOns = new ArrayList<>();

    @Override
    public void onCreate(AddingCartContract.View view, AddingCartContract.Interactor interactor, Context context, Post post) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        this.post = post;

        // carts starts empty, so onViewCarts before any successful add opens an empty list.
        carts = new ArrayList<>();
        // When the post has no add-ons, addOns stays empty and initUI receives an empty list.
        if (!CollectionUtils.isEmpty(post.getAddOns())) {
            addOns.addAll(post.getAddOns());
        }

        view.initUI(this.post, quantityCount, addOns);
    }

    @Override
    public void onAddToCard() {
        // Without a signed-in user no request is made, and the quantity and add-on choices stay as
        // they are.
        if (AppUserHelper.getInstance().isLoggedIn(context)) {
            executeAddingCart();
        } else {
            SignInActivity_.intent(context).start();
        }
    }

    @Override
    public void onSubCard() {
        // The guard keeps the count at 1 or more; at 1 the tap does nothing and the view is not
        // updated.
        if (quantityCount > 1) {
            quantityCount--;
            view.updateQuantity(quantityCount);
        }
    }

    @Override
    public void onAddCard() {
        quantityCount++;
        view.updateQuantity(quantityCount);
    }

    @Override
    public void onUpdateQuantity(int quantity) {
        // Only the field changes here; unlike onSubCard and onAddCard, view.updateQuantity is not
        // called.
        quantityCount = quantity;
    }

    @Override
    public void onViewCarts() {
        view.openViewCart(carts);
    }

    private void executeAddingCart() {
        interactor.addCart(post.getId(), quantityCount, getAddOnIds(), new OnStatusApiView<Cart>() {
            @Override
            public void resultSuccess(Cart carts) {
                // The cached list is cleared before copying, so it holds only the latest response,
                // and an empty response leaves it empty.
                AddingCartPresenter.this.carts.clear();
                if (!CollectionUtils.isEmpty(carts.getCarts())) {
                    AddingCartPresenter.this.carts.addAll(carts.getCarts());
                }

                // quantityCount is read when the response arrives, so the view gets the count at
                // that moment.
                view.cartAdded(quantityCount);

                // The broadcast carries no extras; receivers for this action are signalled after
                // each successful add.
                Intent intentBR = new Intent("br_update_cartartpot");
                context.sendBroadcast(intentBR);
            }

            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.cart_adding);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showFailureDialog(errorMessage);
            }
        });
    }

    @Override
    public void onItemClicked(AddOn item) {
        // If item is one of addOns, this flag decides whether getAddOnIds includes its id in the
        // next request.
        item.setChecked(!item.isChecked());
        item.notifyChange();
    }

    /**
     * Joins the checked add-on ids into a bracketed, comma-separated list. For example, checked
     * ids 4 and 9 give "[4,9]" and a single id 4 gives "[4]". With none checked it returns "", and
     * the interactor then omits the add-on field.
     */
    private String getAddOnIds() {
        String addOnIds = "";
        List<String> ids = new ArrayList<>();
        if (!CollectionUtils.isEmpty(addOns)) {
            for (AddOn addOn : addOns) {
                if (addOn.isChecked()) {
                    ids.add(addOn.getId());
                }
            }
        }

        if (!CollectionUtils.isEmpty(ids)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < ids.size(); i++) {
                sb.append(ids.get(i));
                // A comma follows every id but the last, so there is no trailing separator.
                sb.append(i < ids.size() - 1 ? "," : "");
            }
            addOnIds = "[" + sb.toString() + "]";
        }

        return  addOnIds;
    }
}
