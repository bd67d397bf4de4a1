/*
 * Dagger injector that sets the interactor field of a PaymentFragment from a provider. create
 * wraps the provider, and injectMembers asks it for an instance on every call.
 */
package com.ralsalin.android.ui.cart.proceedcart.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector
    implements MembersInjector<PaymentFragment>
{


    /**
     * interactor
     */
    private final Provider<PaymentContract.Interactor> interactorProvider;

    public PaymentFragment_MembersInjector(Provider<PaymentContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;

    }

    public static MembersInjector<PaymentFragment> create(Provider<PaymentContract.Interactor> interactorProvider) {
        return new PaymentFragment_MembersInjector(interactorProvider);
    }

    /**
     * Injects dependencies into the fields of {@code instance}.
     */
    @Override
    public void injectMembers(PaymentFragment instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    /**
     * interactor
     */
    public static void injectInteractor(PaymentFragment instance, PaymentContract.Interactor interactor) {
        // Writes the package-private field directly, which works because this class is in the
        // fragment's package.
        instance.interactor = interactor;
    }

}
