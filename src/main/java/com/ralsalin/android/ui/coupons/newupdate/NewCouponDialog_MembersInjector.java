/*
 * Dagger members injector for NewCouponDialog. injectMembers takes an interactor from the provider
 * and assigns it to the dialog's package-visible interactor field, which afterView then hands to
 * the presenter.
 */
package com.ralsalin.android.ui.coupons.newupdate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCouponDialog_MembersInjector
    implements MembersInjector<NewCouponDialog> {
  private final Provider<NewCouponContract.Interactor> interactorProvider;

  public NewCouponDialog_MembersInjector(
      Provider<NewCouponContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NewCouponDialog> create(
      Provider<NewCouponContract.Interactor> interactorProvider) {
    return new NewCouponDialog_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NewCouponDialog instance) {
    // Each injection asks the provider again, so whether dialogs share one interactor depends on
    // how the provider is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(NewCouponDialog instance,
      NewCouponContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
