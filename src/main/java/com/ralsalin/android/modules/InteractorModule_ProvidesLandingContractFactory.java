/*
 * Makes LandingContract.Interactor available by calling InteractorModule.providesLandingContract
 * with an SskApiServices instance. The factory keeps only the provider, and get() resolves it on
 * every call. The static proxy does the same module call for a service the caller passes, and both
 * paths fail fast with a NullPointerException on a null result.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.welcome.landing.LandingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LandingContract.Interactor from
 * InteractorModule.providesLandingContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesLandingContractFactory implements Factory<LandingContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesLandingContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  /**
   * The order is fixed: the provider supplies the service, the module builds the interactor, and
   * checkNotNull then guards the return value.
   */
  @Override
  public LandingContract.Interactor get() {
    return Preconditions.checkNotNull(
        InteractorModule.providesLandingContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory each time it is called; two calls with the same provider give two
   * separate but equivalent factories.
   */
  public static InteractorModule_ProvidesLandingContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesLandingContractFactory(apiServicesProvider);
  }

  public static LandingContract.Interactor proxyProvidesLandingContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesLandingContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
