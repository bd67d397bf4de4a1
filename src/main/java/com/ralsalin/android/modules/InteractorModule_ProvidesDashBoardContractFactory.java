/*
 * Supplies a DashBoardContract.Interactor by passing the API service to a static InteractorModule
 * method. Dagger gets this factory from create and calls get per injection, and the static proxy
 * method does the same work for a service passed in directly; both routes reject a null result.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.feed.dashboard.DashBoardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DashBoardContract.Interactor from
 * InteractorModule.providesDashBoardContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesDashBoardContractFactory implements Factory<DashBoardContract.Interactor> {
  /**
   * Kept as a provider so the service is obtained at each get() rather than being fixed when the
   * factory is built.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesDashBoardContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public DashBoardContract.Interactor get() {
    // The module builds the interactor from the freshly resolved service; a null result makes
    // checkNotNull throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        InteractorModule.providesDashBoardContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesDashBoardContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesDashBoardContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static DashBoardContract.Interactor proxyProvidesDashBoardContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesDashBoardContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
