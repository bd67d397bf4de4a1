/*
 * Fills ReportActivity's package-visible interactor field from a Provider. injectMembers asks the
 * provider for a value on each call, and injectInteractor lets the field be set directly.
 */
package com.ralsalin.android.ui.report;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ReportContract.Interactor> interactorProvider;

  public ReportActivity_MembersInjector(Provider<ReportContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<ReportContract.Interactor> interactorProvider) {
    return new ReportActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      ReportActivity instance, ReportContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
