/*
 * Fills an OrderDetailActivity's interactor field from a provider. The constructor and create only
 * store the provider, and each injectMembers call asks it for a new value. injectInteractor sets
 * the field directly, without going through a provider.
 */
package com.ralsalin.android.ui.myorder.orderdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector
    implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailContract.Interactor> interactorProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<OrderDetailContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailContract.Interactor> interactorProvider) {
    return new OrderDetailActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      OrderDetailActivity instance, OrderDetailContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
