/*
 * Adapts InteractorModule.providesAddOnsCartContract to Dagger's Factory, passing a
 * provider-resolved SskApiServices into the static module method and turning a null interactor
 * into a NullPointerException for both get() and the static proxy.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.cart.addons.AddOnsCartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddOnsCartContract.Interactor from
 * InteractorModule.providesAddOnsCartContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesAddOnsCartContractFactory implements Factory<AddOnsCartContract.Interactor> {
  /**
   * Holds the provider rather than a service, so every get() asks it afresh.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesAddOnsCartContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public AddOnsCartContract.Interactor get() {
    // Whatever the module returns is handed back unchanged unless it is null.
    return Preconditions.checkNotNull(
        InteractorModule.providesAddOnsCartContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor for callers that prefer a static call.
   */
  public static InteractorModule_ProvidesAddOnsCartContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesAddOnsCartContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static AddOnsCartContract.Interactor proxyProvidesAddOnsCartContract(
      SskApiServices apiServices) {
    // Same null rule without consulting any provider.
    return Preconditions.checkNotNull(
        InteractorModule.providesAddOnsCartContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
