/*
 * Sends a group chat's new title through the service and hands the single answer to a listener.
 * The request runs on the io scheduler and is observed on the Android main thread, so the
 * listener's callbacks run on the main thread. Each call starts its own request and returns its
 * Subscription, which the caller can use to cancel it.
 */
package com.ralsalin.android.di.subcribers;

import com.ralsalin.android.dto.Message;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.services.UpdateGroupChatService;
import com.ralsalin.android.services.api.OnApiListener;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Wraps UpdateGroupChatService in an Rx subscription: runs on io and reports on the main thread.
 */
public class SubUpdateGroupChat {

    private final UpdateGroupChatService service;

    public SubUpdateGroupChat(UpdateGroupChatService service) {
        this.service = service;
    }

    /**
     * Renames a group chat.
     */
    public Subscription updateGroupChat(String userId, String chatId, String token, String title, final OnApiListener<Message> listener) {
        return service.updateGroupChat(userId, chatId, token, title)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Message>>() {
                    @Override
                    public Observable<? extends Message> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Message>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure reaches the listener wrapped in a NetworkError.
                        // onCompleted does nothing, so a stream that ends without an item calls
                        // neither listener method.
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(Message result) {
                        listener.onSuccess(result);
                    }
                });
    }
}
