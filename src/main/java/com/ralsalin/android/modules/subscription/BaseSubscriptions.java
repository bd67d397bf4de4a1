package com.ralsalin.android.modules.subscription;

import android.text.TextUtils;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.services.api.APIParameter;
import com.ralsalin.android.services.api.OnApiListener;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Base of the *Subscriptions classes: holds the services client and reads the logged-in user's
 * token for each request, so a login or logout takes effect on the next request.
 */
public class BaseSubscriptions {

    /**
     * Set by each subclass constructor before any request is made.
     */
    protected SskApiServices services;

    /**
     * The stored token of the logged-in user, null or empty when logged out. Retrofit leaves a
     * header with a null value out of the request.
     */
    public String getToken() {
        return AppUserHelper.getInstance().getToken(RalsalinApp_.getInstance().getBaseContext());
    }

    /**
     * The auth header as a map: {"token": token}, or an empty map when logged out.
     */
    public Map<String, String> getTokenHeader() {
        Map<String, String> headers = new HashMap<>();
        String token = getToken();
        if (!TextUtils.isEmpty(token)) {
            headers.put(APIParameter.TOKEN, token);
        }
        return headers;
    }

    /**
     * Runs the request on io and reports on the main thread: each result to onSuccess, any error
     * wrapped in NetworkError to onFailure, then onCompleted after a success.
     */
    protected <T> Subscription request(Observable<T> observable, final OnApiListener<T> listener) {
        return observable
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends T>>() {
                    @Override
                    public Observable<? extends T> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        listener.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(T result) {
                        listener.onSuccess(result);
                    }
                });
    }
}
