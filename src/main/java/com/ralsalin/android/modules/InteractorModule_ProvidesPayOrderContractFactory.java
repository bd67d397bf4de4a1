/*
 * Exposes InteractorModule.providesPayOrderContract as a Dagger Factory producing
 * PayOrderContract.Interactor. A single SskApiServices provider is stored. get() and the static
 * proxy delegate to the module method and share one null check, so neither hands back null.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.myorder.payorder.PayOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PayOrderContract.Interactor from
 * InteractorModule.providesPayOrderContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesPayOrderContractFactory implements Factory<PayOrderContract.Interactor> {
  /**
   * Storing the Provider means the service is obtained only at get() time, not when the factory is
   * built.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesPayOrderContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public PayOrderContract.Interactor get() {
    // The service is resolved first and then given to the module. A null return makes checkNotNull
    // throw NullPointerException with this text.
    return Preconditions.checkNotNull(
        InteractorModule.providesPayOrderContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesPayOrderContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesPayOrderContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static PayOrderContract.Interactor proxyProvidesPayOrderContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesPayOrderContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
