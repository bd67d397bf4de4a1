/*
 * Assigns the fragment's interactor field from a provider. Each injectMembers call asks the
 * provider again, so whether fragments share one interactor depends on how that provider is
 * scoped.
 */
package com.ralsalin.android.ui.home.feed.dashboard.order.orderlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersMinimodFragment_MembersInjector
    implements MembersInjector<OrdersMinimodFragment> {

  private final Provider<OrdersMinimodContract.Interactor> interactorProvider;

  public OrdersMinimodFragment_MembersInjector(Provider<OrdersMinimodContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<OrdersMinimodFragment> create(Provider<OrdersMinimodContract.Interactor> interactorProvider) {
    return new OrdersMinimodFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(OrdersMinimodFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Writes the field directly, which is why interactor in the fragment is package-visible rather
   * than private.
   */
  public static void injectInteractor(OrdersMinimodFragment instance, OrdersMinimodContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
