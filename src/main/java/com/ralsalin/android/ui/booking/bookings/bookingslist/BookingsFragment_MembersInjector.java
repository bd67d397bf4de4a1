/*
 * Injects the interactor field of a BookingsFragment: injectMembers takes the provider's value on
 * each call and assigns it straight to the package-visible field.
 */
package com.ralsalin.android.ui.booking.bookings.bookingslist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingsFragment_MembersInjector
    implements MembersInjector<BookingsFragment> {

  private final Provider<BookingsContract.Interactor> interactorProvider;

  public BookingsFragment_MembersInjector(Provider<BookingsContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<BookingsFragment> create(
      Provider<BookingsContract.Interactor> interactorProvider) {
    return new BookingsFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(BookingsFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it overwrites any value already
   * there.
   */
  public static void injectInteractor(BookingsFragment instance,
      BookingsContract.Interactor interactor
  ) {
    instance.interactor = interactor;
  }
}
