/*
 * Supplies a GetCityContract.Interactor to the dependency graph by feeding an SskApiServices
 * instance to InteractorModule.providesGetCityContract. Two entry points share this logic: get(),
 * which resolves the service from the stored provider, and the static proxy, which takes it
 * directly. Each one rejects a null interactor.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.user.getcity.GetCityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetCityContract.Interactor from
 * InteractorModule.providesGetCityContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesGetCityContractFactory implements Factory<GetCityContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesGetCityContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public GetCityContract.Interactor get() {
    // The provider is asked before the module runs, so a failure inside the provider surfaces here
    // ahead of the null check.
    return Preconditions.checkNotNull(
        InteractorModule.providesGetCityContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static counterpart of the constructor that returns a new factory around the same provider.
   */
  public static InteractorModule_ProvidesGetCityContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesGetCityContractFactory(apiServicesProvider);
  }

  public static GetCityContract.Interactor proxyProvidesGetCityContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesGetCityContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
