/*
 * Dagger members injector that sets the fragment's interactor field from a provider, asking the
 * provider for an instance on each injectMembers call. The static injectInteractor sets the field
 * directly.
 */
package com.ralsalin.android.ui.myorder.orderlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListContract.Interactor> interactorProvider;

  public OrderListFragment_MembersInjector(Provider<OrderListContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListContract.Interactor> interactorProvider) {
    return new OrderListFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      OrderListFragment instance,
      OrderListContract.Interactor interactor) {
    // Writes the package-private field directly, which only code in the same package can do.
    instance.interactor = interactor;
  }
}
