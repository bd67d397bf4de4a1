/*
 * Produces a CouponsListContract.Interactor from the API service through a static InteractorModule
 * method. The component builds this factory with create and calls get for every injection, while
 * the static proxy method covers callers with a service already at hand; both share one null
 * check.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.coupons.couponslist.CouponsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CouponsListContract.Interactor from
 * InteractorModule.providesCouponsListContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesCouponsListContractFactory implements Factory<CouponsListContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesCouponsListContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public CouponsListContract.Interactor get() {
    // Nothing is reused between calls: the provider is asked again and the module runs again, and
    // a null interactor raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        InteractorModule.providesCouponsListContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesCouponsListContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    // Equivalent to calling the constructor; each call gives a separate factory around the same
    // provider.
    return new InteractorModule_ProvidesCouponsListContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static CouponsListContract.Interactor proxyProvidesCouponsListContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesCouponsListContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
