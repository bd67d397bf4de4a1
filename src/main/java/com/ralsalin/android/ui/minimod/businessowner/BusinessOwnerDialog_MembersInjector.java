/*
 * Sets the dialog's interactor field from a provider and asks the provider for a value on each
 * injectMembers call.
 */
package com.ralsalin.android.ui.minimod.businessowner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessOwnerDialog_MembersInjector
    implements MembersInjector<BusinessOwnerDialog>
{
    private final Provider<BusinessOwnerContract.Interactor> interactorProvider;

    public BusinessOwnerDialog_MembersInjector(Provider<BusinessOwnerContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<BusinessOwnerDialog> create(Provider<BusinessOwnerContract.Interactor> interactorProvider) {
        return new BusinessOwnerDialog_MembersInjector(interactorProvider);
    }

    public void injectMembers(BusinessOwnerDialog instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    /**
     * Static, so the field can be set directly with a given interactor and no provider.
     */
    public static void injectInteractor(BusinessOwnerDialog instance, BusinessOwnerContract.Interactor interactor) {
        instance.interactor = interactor;
    }

}
