/*
 * Sends a mod profile update as one multipart request. updateMiniMod merges the reservation's text
 * fields into the caller's map, adds file parts for photos marked as changed, and sends both
 * through CategoriesSubscriptions with the reservation id. Progress, success and failure go to the
 * OnStatusApiView. Each request's subscription is kept in the CompositeSubscription made in the
 * constructor.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile;

import android.text.TextUtils;

import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ModProfileInteractor extends BaseInteractor implements ModProfileContract.Interactor {
    public ModProfileInteractor(SskApiServices apiServices) {
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }


    @Override
    public void updateMiniMod(MiniModReservation reservation, Map<String, String> params, String operatingHour, OnStatusApiView<MiniModReservation> listener) {
        // Progress is shown before the request starts, and both onSuccess and onFailure dismiss it
        // before reporting.
        listener.showProgress();
        // The caller's map is modified in place. Any key it shares with getParams, such as city,
        // is overwritten by the reservation's value.
        params.putAll(getParams(reservation, operatingHour));
        List<MultipartBody.Part> partList = new ArrayList<>(parts(reservation));
        Subscription subscription = new CategoriesSubscriptions(apiServices).updateMiniMode(reservation.getId(), params, partList, new OnApiListener<MiniModReservation>() {
            @Override
            public void onSuccess(MiniModReservation response) {
                listener.dismissProgress();
                listener.resultSuccess(response);
            }

            @Override
            public void onFailure(NetworkError networkError) {
                listener.dismissProgress();
                // Only the error's app message reaches the view, not the NetworkError itself.
                listener.onFailure(networkError.getAppErrorMessage());
            }
        });
        // Kept in the composite, so unsubscribing the composite cancels this request along with
        // the others it holds.
        this.subscription.add(subscription);
    }

    /**
     * Adds a part only for a photo whose isUpdate flag is set and whose URL is non-empty, and
     * reads that URL as a local file path. Example: a new logo with an unchanged verification
     * photo gives one part, named image.
     */
    private List<MultipartBody.Part> parts(MiniModReservation reservation) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        if(reservation.getImage() != null && reservation.getImage().isUpdate() && !TextUtils.isEmpty(reservation.getImage().getUrl())){
            File file = new File(reservation.getImage().getUrl());
            // The file's bytes are sent with the multipart/form-data media type under the file's
            // own name.
            RequestBody fileBody =RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("image", file.getName(), fileBody));
        }
        if(reservation.getAccountVerify() != null && reservation.getAccountVerify().isUpdate() && !TextUtils.isEmpty(reservation.getAccountVerify().getUrl())){
            File file = new File(reservation.getAccountVerify().getUrl());
            RequestBody fileBody =RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("account_verify", file.getName(), fileBody));
        }
        return parts;
    }

    /**
     * Values are passed through as the getters return them; null ones (fields never filled in) are
     * left out, since a part map refuses them. map_enabled becomes "true" or "false".
     */
    private Map<String, String> getParams(MiniModReservation reservation, String operatingHour) {
        Map<String, String> map = new HashMap<>();
        map.put("address", reservation.getAddress());
        map.put("map_address", reservation.getMapAddress());
        map.put("city", reservation.getCity());
        map.put("state", reservation.getState());
        map.put("zipcode", reservation.getZipCode());
        map.put("phone_number", reservation.getPhoneNumber());
        map.put("fax", reservation.getFax());
        map.put("website", reservation.getWebsite());
        // operating_hours is the caller's string as given; a null value is dropped like the
        // others.
        map.put("operating_hours", operatingHour);
        map.put("map_enabled", String.valueOf(reservation.isMapEnabled()));
        map.values().removeAll(Collections.singleton(null));
        return map;
    }
}
