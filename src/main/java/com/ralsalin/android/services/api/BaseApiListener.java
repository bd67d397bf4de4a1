/*
 * Callback contract for one API call: success with or without a total page count, failure carrying
 * a NetworkError, and completion.
 */
package com.ralsalin.android.services.api;

import com.ralsalin.android.modules.NetworkError;

interface BaseApiListener<T> {
    void onSuccess(T result);

    void onSuccess(T result, int totalPage);

    void onFailure(NetworkError errorMessage);

    void onCompleted();
}
