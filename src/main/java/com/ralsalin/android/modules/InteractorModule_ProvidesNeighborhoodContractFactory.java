/*
 * Bridges InteractorModule.providesNeighborhoodContract into a Dagger Factory producing
 * NeighborhoodContract.Interactor. Its only state is the injected SskApiServices provider. get()
 * pulls the service from it, while the static proxy accepts one directly. Each path ends in the
 * module call followed by a non-null check.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.filterhome.location.neighborhoods.NeighborhoodContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NeighborhoodContract.Interactor from
 * InteractorModule.providesNeighborhoodContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesNeighborhoodContractFactory implements Factory<NeighborhoodContract.Interactor> {
  /**
   * Kept as a Provider so SskApiServices is looked up at each get(). The provider's scoping
   * decides whether that is a shared instance.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesNeighborhoodContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public NeighborhoodContract.Interactor get() {
    // The order is service lookup, then module call, then null check. A null from the module
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        InteractorModule.providesNeighborhoodContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesNeighborhoodContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesNeighborhoodContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static NeighborhoodContract.Interactor proxyProvidesNeighborhoodContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesNeighborhoodContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
