/*
 * Provides a BusinessOwnerContract.Interactor by passing the API service into a static
 * InteractorModule method. Injection reaches it through create and get, and the static proxy
 * method returns the same kind of result from a service supplied directly; both apply a single
 * null check.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.minimod.businessowner.BusinessOwnerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BusinessOwnerContract.Interactor from
 * InteractorModule.providesBusinessOwner. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesBusinessOwnerFactory implements Factory<BusinessOwnerContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesBusinessOwnerFactory(
      Provider<SskApiServices> apiServicesProvider) {
    // Stored as given; a null provider is not caught here and only surfaces as a
    // NullPointerException on the first get().
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public BusinessOwnerContract.Interactor get() {
    // Fetching the service and calling the module happen anew each time; checkNotNull throws a
    // NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(
        InteractorModule.providesBusinessOwner(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesBusinessOwnerFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesBusinessOwnerFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static BusinessOwnerContract.Interactor proxyProvidesBusinessOwner(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesBusinessOwner(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
