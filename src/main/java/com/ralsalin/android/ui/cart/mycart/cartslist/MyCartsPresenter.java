/*
 * Drives the cart list screen. It owns the returned carts and a flattened list of their items that
 * the view renders, fills both from the interactor, and reloads them after each successful change.
 * onCreate must run first, because it creates both lists, hands cartItems to view.initUI and
 * starts the first fetch. The quantity buttons change an item locally, send the update and restore
 * the old quantity on failure; delete asks for confirmation first. While an update or delete is in
 * flight, isLoading turns further quantity and delete taps into no-ops.
 */
package com.ralsalin.android.ui.cart.mycart.cartslist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.post.postdetail.PostsDetailsActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class MyCartsPresenter extends BaseFragmentPresenter
        implements MyCartsContract.Presenter,
        MyCartsAdapter.ActionListener {

    private MyCartsContract.Interactor interactor;
    private MyCartsContract.View view;
    /**
     * Carts as returned by the API, passed to view.updateTotalCarts for the totals.
     */
    private List<Cart> carts;
    /**
     * This is the same list instance given to view.initUI, so it is cleared and refilled in place
     * and never replaced; the view picks up changes on notifyData.
     */
    private List<CartItem> cartItems;
    /**
     * Page sent by executeGetCarts. Besides its initial value, only onRefresh writes it, and it
     * sets it to 1.
     */
    private int page = 1;
    private FragmentManager fragmentManager;
    /**
     * True from showProgress to dismissProgress of an update or delete request.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(@NonNull MyCartsContract.View view, @NonNull Context context,
                         MyCartsContract.Interactor interactor,
                         FragmentManager fragmentManager) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        carts = new ArrayList<>();
        cartItems = new ArrayList<>();
        this.fragmentManager = fragmentManager;
        // The view receives the list before any data arrives, so later fills show up through
        // notifyData.
        view.initUI(cartItems);
        // The first load is not a refresh, so the loading view is shown and results are appended
        // to the lists, which are still empty at this point.
        executeGetCarts(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, boolean closeScreen) {
        // With RESULT_OK, closeScreen finishes the screen and otherwise the list is refreshed; the
        // second check refreshes again for an OK result of ARG_UPDATE_ADD_ONS.
        if (resultCode == Activity.RESULT_OK) {
            if (closeScreen) {
                view.finishScreen();
            } else {
                onRefresh();
            }
        }
        if(requestCode == MyCartsContract.View.ARG_UPDATE_ADD_ONS
                && resultCode == Activity.RESULT_OK){
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Going back to the first page and passing isRefresh makes the load replace the lists
        // instead of appending to them.
        page = 1;
        executeGetCarts(true);
    }

    /**
     * Handle Click Action
     */
    @Override
    public void onUserClicked(CartItem cartItem) {
        view.openUserScreen(cartItem.getSeller());
    }

    @Override
    public void onAddClicked(CartItem cartItem) {
        if (isLoading){
            return;
        }
        int oldQty = cartItem.getQuantity();
        // Items at quantity 0 or below are ignored. For quantity 2 the item shows 3 at once, the
        // update is sent, and 2 is kept so that a failed call can restore it.
        if(oldQty > 0) {
            cartItem.setQuantity(oldQty + 1);
            cartItem.notifyChange();
            executeUpdateCart(cartItem, oldQty);
        }
    }

    @Override
    public void onSubClicked(CartItem cartItem) {
        if (isLoading){
            return;
        }
        int oldQty = cartItem.getQuantity();
        // An item at quantity 1 drops to 0, and that 0 is sent through updateCart, which is the
        // same quantity that deleteCart sends.
        if(oldQty > 0) {
            cartItem.setQuantity(oldQty - 1);
            cartItem.notifyChange();
            executeUpdateCart(cartItem, oldQty);
        }
    }

    @Override
    public void onDeleteClicked(CartItem cartItem) {
        if (isLoading){
            return;
        }
        // The delete runs only from the dialog's confirm callback; isLoading is checked when the
        // item is tapped, not when the dialog is confirmed.
        DialogHelper.showDeleteCart(context, (dialog, which) ->
                executeDeleteCart(cartItem));
    }

    @Override
    public void onOpenDeliveryClicked(CartItem cartItem) {
        view.openDeliveryScreen(cartItem);
    }

    @Override
    public void onEditAddOns(CartItem cartItem) {
        view.onOpenEditCart(cartItem);
    }

    @Override
    public void onOpenPost(CartItem cartItem) {
        // Without a post there is no detail screen to open, so the tap is ignored.
        if(cartItem.getPost() != null){
            PostsDetailsActivity_.intent(context)
                    .position(0)
                    .post(cartItem.getPost())
                    .start();
        }
    }

    /** call api **/
    private void executeGetCarts(boolean isRefresh) {
        // On a refresh the lists are cleared only inside resultSuccess, so the old items stay
        // visible until new data arrives, and they stay visible if the call fails.
        interactor.getCarts(page, new OnStatusApiView<Cart>() {

            @Override
            public void resultSuccess(Cart response) {
                if(isRefresh){
                    carts.clear();
                    cartItems.clear();
                }
                if (!CollectionUtils.isEmpty(response.getCarts())) {
                    carts.addAll(response.getCarts());
                }
                // A null or empty cart list yields no items. Each item receives its cart's seller
                // and a back-reference to its cart, and showDelivery is true only for the last
                // item of its cart: in a cart with 3 items, only the third shows delivery options.
                for(Cart cart : CollectionUtils.isEmpty(response.getCarts())
                        ? new ArrayList<Cart>() : response.getCarts()){
                    for(CartItem cartItem : cart.getCartItems()){
                        cartItem.setSeller(cart.getSeller());
                        cartItem.setShowDelivery(cart.getCartItems().indexOf(cartItem)
                                == cart.getCartItems().size() - 1);
                        cartItem.setCart(cart);
                        cartItems.add(cartItem);
                    }
                }
                view.updateTotalCarts(carts);
                view.notifyData();
            }

            @Override
            public void showProgress() {
                // Refresh loads do not show the loading view here; the update and delete paths
                // have already shown it before they start their reload.
                if (!isRefresh) {
                    view.showLoadingView();
                }
            }

            @Override
            public void dismissProgress() {
                // This also hides a loading view opened by an update or delete whose reload this
                // is, and it pushes the totals again.
                view.dismissLoadingView();
                view.updateTotalCarts(carts);
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    private void executeUpdateCart(CartItem cartItem, int oldQty){
        interactor.updateCart(cartItem, new OnStatusApiView<Cart>() {

            @Override
            public void resultSuccess(Cart response) {
                // Success triggers a full reload of server state and ignores the response. The
                // loading view shown for the update stays up until the reload dismisses it.
                executeGetCarts(true);
            }

            @Override
            public void showProgress() {
                isLoading = true;
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                // The interactor calls this before resultSuccess, so the reload begins with taps
                // already re-enabled.
                isLoading = false;
            }

            @Override
            public void onFailure(String errorMsg) {
                // Restores the quantity captured before the optimistic change and redraws the
                // item.
                cartItem.setQuantity(oldQty);
                cartItem.notifyChange();
                view.popupFailure(errorMsg);
                view.dismissLoadingView();
            }
        });
    }

    /** delete cart **/
    private void executeDeleteCart(CartItem cartItem){
        interactor.deleteCart(cartItem, new OnStatusApiView<Cart>() {
            @Override
            public void resultSuccess(Cart response) {
                executeGetCarts(true);
            }

            @Override
            public void showProgress() {
                isLoading = true;
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
            }

            @Override
            public void onFailure(String errorMsg) {
                // No local change was made before a delete, so on failure the message is shown and
                // the loading view is hidden.
                view.popupFailure(errorMsg);
                view.dismissLoadingView();
            }
        });
    }

}
