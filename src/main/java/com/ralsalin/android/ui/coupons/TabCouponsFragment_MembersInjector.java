/*
 * Dagger members injector for TabCouponsFragment: each injectMembers call takes one interactor
 * from the provider and hands it to the static injectInteractor.
 */
package com.ralsalin.android.ui.coupons;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabCouponsFragment_MembersInjector implements MembersInjector<TabCouponsFragment> {
  private final Provider<TabCouponsContract.Interactor> interactorProvider;

  public TabCouponsFragment_MembersInjector(Provider<TabCouponsContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<TabCouponsFragment> create(Provider<TabCouponsContract.Interactor> interactorProvider) {
    return new TabCouponsFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(TabCouponsFragment instance) {
    // Calls the provider once per injection, so whether fragments share an interactor depends on
    // how the provider is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(TabCouponsFragment instance,
      TabCouponsContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
