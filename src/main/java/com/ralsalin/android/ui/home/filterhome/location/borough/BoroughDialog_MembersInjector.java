/*
 * Dagger members injector that fills BoroughDialog's interactor field from a Provider.
 * injectMembers asks the provider for an instance on each call and writes it straight into the
 * package-private field, which this class can reach because it sits in the same package.
 */
package com.ralsalin.android.ui.home.filterhome.location.borough;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoroughDialog_MembersInjector
        implements MembersInjector<BoroughDialog> {
    private final Provider<BoroughContract.Interactor> interactorProvider;

    public BoroughDialog_MembersInjector (
            Provider<BoroughContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<BoroughDialog> create(
            Provider<BoroughContract.Interactor> interactorProvider) {
        return new BoroughDialog_MembersInjector (interactorProvider);
    }

    @Override
    public void injectMembers(BoroughDialog instance) {
        // Whether get returns a shared or a new interactor depends on the provider's scope, not on
        // this class.
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(BoroughDialog instance, BoroughContract.Interactor interactor) {
        instance.interactor = interactor;
    }
}
