/*
 * Creates a BookingsContract.Interactor through a static InteractorModule method that takes the
 * API service. Dagger builds this factory with create and calls get for each injection; the static
 * proxy method does the same for a caller that already owns a service, and both reject a null
 * result.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.booking.bookings.bookingslist.BookingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BookingsContract.Interactor from
 * InteractorModule.providesBookingsContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesBookingsContractFactory implements Factory<BookingsContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesBookingsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public BookingsContract.Interactor get() {
    // The provider is consulted on every call, then the module builds the interactor; a null
    // result becomes a NullPointerException bearing this message.
    return Preconditions.checkNotNull(
        InteractorModule.providesBookingsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesBookingsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesBookingsContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static BookingsContract.Interactor proxyProvidesBookingsContract(
      SskApiServices apiServices) {
    // No provider is involved here, so the caller fixes which service instance the module
    // receives; null output still throws a NullPointerException.
    return Preconditions.checkNotNull(
        InteractorModule.providesBookingsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
