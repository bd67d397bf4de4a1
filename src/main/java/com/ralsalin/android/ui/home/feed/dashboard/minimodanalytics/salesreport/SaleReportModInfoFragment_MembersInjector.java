/*
 * Dagger members injector for SaleReportModInfoFragment. injectMembers takes an interactor from
 * the provider on each call and writes it straight into the fragment's package-private interactor
 * field, so that field must not be private.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleReportModInfoFragment_MembersInjector implements MembersInjector<SaleReportModInfoFragment> {
  private final Provider<SaleReportModInfoContract.Interactor> interactorProvider;

  public SaleReportModInfoFragment_MembersInjector(
      Provider<SaleReportModInfoContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SaleReportModInfoFragment> create(
      Provider<SaleReportModInfoContract.Interactor> interactorProvider) {
    return new SaleReportModInfoFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SaleReportModInfoFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * This static form sets the field from an interactor the caller already holds, without going
   * through a provider.
   */
  public static void injectInteractor(SaleReportModInfoFragment instance,
      SaleReportModInfoContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
