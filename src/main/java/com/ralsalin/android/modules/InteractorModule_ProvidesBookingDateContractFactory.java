/*
 * Turns the API service into a BookingDateContract.Interactor through a static InteractorModule
 * method. The component builds this factory with create and asks get for each injection, while the
 * static proxy method skips the provider for callers holding a service; both reject a null result.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.booking.bookings.BookingDateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BookingDateContract.Interactor from
 * InteractorModule.providesBookingDateContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesBookingDateContractFactory implements Factory<BookingDateContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesBookingDateContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public BookingDateContract.Interactor get() {
    // Each call runs the module again, so two injections receive whatever two separate module
    // calls return; null is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        InteractorModule.providesBookingDateContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesBookingDateContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    // Equivalent to the public constructor; each call returns a separate factory, and factories
    // made from the same provider share that provider.
    return new InteractorModule_ProvidesBookingDateContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static BookingDateContract.Interactor proxyProvidesBookingDateContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesBookingDateContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
