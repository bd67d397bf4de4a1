/*
 * Implements the list-users interactor contract and holds only an RxJava composite subscription.
 */
package com.ralsalin.android.ui.user.listusers;

import rx.subscriptions.CompositeSubscription;

public class ListUserInteractor implements ListUsersContract.Interactor {

    private CompositeSubscription subscription = new CompositeSubscription();

}
