/*
 * Wraps InteractorModule.providesCashContract as a Factory of CashContract.Interactor, taking its
 * SskApiServices argument from a provider that is kept in the one final field. A static create()
 * builds the factory, and a static proxy method runs the same module call and null check on a
 * service passed in by the caller.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.cart.proceedcart.cash.CashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CashContract.Interactor from
 * InteractorModule.providesCashContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesCashContractFactory implements Factory<CashContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesCashContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  /**
   * Gets the service first and then calls the module. A null interactor ends in a
   * NullPointerException with the message below, not a null return.
   */
  @Override
  public CashContract.Interactor get() {
    return Preconditions.checkNotNull(
        InteractorModule.providesCashContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the public constructor and adds no checks or caching of its own.
   */
  public static InteractorModule_ProvidesCashContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesCashContractFactory(apiServicesProvider);
  }

  public static CashContract.Interactor proxyProvidesCashContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesCashContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
