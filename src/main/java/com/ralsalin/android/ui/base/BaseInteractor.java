/*
 * Base interactor holding state shared by subclasses: a log tag, context, logged-in user, an
 * RxJava CompositeSubscription and the API service. None of these are assigned here.
 */
package com.ralsalin.android.ui.base;

import android.content.Context;

import com.ralsalin.android.dto.User;
import com.ralsalin.android.modules.SskApiServices;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseInteractor implements BaseActivityContract.Interactor {

    protected final String TAG = this.getClass().getSimpleName();

    protected Context context;

    protected User loggedUser;

    protected CompositeSubscription subscription;

    protected SskApiServices apiServices;
}
