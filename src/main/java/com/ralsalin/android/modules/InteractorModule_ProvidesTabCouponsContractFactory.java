/*
 * Provides TabCouponsContract interactors by passing the SskApiServices from its provider to the
 * static InteractorModule.providesTabCouponsContract. The graph gets the factory through create()
 * and calls get() each time the interactor is needed. proxyProvidesTabCouponsContract does the
 * same for a caller that already holds the services.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.coupons.TabCouponsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesTabCouponsContractFactory implements Factory<TabCouponsContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesTabCouponsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public TabCouponsContract.Interactor get() {
    // The provider is resolved fresh on every call. A null from the module method surfaces as a
    // NullPointerException with the quoted text, not as a null injection.
    return Preconditions.checkNotNull(InteractorModule.providesTabCouponsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesTabCouponsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesTabCouponsContractFactory(apiServicesProvider);
  }

  public static TabCouponsContract.Interactor proxyProvidesTabCouponsContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(InteractorModule.providesTabCouponsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
