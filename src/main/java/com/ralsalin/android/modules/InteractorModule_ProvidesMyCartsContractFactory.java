/*
 * Exposes InteractorModule.providesMyCartsContract to Dagger as a Factory of
 * MyCartsContract.Interactor. A single SskApiServices provider is stored. Both get() and the
 * static proxy delegate to the module method and share one null check, so neither can return null.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.cart.mycart.cartslist.MyCartsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyCartsContract.Interactor from
 * InteractorModule.providesMyCartsContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesMyCartsContractFactory implements Factory<MyCartsContract.Interactor> {
  /**
   * Storing the Provider means SskApiServices is requested only when get() is called, not at
   * construction.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesMyCartsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public MyCartsContract.Interactor get() {
    // The provider is queried first and its result is handed to the module. checkNotNull throws
    // NullPointerException with this message on a null interactor.
    return Preconditions.checkNotNull(
        InteractorModule.providesMyCartsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesMyCartsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesMyCartsContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static MyCartsContract.Interactor proxyProvidesMyCartsContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesMyCartsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
