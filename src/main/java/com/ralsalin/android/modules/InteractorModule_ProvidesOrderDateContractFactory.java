/*
 * Wraps InteractorModule.providesOrderDateContract in a Dagger Factory that supplies
 * OrderDateContract.Interactor. One SskApiServices provider is the only stored state. get() and
 * the static proxy both end in the module call followed by the same null rejection.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.myorder.orderdate.OrderDateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderDateContract.Interactor from
 * InteractorModule.providesOrderDateContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesOrderDateContractFactory implements Factory<OrderDateContract.Interactor> {
  /**
   * Stored as a Provider so SskApiServices is requested only when get() is invoked, following that
   * provider's scoping.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesOrderDateContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public OrderDateContract.Interactor get() {
    // The lookup runs first, then the module method. checkNotNull throws NullPointerException with
    // this message if the module returns null.
    return Preconditions.checkNotNull(
        InteractorModule.providesOrderDateContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesOrderDateContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesOrderDateContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static OrderDateContract.Interactor proxyProvidesOrderDateContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesOrderDateContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
