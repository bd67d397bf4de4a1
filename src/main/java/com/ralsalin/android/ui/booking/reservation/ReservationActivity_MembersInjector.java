/*
 * Sets the interactor field of a ReservationActivity from a Provider of
 * ReservationContract.Interactor. injectMembers reads the provider once per call, so each injected
 * activity gets whatever instance the provider yields at that moment.
 */
package com.ralsalin.android.ui.booking.reservation;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ReservationActivity_MembersInjector implements MembersInjector<ReservationActivity> {

	private final Provider<ReservationContract.Interactor> interactorProvider;

	public ReservationActivity_MembersInjector(Provider<ReservationContract.Interactor> interactorProvider) {
	  this.interactorProvider = interactorProvider;
	}

	public static MembersInjector<ReservationActivity> create(Provider<ReservationContract.Interactor> interactorProvider) {
	  return new ReservationActivity_MembersInjector(interactorProvider);
	}

	@Override
	public void injectMembers(ReservationActivity instance) {
	  injectInteractor(instance, interactorProvider.get());
	}

	public static void injectInteractor(ReservationActivity instance, ReservationContract.Interactor value) {
	  // This is a direct field assignment, so the field must be visible within this package, and
	  // it overwrites any earlier value.
	  instance.interactor = value;
	}
}
