/*
 * Exposes InteractorModule.providesReservationContract as a Dagger Factory, so the booking
 * reservation interactor is built on demand from the SskApiServices the provider supplies.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.booking.reservation.ReservationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ReservationContract.Interactor from
 * InteractorModule.providesReservationContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesReservationContractFactory implements Factory<ReservationContract.Interactor> {
  /**
   * Kept unresolved until get() runs. The constructor only stores it and never calls it.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesReservationContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ReservationContract.Interactor get() {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null interactor.
    return Preconditions.checkNotNull(
        InteractorModule.providesReservationContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory the public constructor would for this provider.
   */
  public static InteractorModule_ProvidesReservationContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesReservationContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static ReservationContract.Interactor proxyProvidesReservationContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesReservationContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
