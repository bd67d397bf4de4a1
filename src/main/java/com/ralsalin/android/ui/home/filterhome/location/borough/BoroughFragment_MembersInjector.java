/*
 * Dagger members injector that fills BoroughFragment's interactor field from a Provider. Each
 * injectMembers call takes one instance from the provider and assigns it directly, which works
 * because the field is package-private and this class is in the same package.
 */
package com.ralsalin.android.ui.home.filterhome.location.borough;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoroughFragment_MembersInjector
        implements MembersInjector<BoroughFragment> {
    private final Provider<BoroughContract.Interactor> interactorProvider;

    public BoroughFragment_MembersInjector (
            Provider<BoroughContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<BoroughFragment> create(
            Provider<BoroughContract.Interactor> interactorProvider) {
        return new BoroughFragment_MembersInjector (interactorProvider);
    }

    @Override
    public void injectMembers(BoroughFragment instance) {
        // Whether this returns a shared or a fresh interactor is decided by the provider's scope.
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(BoroughFragment instance, BoroughContract.Interactor interactor) {
        instance.interactor = interactor;
    }
}
