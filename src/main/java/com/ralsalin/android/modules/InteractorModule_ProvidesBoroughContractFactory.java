/*
 * Delivers a BoroughContract.Interactor made by a static InteractorModule method from the API
 * service. The component holds the factory returned by create and calls get for each injection,
 * while the static proxy method serves code with a service already at hand; both paths reject
 * null.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.filterhome.location.borough.BoroughContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BoroughContract.Interactor from
 * InteractorModule.providesBoroughContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesBoroughContractFactory implements Factory<BoroughContract.Interactor> {
  /**
   * Set once in the constructor and never reassigned, so every get() on this factory draws from
   * the same provider.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesBoroughContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public BoroughContract.Interactor get() {
    // A null from the module triggers a NullPointerException with this message instead of reaching
    // the injected field; the service is resolved before the module runs.
    return Preconditions.checkNotNull(
        InteractorModule.providesBoroughContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesBoroughContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesBoroughContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static BoroughContract.Interactor proxyProvidesBoroughContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesBoroughContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
