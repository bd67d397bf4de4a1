/*
 * Dagger members injector for the activity. It holds a provider of the interactor, and
 * injectMembers takes an instance from that provider and writes it to the activity's
 * package-visible interactor field. The static injectInteractor sets the same field directly from
 * a given instance.
 */
package com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectShippingAddressActivity_MembersInjector implements MembersInjector<SelectShippingAddressActivity> {
  private final Provider<SelectShippingAddressContract.Interactor> interactorProvider;

  public SelectShippingAddressActivity_MembersInjector(Provider<SelectShippingAddressContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SelectShippingAddressActivity> create(Provider<SelectShippingAddressContract.Interactor> interactorProvider) {
    return new SelectShippingAddressActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SelectShippingAddressActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(SelectShippingAddressActivity instance, SelectShippingAddressContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
