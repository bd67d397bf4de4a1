/*
 * Subclasses write onSuccess(result) and onFailure; the paged success and completion callbacks do
 * nothing.
 */
package com.ralsalin.android.services.api;

public abstract class OnApiListener<T> implements BaseApiListener<T> {
    @Override
    public void onSuccess(T result, int totalPage) {
    }

    @Override
    public void onCompleted() {
    }
}
