/*
 * View callbacks around a request: show and dismiss progress, then deliver a result or an error
 * text.
 */
package com.ralsalin.android.services.api;

public interface BaseStatusApiView<T> {
    void showProgress();

    void dismissProgress();

    void resultSuccess(T t);

    void onFailure(String errorMessage);
}
