/*
 * Interactor for this screen with no operations of its own. The constructor only sets the
 * inherited context and a new CompositeSubscription.
 */
package com.ralsalin.android.ui.setting.newfeeds;

import android.content.Context;

import com.ralsalin.android.ui.base.BaseInteractor;

import rx.subscriptions.CompositeSubscription;

public class NewFeedsInteractor extends BaseInteractor implements NewFeedsContract.Interactor {

    NewFeedsInteractor(Context context) {
        this.context = context;
        subscription = new CompositeSubscription();
    }


}
