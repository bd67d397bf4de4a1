/*
 * Supplies DashBoardReservationDateContract.Interactor on demand. get() pulls SskApiServices from
 * the stored provider, passes it to InteractorModule's static provider method and rejects a null
 * result. Nothing is cached, so each get() makes a fresh call into the module.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.feed.dashboard.reservation.DashBoardReservationDateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideDashBoardReservationDateContractFactory implements Factory<DashBoardReservationDateContract.Interactor> {
  /**
   * The provider is stored rather than resolved at construction, so the dependency is looked up on
   * every get().
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideDashBoardReservationDateContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public DashBoardReservationDateContract.Interactor get() {
    return Preconditions.checkNotNull(
        InteractorModule.provideDashBoardReservationDateContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideDashBoardReservationDateContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideDashBoardReservationDateContractFactory(apiServicesProvider);
  }

  /**
   * Skips the provider for callers that already hold SskApiServices. The null check and its
   * NullPointerException message match those in get().
   */
  public static DashBoardReservationDateContract.Interactor proxyProvideDashBoardReservationDateContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.provideDashBoardReservationDateContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
