/*
 * Fetches the posts to show on a category's map. getPosts builds the query, runs it through
 * PostingSubscriptions.postFilterDistance with headers built from the application context, and
 * reports progress, result and failure to the caller's OnStatusApiView. Each request's
 * Subscription goes into the shared CompositeSubscription, so they can all be released together.
 */
package com.ralsalin.android.ui.minimod.map;

import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.PostingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.services.api.ParamsHelper;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MapPostsInteractor extends BaseInteractor implements MapPostsContract.Interactor {

    public MapPostsInteractor(SskApiServices apiServices) {
        this.apiServices = apiServices;
        context = RalsalinApp_.getInstance().getBaseContext();
        subscription = new CompositeSubscription();
    }

    @Override
    public void getPosts(String categoryId, int page, final OnStatusApiView<Post> statusView) {
        // Progress is shown before the request is built. Both callbacks below dismiss it: on
        // success after delivering the result, and on failure before reporting the message.
        statusView.showProgress();
        Map<String, String> params = new HashMap<>();
        // The request always asks for the first page with up to 1000 posts, so one call loads
        // everything the map will show.
        params.put("page", String.valueOf(1));
        params.put("per_page", String.valueOf(1000));

        String[] arrCategoryIds = {categoryId};
        // An empty or null id leaves the category filter out. Otherwise the single id is sent in
        // bracket form, e.g. "7" becomes "[7]".
        if (!TextUtils.isEmpty(categoryId)) {
            params.put("category_id", Arrays.toString(arrCategoryIds));
        }

        Subscription sub = new PostingSubscriptions(apiServices).postFilterDistance(params,
                ParamsHelper.headers(context),
                new OnApiListener<Post>() {
                    @Override
                    public void onSuccess(Post result) {
                        statusView.resultSuccess(result);
                        statusView.dismissProgress();
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        statusView.dismissProgress();
                        statusView.onFailure(error.getAppErrorMessage());
                    }
                });
        // Kept so it can be unsubscribed together with the other requests when the interactor
        // stops.
        subscription.add(sub);
    }
}
