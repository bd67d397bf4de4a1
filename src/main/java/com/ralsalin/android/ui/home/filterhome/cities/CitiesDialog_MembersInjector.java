/*
 * Sets the interactor field of a CitiesDialog from a Provider when the application component
 * injects it. injectMembers asks the provider for a value on each call and writes it through
 * injectInteractor, which relies on the field being visible from this package.
 */
package com.ralsalin.android.ui.home.filterhome.cities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitiesDialog_MembersInjector implements MembersInjector<CitiesDialog> {
    private final Provider<CitiesDialogContract.Interactor> interactorProvider;

    public CitiesDialog_MembersInjector(Provider<CitiesDialogContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<CitiesDialog> create(Provider<CitiesDialogContract.Interactor> interactorProvider) {
        return new CitiesDialog_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(CitiesDialog instance) {
        // A new injection replaces any interactor already set on the instance.
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(CitiesDialog instance, CitiesDialogContract.Interactor interactor) {
        instance.interactor = interactor;
    }
}
