/*
 * Supplies a BookingDetailsContract.Interactor by feeding the API service to a static
 * InteractorModule method. Dagger reaches it through create and then get per injection, and the
 * static proxy method gives the same result from a service passed directly; both routes end in the
 * same null check.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.booking.bookingdetails.BookingDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BookingDetailsContract.Interactor from
 * InteractorModule.providesBookingDetailsContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesBookingDetailsContractFactory implements Factory<BookingDetailsContract.Interactor> {
  /**
   * Holding the provider, not its value, defers resolving the service until get() and repeats that
   * lookup on every call.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesBookingDetailsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public BookingDetailsContract.Interactor get() {
    // checkNotNull returns the interactor unchanged when it is present and throws a
    // NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        InteractorModule.providesBookingDetailsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesBookingDetailsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesBookingDetailsContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static BookingDetailsContract.Interactor proxyProvidesBookingDetailsContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesBookingDetailsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
