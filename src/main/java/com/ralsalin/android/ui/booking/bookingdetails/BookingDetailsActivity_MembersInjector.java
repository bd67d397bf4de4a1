/*
 * Dagger members injector that sets the activity's interactor field from a provider. injectMembers
 * asks the provider for a value on every call. The static injectInteractor does the same
 * assignment with a value the caller already has.
 */
package com.ralsalin.android.ui.booking.bookingdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BookingDetailsActivity_MembersInjector implements MembersInjector<BookingDetailsActivity> {

	private final Provider<BookingDetailsContract.Interactor> interactorProvider;

	public BookingDetailsActivity_MembersInjector(Provider<BookingDetailsContract.Interactor> interactorProvider) {
	  this.interactorProvider = interactorProvider;
	}

	public static MembersInjector<BookingDetailsActivity> create(Provider<BookingDetailsContract.Interactor> interactorProvider) {
	  return new BookingDetailsActivity_MembersInjector(interactorProvider);
	}

	@Override
	public void injectMembers(BookingDetailsActivity instance) {
	  injectInteractor(instance, interactorProvider.get());
	}

	public static void injectInteractor(BookingDetailsActivity instance, BookingDetailsContract.Interactor value) {
	  instance.interactor = value;
	}
}
