/*
 * Sends a mini-mod reservation update to the API. It builds form params from the reservation's
 * slot count, flags, hours and annual close dates. It reports through the caller's callback in a
 * fixed order: progress first, then dismiss, then success or failure. Each request's subscription
 * is kept in a composite subscription that is created in the constructor.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation;

import android.text.TextUtils;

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

/**
 * MINI-MOD Reservation Interactor
 */

public class ModReservationInteractor extends BaseInteractor implements ModReservationContract.Interactor {

    public ModReservationInteractor(SskApiServices apiServices) {
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void updateMiniMod(MiniModReservation reservation, Map<String, String> params, String hours,
        OnStatusApiView<MiniModReservation> onStatusApiView) {
        onStatusApiView.showProgress();
        // Keys built from the reservation replace any keys with the same name already in the
        // caller's map.
        params.putAll(getParams(reservation, hours));
        Subscription subscription =
            new CategoriesSubscriptions(apiServices).updateMiniMode(reservation.getId(), params,
                new OnApiListener<MiniModReservation>() {
                    @Override
                    public void onSuccess(MiniModReservation response) {
                        // The progress indicator is dismissed before the result is delivered, on
                        // both success and failure.
                        onStatusApiView.dismissProgress();
                        onStatusApiView.resultSuccess(response);
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        onStatusApiView.dismissProgress();
                        onStatusApiView.onFailure(error.getAppErrorMessage());
                    }
                });
        // The request is added to the composite so it can be handled together with the
        // interactor's other requests.
        this.subscription.add(subscription);
    }

    private Map<String, String> getParams(MiniModReservation reservation, String hours) {
        Map<String, String> params = new HashMap<>();
        // Numbers and booleans are sent as text, so flags go out as "true" or "false".
        params.put("available_total", String.valueOf(reservation.getAvailableTotal()));
        params.put("enable_reservation", String.valueOf(reservation.isEnableReservation()));
        params.put("is_close_days", String.valueOf(reservation.isCloseDays()));
        params.put("is_federal_days", String.valueOf(reservation.isFederalDays()));
        params.put("reservation_hours", hours);
        // The close_dates_annually key is sent only when the nested reservation exists and its
        // dates text is not empty; otherwise the key is left out.
        if (reservation.getReservation() != null && !TextUtils.isEmpty(reservation.getReservation()
            .getCloseDatesAnnually())) {
            params.put("close_dates_annually",
                reservation.getReservation().getCloseDatesAnnually());
        }
        return params;
    }
}
