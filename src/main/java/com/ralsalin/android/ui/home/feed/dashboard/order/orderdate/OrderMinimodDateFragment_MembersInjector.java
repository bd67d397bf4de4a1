/*
 * Supplies the fragment's interactor from a provider. create wraps the provider, and each
 * injectMembers call takes one value from it and writes it into the fragment's package-visible
 * field.
 */
package com.ralsalin.android.ui.home.feed.dashboard.order.orderdate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMinimodDateFragment_MembersInjector implements MembersInjector<OrderMinimodDateFragment> {
  private final Provider<OrderMinimodDateContract.Interactor> interactorProvider;

  public OrderMinimodDateFragment_MembersInjector(Provider<OrderMinimodDateContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<OrderMinimodDateFragment> create(Provider<OrderMinimodDateContract.Interactor> interactorProvider) {
    return new OrderMinimodDateFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(OrderMinimodDateFragment instance) {
    // The provider is asked on every call, so whether fragments share an interactor depends on how
    // the provider is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(OrderMinimodDateFragment instance,
      OrderMinimodDateContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
