/*
 * Lets Dagger obtain AddingCartContract.Interactor from
 * InteractorModule.providesAddingCartContract: get() fetches SskApiServices from its provider and
 * passes it along, and a null result from the module ends in NullPointerException on this path and
 * on the static proxy.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.cart.addcartdialog.AddingCartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddingCartContract.Interactor from
 * InteractorModule.providesAddingCartContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesAddingCartContractFactory implements Factory<AddingCartContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  /**
   * No check on the argument; a null provider fails only when get() first calls it.
   */
  public InteractorModule_ProvidesAddingCartContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public AddingCartContract.Interactor get() {
    // Runs the module on each call, so two calls may return different interactors depending on the
    // module.
    return Preconditions.checkNotNull(
        InteractorModule.providesAddingCartContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesAddingCartContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesAddingCartContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static AddingCartContract.Interactor proxyProvidesAddingCartContract(
      SskApiServices apiServices) {
    // The caller's service goes straight to the module, unchecked.
    return Preconditions.checkNotNull(
        InteractorModule.providesAddingCartContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
