/*
 * Exposes SaleReportModInfoContract.Interactor to Dagger, built by
 * InteractorModule.provideSaleReportContract from a service the stored provider returns on each
 * get(); the static proxy takes that service as an argument, and both reject null output.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport.SaleReportModInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SaleReportModInfoContract.Interactor from
 * InteractorModule.provideSaleReportContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvideSaleReportContractFactory implements Factory<SaleReportModInfoContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  /**
   * Keeps whatever provider it is given, null included, without touching it.
   */
  public InteractorModule_ProvideSaleReportContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SaleReportModInfoContract.Interactor get() {
    // Order matters only for errors: provider failure first, then the module, then the null check
    // with the @Provides message.
    return Preconditions.checkNotNull(
        InteractorModule.provideSaleReportContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideSaleReportContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideSaleReportContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static SaleReportModInfoContract.Interactor proxyProvideSaleReportContract(
      SskApiServices apiServices) {
    // Returns the module's interactor unchanged when it is non-null.
    return Preconditions.checkNotNull(
        InteractorModule.provideSaleReportContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
