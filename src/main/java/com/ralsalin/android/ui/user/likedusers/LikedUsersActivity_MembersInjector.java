/*
 * Dagger members injector that sets LikedUsersActivity's interactor field from a provider.
 * injectMembers asks the provider on each call and hands the value to the static injectInteractor,
 * which assigns the field directly.
 */
package com.ralsalin.android.ui.user.likedusers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikedUsersActivity_MembersInjector implements MembersInjector<LikedUsersActivity> {
  private final Provider<LikedUsersContract.Interactor> interactorProvider;

  public LikedUsersActivity_MembersInjector(Provider<LikedUsersContract.Interactor> interactorProvider) { 
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LikedUsersActivity> create(Provider<LikedUsersContract.Interactor> interactorProvider) {  
      return new LikedUsersActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(LikedUsersActivity instance) {  
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's interactor field must stay visible within this
   * package.
   */
  public static void injectInteractor(LikedUsersActivity instance, LikedUsersContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
