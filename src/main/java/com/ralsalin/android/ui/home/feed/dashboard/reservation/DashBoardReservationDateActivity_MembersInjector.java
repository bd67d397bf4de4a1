/*
 * Dagger members injector that sets the activity's interactor field from the provider it holds.
 */
package com.ralsalin.android.ui.home.feed.dashboard.reservation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashBoardReservationDateActivity_MembersInjector implements MembersInjector<DashBoardReservationDateActivity> {
  private final Provider<DashBoardReservationDateContract.Interactor> interactorProvider;

  public DashBoardReservationDateActivity_MembersInjector(
      Provider<DashBoardReservationDateContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<DashBoardReservationDateActivity> create(
      Provider<DashBoardReservationDateContract.Interactor> interactorProvider) {
    return new DashBoardReservationDateActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(DashBoardReservationDateActivity instance) {
    // The provider is queried on every injectMembers call.
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Lets the field be set from an instance already obtained, without going through a provider.
   */
  public static void injectInteractor(
      DashBoardReservationDateActivity instance, DashBoardReservationDateContract.Interactor interactor) {
    // Direct field assignment, so interactor must not be private.
    instance.interactor = interactor;
  }
}
