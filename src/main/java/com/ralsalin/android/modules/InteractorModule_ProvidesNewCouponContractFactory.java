/*
 * Wraps InteractorModule.providesNewCouponContract as a Dagger Factory of
 * NewCouponContract.Interactor. The only stored state is one SskApiServices provider. Both get()
 * and the static proxy call the module method and then reject a null result with the same message.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.coupons.newupdate.NewCouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NewCouponContract.Interactor from
 * InteractorModule.providesNewCouponContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesNewCouponContractFactory implements Factory<NewCouponContract.Interactor> {
  /**
   * Holding the Provider defers the service lookup to get(), which follows the provider's own
   * scoping.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesNewCouponContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public NewCouponContract.Interactor get() {
    // The service is resolved and then passed to the module. checkNotNull throws
    // NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        InteractorModule.providesNewCouponContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesNewCouponContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesNewCouponContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static NewCouponContract.Interactor proxyProvidesNewCouponContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesNewCouponContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
