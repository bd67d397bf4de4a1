/*
 * Supplies a DeliveriesContract.Interactor to Dagger's object graph by passing an SskApiServices
 * to the static InteractorModule.providesDeliveriesContract. The graph builds the factory through
 * create and then calls get whenever it needs an interactor.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.cart.proceedcart.deliveries.DeliveriesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DeliveriesContract.Interactor from
 * InteractorModule.providesDeliveriesContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesDeliveriesContractFactory implements Factory<DeliveriesContract.Interactor> {
  /**
   * Final and assigned only in the constructor, so every get() draws from the same provider.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesDeliveriesContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public DeliveriesContract.Interactor get() {
    // The service is resolved before the module runs. A null result throws NullPointerException
    // with this message instead of being returned.
    return Preconditions.checkNotNull(
        InteractorModule.providesDeliveriesContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor. A null provider is not rejected here; it fails with
   * NullPointerException only when get() runs.
   */
  public static InteractorModule_ProvidesDeliveriesContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesDeliveriesContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static DeliveriesContract.Interactor proxyProvidesDeliveriesContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesDeliveriesContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
