/*
 * Sends a leave-group-chat request through the injected service away from the main thread, and
 * turns the outcome into listener callbacks on the main thread.
 */
package com.ralsalin.android.di.subcribers;


import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.services.LeaveGroupChatService;
import com.ralsalin.android.services.api.OnApiListener;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Wraps LeaveGroupChatService in an Rx subscription: runs on io and reports on the main thread.
 */
public class SubLeaveGroupChat {

    private final LeaveGroupChatService service;

    public SubLeaveGroupChat(LeaveGroupChatService service) {
        this.service = service;
    }

    /**
     * Leaves a group chat: the user with userId goes out of the chat.
     */
    public Subscription leaveGroupChat(String userId, String chatId, String token, final OnApiListener<String> listener) {
        // The call runs on an io thread and its results arrive on the main thread; unsubscribing
        // the returned Subscription stops any further callbacks.
        return service.leaveGroupChat(userId, chatId, token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends String>>() {
                    @Override
                    public Observable<? extends String> call(Throwable throwable) {
                        // Passes the error on unchanged, so it reaches onError below.
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whatever its cause, reaches the listener wrapped in a
                        // NetworkError.
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(String result) {
                        // Runs once for each String the service emits; completion on its own
                        // produces no callback.
                        listener.onSuccess(result);
                    }
                });
    }
}
