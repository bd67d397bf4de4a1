/*
 * Dagger members injector that sets the dialog's interactor field from a provider. injectMembers
 * asks the provider on each call and writes the result straight into the package-visible field,
 * which is why that field cannot be private.
 */
package com.ralsalin.android.ui.coupons.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailsDialog_MembersInjector implements MembersInjector<CouponDetailsDialog> {
  private final Provider<CouponDetailsContract.Interactor> interactorProvider;

  public CouponDetailsDialog_MembersInjector(Provider<CouponDetailsContract.Interactor> interactorProvider) {  
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<CouponDetailsDialog> create(Provider<CouponDetailsContract.Interactor> interactorProvider) {  
    return new CouponDetailsDialog_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(CouponDetailsDialog instance) {  
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(CouponDetailsDialog instance, CouponDetailsContract.Interactor interactor) {  
    instance.interactor = interactor;
  }
}
