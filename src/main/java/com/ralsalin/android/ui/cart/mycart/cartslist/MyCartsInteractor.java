/*
 * Sends cart requests to the API through ShoppingSubscriptions and reports progress, success and
 * failure to the caller's OnStatusApiView, keeping each resulting Subscription in one
 * CompositeSubscription. Reading goes through getCarts with paging built by params. Updating and
 * deleting both go through updateCartEx and differ only in the quantity sent. Every call invokes
 * showProgress before the request is issued and dismissProgress on both the success and the
 * failure path.
 */
package com.ralsalin.android.ui.cart.mycart.cartslist;

import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.dto.CartItem;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MyCartsInteractor extends BaseInteractor implements MyCartsContract.Interactor {

    /**
     * Container for every Subscription this interactor starts; each request method adds its new
     * subscription here after issuing the call.
     */
    private CompositeSubscription subscription;

    public MyCartsInteractor(SskApiServices api) {
        subscription = new CompositeSubscription();
        this.apiServices = api;
    }

    /** get carts */

    @Override
    public void getCarts(int page, final OnStatusApiView<Cart> onStatusApiView) {
        // Progress is shown before the request is built, so the view's loading state is already
        // set if the callback arrives quickly.
        onStatusApiView.showProgress();
        Subscription newSubscription = new ShoppingSubscriptions(apiServices)
                .getCarts(params(page), new OnApiListener<Cart>() {
                    @Override
                    public void onSuccess(Cart response) {
                        // Here the result is delivered before progress is dismissed; updateCartEx
                        // uses the opposite order.
                        onStatusApiView.resultSuccess(response);
                        onStatusApiView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        onStatusApiView.dismissProgress();
                        onStatusApiView.onFailure(error.getAppErrorMessage());
                    }
                });
        subscription.add(newSubscription);
    }

    /** update carts **/
    @Override
    public void updateCart(CartItem cartItem, OnStatusApiView<Cart> onStatusApiView) {
        updateCartEx(false, cartItem, onStatusApiView);
    }

    /** delete carts **/
    @Override
    public void deleteCart(CartItem cartItem, OnStatusApiView<Cart> onStatusApiView) {
        updateCartEx(true, cartItem, onStatusApiView);
    }

    /**
     * Deletion is sent as an update with quantity 0: deleting an item whose quantity is 3 posts
     * its post_id with quantity "0" to the item's cart id, while an update sends the item's
     * current quantity unchanged. The item's post and cart must both be set, because both ids are
     * read without a check.
     */
    private void updateCartEx(boolean isDeleted, CartItem cartItem, final OnStatusApiView<Cart> onStatusApiView) {
        Post post = cartItem.getPost();
        int quantity = isDeleted ? 0 : cartItem.getQuantity();
        onStatusApiView.showProgress();
        OnApiListener<Cart> apiListener = new OnApiListener<Cart>() {
            @Override
            public void onSuccess(Cart response) {
                // Dismissing first lets the presenter clear its loading flag before resultSuccess
                // starts the follow-up reload.
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(response);
            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(error.getAppErrorMessage());
            }
        };
        Map<String, String> params
                = new HashMap<>();
        params.put("post_id", post.getId());
        params.put("quantity", String.valueOf(quantity));
        Subscription newSubscription = new ShoppingSubscriptions(apiServices)
                .updateCart(cartItem.getCart().getId(), params, apiListener);
        subscription.add(newSubscription);
    }

    /**
     * Builds the query for one page of carts with a fixed page size of 20, so page 2 gives page=2
     * and per_page=20.
     */
    public static Map<String, String> params(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("per_page", String.valueOf(20));
        return params;
    }

}
