/*
 * Provides a CouponDetailsContract.Interactor built by a static InteractorModule method from the
 * API service. Injection goes through create and then get, and the static proxy method returns the
 * same kind of result for a service passed directly; both paths reject a null result.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.coupons.details.CouponDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CouponDetailsContract.Interactor from
 * InteractorModule.providesCouponDetailsContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesCouponDetailsContractFactory implements Factory<CouponDetailsContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesCouponDetailsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    // Stored without a check; a null provider shows up only as a NullPointerException on the first
    // get().
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public CouponDetailsContract.Interactor get() {
    // The service is resolved before the module runs; if the module gives back null, checkNotNull
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        InteractorModule.providesCouponDetailsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesCouponDetailsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesCouponDetailsContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static CouponDetailsContract.Interactor proxyProvidesCouponDetailsContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesCouponDetailsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
