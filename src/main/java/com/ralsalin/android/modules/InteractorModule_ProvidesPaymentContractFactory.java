/*
 * Wraps InteractorModule.providesPaymentContract as a Dagger Factory of
 * PaymentContract.Interactor. Its only state is one SskApiServices provider. The instance get()
 * and the static proxy both call the module method and reject a null result with the same message.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.cart.proceedcart.payment.PaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PaymentContract.Interactor from
 * InteractorModule.providesPaymentContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesPaymentContractFactory implements Factory<PaymentContract.Interactor> {
  /**
   * Held as a Provider so SskApiServices is looked up at each get(). The provider's scoping
   * governs reuse of that service.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesPaymentContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public PaymentContract.Interactor get() {
    // The order is provider lookup, then module call, then checkNotNull, which throws
    // NullPointerException with this message on null.
    return Preconditions.checkNotNull(
        InteractorModule.providesPaymentContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesPaymentContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesPaymentContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static PaymentContract.Interactor proxyProvidesPaymentContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesPaymentContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
