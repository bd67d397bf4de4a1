/*
 * Dagger members injector for the address activity. injectMembers takes a value from the provider
 * on each call and stores it as the activity's interactor, so whether instances are shared depends
 * on the provider's scope.
 */
package com.ralsalin.android.ui.cart.myadress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAddressActivity_MembersInjector implements MembersInjector<UserAddressActivity> {
  private final Provider<UserAddressContract.Interactor> interactorProvider;

  public UserAddressActivity_MembersInjector(Provider<UserAddressContract.Interactor> interactorProvider) {  
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<UserAddressActivity> create(Provider<UserAddressContract.Interactor> interactorProvider) {  
      return new UserAddressActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(UserAddressActivity instance) {  
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Writes the field directly, so UserAddressActivity.interactor must stay accessible from this
   * package.
   */
  public static void injectInteractor(UserAddressActivity instance, UserAddressContract.Interactor interactor) {  
    instance.interactor = interactor;
  }
}
