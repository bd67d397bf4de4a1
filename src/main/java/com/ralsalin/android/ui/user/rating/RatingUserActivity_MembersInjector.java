/*
 * Assigns RatingUserActivity's interactor field, taking the value from the given provider each
 * time injectMembers is called.
 */
package com.ralsalin.android.ui.user.rating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingUserActivity_MembersInjector implements MembersInjector<RatingUserActivity> {
  private final Provider<RatingUserContract.Interactor> interactorProvider;

  public RatingUserActivity_MembersInjector(Provider<RatingUserContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<RatingUserActivity> create(Provider<RatingUserContract.Interactor> interactorProvider) {
    return new RatingUserActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(RatingUserActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(RatingUserActivity instance, RatingUserContract.Interactor interactor) {
    // A direct field write, so the activity's interactor field must not be private.
    instance.interactor = interactor;
  }

}
