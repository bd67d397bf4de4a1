/*
 * Copies an interactor from a Dagger Provider into a CashActivity's interactor field.
 */
package com.ralsalin.android.ui.cart.proceedcart.cash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashActivity_MembersInjector implements MembersInjector<CashActivity> {
  private final Provider<CashContract.Interactor> interactorProvider;

  public CashActivity_MembersInjector(Provider<CashContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CashActivity> create(
      Provider<CashContract.Interactor> interactorProvider) {
    return new CashActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CashActivity instance) {
    // Takes a value from the provider on every injection; whether that instance is shared depends
    // on the provider.
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Writes the field directly, so interactor must not become private.
   */
  public static void injectInteractor(
      CashActivity instance, CashContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
