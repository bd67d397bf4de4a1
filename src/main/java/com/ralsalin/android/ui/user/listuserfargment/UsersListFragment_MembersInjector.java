/*
 * Sets the interactor field of a UsersListFragment: injectMembers takes one interactor from the
 * provider per call and assigns it through injectInteractor, which callers can also use directly.
 */
package com.ralsalin.android.ui.user.listuserfargment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsersListFragment_MembersInjector implements MembersInjector<UsersListFragment> {
  private final Provider<UsersListContract.Interactor> interactorProvider;

  public UsersListFragment_MembersInjector(Provider<UsersListContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<UsersListFragment> create(Provider<UsersListContract.Interactor> interactorProvider) {
    return new UsersListFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(UsersListFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(UsersListFragment instance, UsersListContract.Interactor interactor) {
    // Writes the package-visible field directly, so the fragment must stay in this package.
    instance.interactor = interactor;
  }
}
