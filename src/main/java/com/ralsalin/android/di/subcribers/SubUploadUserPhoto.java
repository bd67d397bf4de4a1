/*
 * Uploads a local image file as a user's avatar. It builds a multipart part from the file path and
 * passes it to the service with the token and user id. The request runs on the io scheduler and is
 * observed on the Android main thread, and the listener gets either the updated User or a
 * NetworkError.
 */
package com.ralsalin.android.di.subcribers;

import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.services.UploadUserPhotoService;
import com.ralsalin.android.services.api.OnApiListener;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Wraps UploadUserPhotoService in an Rx subscription: runs on io and reports on the main thread.
 */
public class SubUploadUserPhoto {

    private final UploadUserPhotoService service;

    public SubUploadUserPhoto(UploadUserPhotoService service) {
        this.service = service;
    }

    /**
     * Uploads the image file at path as the user's avatar, in the part named avatar.
     */
    public Subscription updateUserPhoto(String token, String userId, String path, final OnApiListener<User> listener) {
        // Only a File handle is made here. No disk access happens on the calling thread; the file
        // is read when the request body is written.
        File file = new File(path);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("avatar", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        return service.updateUserPhoto(token, userId, photo)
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
                        // Errors from the service come here unchanged and reach the listener
                        // wrapped in a NetworkError.
                        listener.onFailure(new NetworkError(e));
                    }

                    @Override
                    public void onNext(User result) {
                        listener.onSuccess(result);
                    }
                });
    }
}
