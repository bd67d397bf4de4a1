/*
 * Wraps InteractorModule.providesAnalyticsModInfoContract for Dagger: get() asks the stored
 * provider for SskApiServices, passes it to the static module method and returns the interactor
 * only if it is non-null, while the static proxy enforces the same rule on a service supplied by
 * its caller.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics.AnalyticsModInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AnalyticsModInfoContract.Interactor from
 * InteractorModule.providesAnalyticsModInfoContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesAnalyticsModInfoContractFactory implements Factory<AnalyticsModInfoContract.Interactor> {
  /**
   * The factory's only state, fixed at construction and consulted on each get().
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesAnalyticsModInfoContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public AnalyticsModInfoContract.Interactor get() {
    // checkNotNull hands back the same object it checked, so no copy or wrapper is introduced.
    return Preconditions.checkNotNull(
        InteractorModule.providesAnalyticsModInfoContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesAnalyticsModInfoContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesAnalyticsModInfoContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static AnalyticsModInfoContract.Interactor proxyProvidesAnalyticsModInfoContract(
      SskApiServices apiServices) {
    // Null input is not screened; only the module's return value is.
    return Preconditions.checkNotNull(
        InteractorModule.providesAnalyticsModInfoContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
