/*
 * Presents InteractorModule.providesSelectShippingAddressContract as a Dagger Factory, so the
 * checkout screen for picking a shipping address gets its interactor built from the SskApiServices
 * the provider delivers.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress.SelectShippingAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SelectShippingAddressContract.Interactor from
 * InteractorModule.providesSelectShippingAddressContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesSelectShippingAddressContractFactory implements Factory<SelectShippingAddressContract.Interactor> {
  /**
   * Dereferenced only in get(). A provider that fails or returns an unusable service surfaces
   * there, not at construction.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesSelectShippingAddressContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SelectShippingAddressContract.Interactor get() {
    // The module result passes through checkNotNull, which throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        InteractorModule.providesSelectShippingAddressContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor; it wraps the given provider unchanged.
   */
  public static InteractorModule_ProvidesSelectShippingAddressContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesSelectShippingAddressContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static SelectShippingAddressContract.Interactor proxyProvidesSelectShippingAddressContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesSelectShippingAddressContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
