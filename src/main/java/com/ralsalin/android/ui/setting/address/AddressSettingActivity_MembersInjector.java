/*
 * Dagger members injector for AddressSettingActivity. It holds a provider for the interactor and,
 * on injectMembers, takes one instance and writes it into the activity's package-visible
 * interactor field.
 */
package com.ralsalin.android.ui.setting.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSettingActivity_MembersInjector implements MembersInjector<AddressSettingActivity> {

    private final Provider<AddressSettingContract.Interactor> interactorProvider;

    public AddressSettingActivity_MembersInjector(Provider<AddressSettingContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<AddressSettingActivity> create(
            Provider<AddressSettingContract.Interactor> interactorProvider) {
        return new com.ralsalin.android.ui.setting.address.AddressSettingActivity_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(AddressSettingActivity instance) {
        // Calls get() on every injection; whether that returns a shared instance depends on how
        // the provider is bound.
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(AddressSettingActivity instance,
                                        AddressSettingContract.Interactor interactor) {
        instance.interactor = interactor;
    }
}
