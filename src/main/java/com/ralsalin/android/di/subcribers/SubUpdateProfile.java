/*
 * Sends changed profile fields for a user through the service and reports the updated User to a
 * listener. The work is subscribed on the io scheduler and observed on the Android main thread.
 * Each call makes its own request, and the returned Subscription cancels only that request.
 */
package com.ralsalin.android.di.subcribers;

import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.services.UpdateProfileService;
import com.ralsalin.android.services.api.OnApiListener;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Wraps UpdateProfileService in an Rx subscription: runs on io and reports on the main thread.
 */
public class SubUpdateProfile {

    private final UpdateProfileService service;

    public SubUpdateProfile(UpdateProfileService service) {
        this.service = service;
    }

    /**
     * Updates the user's profile fields.
     */
    public Subscription onUpdateProfile(String userId, String token, Map<String, String> params, final OnApiListener<User> listener) {
        // The params map goes to the service as given; this class neither checks nor adds keys.
        return service.updateProfile(userId, token, params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends User>>() {
                    @Override
                    public Observable<? extends User> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<User>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, of any kind, is wrapped in a NetworkError before it reaches
                        // the listener. Because onCompleted is empty, an answer with no item
                        // produces no callback.
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(User result) {
                        listener.onSuccess(result);
                    }
                });
    }
}
