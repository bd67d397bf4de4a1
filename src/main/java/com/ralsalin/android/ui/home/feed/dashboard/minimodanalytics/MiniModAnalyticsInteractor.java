/*
 * Fetches the owner's minimods through CategoriesSubscriptions and relays the outcome to an
 * OnStatusApiView. showProgress is called before the request. Success calls resultSuccess and then
 * dismissProgress; failure calls only dismissProgress, and the NetworkError is not passed on. The
 * constructor takes its context from the application instance and starts a fresh
 * CompositeSubscription, which collects every request subscription.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.OwnerMiniMod;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MiniModAnalyticsInteractor extends BaseInteractor implements  MiniModAnalyticsContract.Interactor {
    public MiniModAnalyticsInteractor(SskApiServices apiServices){
        this.context = RalsalinApp_.getInstance().getBaseContext();
        this.apiServices = apiServices;
        this.subscription = new CompositeSubscription();
    }

    @Override
    public void getMiniMods(OnStatusApiView<OwnerMiniMod> onStatusApiView) {
        onStatusApiView.showProgress();
        Subscription getMiniModsSub = new CategoriesSubscriptions(apiServices).getMiniMods(new OnApiListener<OwnerMiniMod>(){
            @Override
            public void onSuccess(OwnerMiniMod data) {
                onStatusApiView.resultSuccess(data);
                onStatusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError e) {
                onStatusApiView.dismissProgress();
            }
        });
        // Adding to the CompositeSubscription lets all pending requests be unsubscribed together.
        subscription.add(getMiniModsSub);
    }
}
