/*
 * Sends a cart update for one cart item. updateCart reads the post id and quantity from the item,
 * adds the given add-on id string, and posts the map under cartId through ShoppingSubscriptions.
 * The subscription is kept in the shared CompositeSubscription. Its listener dismisses progress
 * before handing the result or the error message to the status view.
 */
package com.ralsalin.android.ui.cart.addons;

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

import rx.subscriptions.CompositeSubscription;

public class AddOnsCartInteractor extends BaseInteractor implements AddOnsCartContract.Interactor {

    public AddOnsCartInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void updateCart(CartItem cartItem, String cartId, String addOnIds, final OnStatusApiView<Cart> onStatusApiView) {
        // cartItem and its post must be non-null, because they are read before showProgress is
        // called.
        Post post = cartItem.getPost();
        onStatusApiView.showProgress();

        OnApiListener onApiListener = new OnApiListener<Cart>() {
            @Override
            public void onSuccess(Cart restApiResponse) {
                // Unlike AddingCartInteractor, progress is dismissed here before the result is
                // delivered.
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(restApiResponse);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(networkError.getAppErrorMessage());
            }
        };

        Map<String, String> options = new HashMap<>();
        options.put("post_id", post.getId());
        options.put("quantity", String.valueOf(cartItem.getQuantity()));
        // post_addon_id is always sent, even when addOnIds is empty, whereas the add flow leaves
        // it out.
        options.put("post_addon_id", addOnIds);

        subscription.add(new ShoppingSubscriptions(apiServices).updateCart(cartId, options, onApiListener));
    }
}
