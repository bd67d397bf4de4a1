/*
 * Supplies a CitiesDialogContract.Interactor by passing the API service to a static
 * InteractorModule method. Dagger reaches the factory through create and calls get for each
 * injection; the static proxy method serves callers already holding a service, and both routes
 * reject a null result.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.filterhome.cities.CitiesDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CitiesDialogContract.Interactor from
 * InteractorModule.providesCitiesDialogContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesCitiesDialogContractFactory implements Factory<CitiesDialogContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesCitiesDialogContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public CitiesDialogContract.Interactor get() {
    // Resolving the service comes first because the module needs it as its only argument; if the
    // module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        InteractorModule.providesCitiesDialogContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesCitiesDialogContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    // Returns a new factory on each call; two factories built from one provider still resolve the
    // service through that same provider.
    return new InteractorModule_ProvidesCitiesDialogContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static CitiesDialogContract.Interactor proxyProvidesCitiesDialogContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesCitiesDialogContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
