/*
 * Turns the API service into a CheckoutContract.Interactor by way of a static InteractorModule
 * method. The component creates this factory with create and calls get per injection, while the
 * static proxy method does the same from a service passed in; both paths share one null check.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.cart.proceedcart.checkout.CheckoutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CheckoutContract.Interactor from
 * InteractorModule.providesCheckoutContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesCheckoutContractFactory implements Factory<CheckoutContract.Interactor> {
  /**
   * Holding the provider lets each get() obtain the service at call time, following whatever
   * scoping that binding has.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesCheckoutContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public CheckoutContract.Interactor get() {
    // The module is called again on every get(); a null interactor is rejected by checkNotNull
    // with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(
        InteractorModule.providesCheckoutContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesCheckoutContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesCheckoutContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static CheckoutContract.Interactor proxyProvidesCheckoutContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesCheckoutContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
