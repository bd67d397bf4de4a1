/*
 * Sends a mini mod reservation update to the API and relays progress, success and failure to an
 * OnStatusApiView callback. updateMiniMod merges the fields built by getParams into the caller's
 * map and starts the call through CategoriesSubscriptions. It keeps the returned subscription in
 * the shared CompositeSubscription.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modar;

import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ModArInteractor extends BaseInteractor implements ModArContract.Interactor {

    public ModArInteractor(SskApiServices apiServices) {
        subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void updateMiniMod(MiniModReservation reservation, Map<String, String> params, String weekdaysJson, final OnStatusApiView<MiniModReservation> onStatusApiView) {
        // Progress is shown before the request starts. Both outcome callbacks dismiss it before
        // reporting, so the dialog closes on success and on failure.
        onStatusApiView.showProgress();
        // Keys from getParams overwrite any entries with the same name that the caller already put
        // in params.
        params.putAll(getParams(reservation, weekdaysJson));

        CategoriesSubscriptions categoriesSubscriptions = new CategoriesSubscriptions(apiServices);

        Subscription subscription = categoriesSubscriptions.updateMiniMode(reservation.getId(), params, new OnApiListener<MiniModReservation>() {
            @Override
            public void onSuccess(MiniModReservation data) {
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(data);
            }

            @Override
            public void onFailure(NetworkError error) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(error.getAppErrorMessage());
            }
        });

        // Each request's subscription is collected in the shared composite, so unsubscribing the
        // composite stops every pending update started by this interactor.
        this.subscription.add(subscription);
    }

    private Map<String, String> getParams(MiniModReservation miniModReservation, String weekdaysJson){
        Map<String, String> params = new HashMap<>();
        // Sends the flag as the string "true" or "false", produced by String.valueOf on the
        // boolean.
        params.put("enable_ar", String.valueOf(miniModReservation.isEnableAr()));
        return params;
    }
}
