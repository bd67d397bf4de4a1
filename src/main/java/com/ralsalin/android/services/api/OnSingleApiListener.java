/*
 * Subclasses write only onSuccess(result); the paged success, completion and failure callbacks do
 * nothing, so a failure is ignored unless onFailure is overridden.
 */
package com.ralsalin.android.services.api;

import com.ralsalin.android.modules.NetworkError;

public abstract class OnSingleApiListener<T> implements BaseApiListener<T> {

    @Override
    public void onSuccess(T result, int totalPage) {
    }

    @Override
    public void onFailure(NetworkError errorMessage) {

    }

    @Override
    public void onCompleted() {
    }
}
