/*
 * Abstract activity presenter base holding a class-name log tag and a context.
 */
package com.ralsalin.android.ui.base;

import android.content.Context;

public abstract class BaseActivityPresenter implements BaseActivityContract.Presenter {
    protected final String TAG = getClass().getSimpleName();
    protected Context context;
}
