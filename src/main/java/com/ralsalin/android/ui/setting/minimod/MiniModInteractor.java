/*
 * Loads the owner's mini mods through CategoriesSubscriptions and reports progress and results to
 * an OnStatusApiView. showProgress is called before the request. On success resultSuccess runs
 * before dismissProgress; on failure only dismissProgress runs. Each request's Subscription is
 * added to the CompositeSubscription created in the constructor.
 */
package com.ralsalin.android.ui.setting.minimod;

import com.ralsalin.android.dto.OwnerMiniMod;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MiniModInteractor extends BaseInteractor implements MiniModContract.Interactor {
    public MiniModInteractor(SskApiServices sskApiServices) {
        subscription = new CompositeSubscription();
        this.apiServices = sskApiServices;

    }

    @Override
    public void getMiniMods(final OnStatusApiView<OwnerMiniMod> onStatusApiView) {
        onStatusApiView.showProgress();
        Subscription miniModsSubscription = new CategoriesSubscriptions(apiServices).getMiniMods(new OnApiListener<OwnerMiniMod>() {
            @Override
            public void onSuccess(OwnerMiniMod data) {
                onStatusApiView.resultSuccess(data);
                onStatusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError error) {
                // Only dismissProgress runs here, so the presenter keeps its previous list and
                // shows the empty layout based on it.
                onStatusApiView.dismissProgress();
            }
        });

        subscription.add(miniModsSubscription);
    }
}
