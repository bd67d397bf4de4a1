/*
 * Bridges InteractorModule.providesOrderDetailContract into a Dagger Factory of
 * OrderDetailContract.Interactor. Its only state is the injected SskApiServices provider. The
 * instance path resolves the service through it, while the static proxy takes one ready-made. Both
 * apply the same non-null check to the module's result.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.myorder.orderdetail.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderDetailContract.Interactor from
 * InteractorModule.providesOrderDetailContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesOrderDetailContractFactory implements Factory<OrderDetailContract.Interactor> {
  /**
   * A Provider rather than a service is kept, deferring the service lookup to each get().
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesOrderDetailContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public OrderDetailContract.Interactor get() {
    // The service is fetched and passed to the module in that order. A null interactor causes
    // checkNotNull to throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        InteractorModule.providesOrderDetailContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesOrderDetailContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesOrderDetailContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static OrderDetailContract.Interactor proxyProvidesOrderDetailContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesOrderDetailContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
