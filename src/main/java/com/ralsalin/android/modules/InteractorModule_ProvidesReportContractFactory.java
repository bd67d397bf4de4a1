/*
 * Wraps InteractorModule.providesReportContract as a Dagger Factory of ReportContract.Interactor.
 * The instance built by create keeps a Provider of SskApiServices and resolves it on each get(),
 * while the static proxy takes the service as an argument.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.report.ReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ReportContract.Interactor from
 * InteractorModule.providesReportContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesReportContractFactory implements Factory<ReportContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesReportContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ReportContract.Interactor get() {
    // The service is resolved before providesReportContract runs, so an exception from that
    // provider surfaces here. A null result from the module becomes a NullPointerException
    // carrying the message.
    return Preconditions.checkNotNull(
        InteractorModule.providesReportContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesReportContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesReportContractFactory(apiServicesProvider);
  }

  public static ReportContract.Interactor proxyProvidesReportContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesReportContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
