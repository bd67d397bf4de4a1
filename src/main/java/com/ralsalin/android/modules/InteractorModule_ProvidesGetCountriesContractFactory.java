/*
 * Provides GetCountriesContract.Interactor to Dagger's object graph. get pulls an SskApiServices
 * from the stored provider and hands it to the static
 * InteractorModule.providesGetCountriesContract, and create is the entry point used to build the
 * factory.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.cart.countries.GetCountriesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetCountriesContract.Interactor from
 * InteractorModule.providesGetCountriesContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesGetCountriesContractFactory implements Factory<GetCountriesContract.Interactor> {
  /**
   * Final reference set once by the constructor and used only inside get().
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesGetCountriesContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public GetCountriesContract.Interactor get() {
    // Order matters: the service must be obtained before the module method can run. A null result
    // ends in NullPointerException with this message.
    return Preconditions.checkNotNull(
        InteractorModule.providesGetCountriesContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesGetCountriesContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    // Wraps the constructor without validating the provider.
    return new InteractorModule_ProvidesGetCountriesContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static GetCountriesContract.Interactor proxyProvidesGetCountriesContract(
      SskApiServices apiServices) {
    // Works for callers that have an SskApiServices in hand and no Provider.
    return Preconditions.checkNotNull(
        InteractorModule.providesGetCountriesContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
