/*
 * Dagger members injector for CouponsListFragment: each injectMembers call takes one interactor
 * from the provider and passes it to the static injectInteractor.
 */
package com.ralsalin.android.ui.coupons.couponslist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsListFragment_MembersInjector implements MembersInjector<CouponsListFragment> {
  private final Provider<CouponsListContract.Interactor> interactorProvider;

  public CouponsListFragment_MembersInjector(Provider<CouponsListContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CouponsListFragment> create(Provider<CouponsListContract.Interactor> interactorProvider) {
    return new CouponsListFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CouponsListFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(CouponsListFragment instance,
      CouponsListContract.Interactor interactor) {
    // This writes the field directly, so the fragment's interactor field must stay non-private.
    instance.interactor = interactor;
  }
}
