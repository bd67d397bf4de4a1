/*
 * Sets FollowedActivity's interactor from a Dagger provider, which is why that field is
 * package-visible rather than private.
 */
package com.ralsalin.android.ui.user.followusers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowedActivity_MembersInjector implements MembersInjector<FollowedActivity> {
  private final Provider<FollowingContract.Interactor> interactorProvider;

  public FollowedActivity_MembersInjector(Provider<FollowingContract.Interactor> interactorProvider) { 
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<FollowedActivity> create(Provider<FollowingContract.Interactor> interactorProvider) {  
      return new FollowedActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(FollowedActivity instance) {  
    // get() is called on every injection; whether the instance is shared depends on the provider's
    // scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(FollowedActivity instance, FollowingContract.Interactor interactor) {
    // Plain field write into the package-visible field.
    instance.interactor = interactor;
  }
}
