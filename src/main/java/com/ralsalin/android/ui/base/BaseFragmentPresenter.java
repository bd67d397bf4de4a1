/*
 * Base presenter that gives subclasses a log tag named after the concrete class and a context
 * field they assign themselves.
 */
package com.ralsalin.android.ui.base;

import android.content.Context;

public abstract class BaseFragmentPresenter implements BaseFragmentContract.Presenter {
    protected final String TAG = this.getClass().getSimpleName();

    protected Context context;
}
