/*
 * Subclasses write only resultSuccess; the progress and failure callbacks default to doing
 * nothing.
 */
package com.ralsalin.android.services.api;

public abstract class OnStatusApiView<T> implements BaseStatusApiView<T> {

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onFailure(String errorMessage) {

    }
}
