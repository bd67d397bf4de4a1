/*
 * Fills the profile activity's interactor field with a value taken from the provider each time
 * injectMembers runs, so whether the instance is shared depends on the provider.
 */
package com.ralsalin.android.ui.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<UserProfileContract.Interactor> interactorProvider;

  public UserProfileActivity_MembersInjector(Provider<UserProfileContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<UserProfileActivity> create(Provider<UserProfileContract.Interactor> interactorProvider) {
    return new UserProfileActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(UserProfileActivity instance, UserProfileContract.Interactor interactor) {
    // Writes the package-visible field directly, so the activity needs no setter.
    instance.interactor = interactor;
  }
}
