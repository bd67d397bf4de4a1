/*
 * Sets the interactor field of a DeliveriesActivity from a provider: injectMembers asks the
 * provider once per call and passes the value to the static setter, which writes the field
 * directly.
 */
package com.ralsalin.android.ui.cart.proceedcart.deliveries;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveriesActivity_MembersInjector implements MembersInjector<DeliveriesActivity> {
  private final Provider<DeliveriesContract.Interactor> interactorProvider;

  public DeliveriesActivity_MembersInjector(
      Provider<DeliveriesContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<DeliveriesActivity> create(
      Provider<DeliveriesContract.Interactor> interactorProvider) {
    return new DeliveriesActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(DeliveriesActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      DeliveriesActivity instance, DeliveriesContract.Interactor interactor) {
    // Writing the field directly requires interactor to stay non-private and in this package.
    instance.interactor = interactor;
  }
}
