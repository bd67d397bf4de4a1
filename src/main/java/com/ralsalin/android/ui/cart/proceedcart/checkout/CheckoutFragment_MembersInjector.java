/*
 * Supplies the interactor to a CheckoutFragment: create wraps a Provider, and each injectMembers
 * call takes one interactor from it and writes it straight into the fragment's package-visible
 * field.
 */
package com.ralsalin.android.ui.cart.proceedcart.checkout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  private final Provider<CheckoutContract.Interactor> interactorProvider;

  public CheckoutFragment_MembersInjector(Provider<CheckoutContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CheckoutFragment> create(
      Provider<CheckoutContract.Interactor> interactorProvider) {
    return new CheckoutFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    // The provider's binding decides whether each injection receives a new or a shared interactor.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      CheckoutFragment instance, CheckoutContract.Interactor interactor) {
    // Assigns the field directly, which works because the field has package visibility and this
    // class is in the same package.
    instance.interactor = interactor;
  }
}
