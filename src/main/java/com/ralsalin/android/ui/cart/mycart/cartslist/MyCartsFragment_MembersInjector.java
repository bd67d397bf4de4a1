/*
 * Sets MyCartsFragment.interactor from a Dagger provider. injectMembers asks the provider for a
 * value on every call and passes it to the static injectInteractor. injectInteractor writes the
 * package-private field directly, which is why it lives in the same package.
 */
package com.ralsalin.android.ui.cart.mycart.cartslist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCartsFragment_MembersInjector implements MembersInjector<MyCartsFragment> {
    private final Provider<MyCartsContract.Interactor> interactorProvider;

    public MyCartsFragment_MembersInjector(Provider<MyCartsContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<MyCartsFragment> create(Provider<MyCartsContract.Interactor> interactorProvider) {
        return new MyCartsFragment_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(MyCartsFragment instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(MyCartsFragment instance, MyCartsContract.Interactor interactor) {
        instance.interactor = interactor;
    }
}
