/*
 * Writes a BookingDateContract.Interactor into a BookingDateFragment's interactor field for
 * Dagger. injectMembers asks the provider for a value on every call and passes it to
 * injectInteractor, which can also be called directly with any instance.
 */
package com.ralsalin.android.ui.booking.bookings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingDateFragment_MembersInjector implements MembersInjector<BookingDateFragment> {
  private final Provider<BookingDateContract.Interactor> interactorProvider;

  public BookingDateFragment_MembersInjector(Provider<BookingDateContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<BookingDateFragment> create(Provider<BookingDateContract.Interactor> interactorProvider) {
    return new BookingDateFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(BookingDateFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(BookingDateFragment instance,
      BookingDateContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
