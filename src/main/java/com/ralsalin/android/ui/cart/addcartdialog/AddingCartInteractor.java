/*
 * Sends an add-to-cart request for one post. addCart builds a string map of request fields and
 * shows progress on the caller's status view. It then passes the map to a ShoppingSubscriptions
 * call, whose result comes back through an OnApiListener that relays success or an error message
 * to the same view. The subscription returned for the request is added to the shared
 * CompositeSubscription.
 */
package com.ralsalin.android.ui.cart.addcartdialog;

import android.text.TextUtils;

import com.ralsalin.android.dto.Cart;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class AddingCartInteractor extends BaseInteractor implements AddingCartContract.Interactor {

    /**
     * addCart reads apiServices and subscription, which are set here, and builds each
     * ShoppingSubscriptions on apiServices.
     */
    public AddingCartInteractor(SskApiServices apiServices) {
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void addCart(String postId, int quantity, String postAddonId, final OnStatusApiView<Cart> onStatusApiView) {
        onStatusApiView.showProgress();

        Map<String, String> options = new HashMap<>();
        options.put("post_id", postId);
        options.put("quantity", String.valueOf(quantity));
        // The add-on key is sent only when postAddonId is non-empty, so an empty id sends just
        // post_id and quantity.
        if (!TextUtils.isEmpty(postAddonId)) {
            options.put("post_addon_id", postAddonId);
        }

        subscription.add(new ShoppingSubscriptions(apiServices).addCart(options, new OnApiListener<Cart>() {
            @Override
            public void onSuccess(Cart cart) {
                // On success the result is delivered before progress is dismissed; on failure the
                // order is reversed.
                onStatusApiView.resultSuccess(cart);
                onStatusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(error.getAppErrorMessage());
            }
        }));
    }
}
