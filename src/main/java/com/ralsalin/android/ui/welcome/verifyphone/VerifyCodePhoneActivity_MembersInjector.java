/*
 * Dagger members injector that sets the interactor field of a VerifyCodePhoneActivity.
 * injectMembers asks the provider for a value on each call and writes it through injectInteractor,
 * which assigns the package-visible field directly, so that field cannot be private.
 */
package com.ralsalin.android.ui.welcome.verifyphone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodePhoneActivity_MembersInjector implements MembersInjector<VerifyCodePhoneActivity> {
    private final Provider<VerifyCodePhoneContract.Interactor> interactorProvider;

    public VerifyCodePhoneActivity_MembersInjector(Provider<VerifyCodePhoneContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<VerifyCodePhoneActivity> create(Provider<VerifyCodePhoneContract.Interactor> interactorProvider) {
        return new VerifyCodePhoneActivity_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(VerifyCodePhoneActivity instance) {
        // Whatever instance the provider returns is assigned; this class keeps no copy.
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(VerifyCodePhoneActivity instance, VerifyCodePhoneContract.Interactor interactor) {
        instance.interactor = interactor;
    }

}
