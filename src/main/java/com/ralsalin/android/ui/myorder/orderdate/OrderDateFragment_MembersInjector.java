/*
 * Sets OrderDateFragment's interactor field from a provider when Dagger injects the fragment.
 */
package com.ralsalin.android.ui.myorder.orderdate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDateFragment_MembersInjector implements MembersInjector<OrderDateFragment> {
  private final Provider<OrderDateContract.Interactor> interactorProvider;

  public OrderDateFragment_MembersInjector(Provider<OrderDateContract.Interactor> interactorProvider) {  
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<OrderDateFragment> create(Provider<OrderDateContract.Interactor> interactorProvider) {  
      return new OrderDateFragment_MembersInjector(interactorProvider);
 }

  @Override
  public void injectMembers(OrderDateFragment instance) {  
    // Asks the provider on each call, so whether fragments share one interactor depends on how the
    // interactor is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      OrderDateFragment instance, OrderDateContract.Interactor interactor) {  
    // Writes the package-private field directly, which requires this class to sit in the
    // fragment's package.
    instance.interactor = interactor;
  }
}
