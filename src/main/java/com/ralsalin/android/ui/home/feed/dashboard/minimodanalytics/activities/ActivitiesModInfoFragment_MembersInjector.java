/*
 * Assigns the fragment's interactor field. Each injectMembers call takes one interactor from the
 * provider and passes it to injectInteractor. Because injectInteractor is static and takes the
 * instance, it can also be called on its own when an interactor is already at hand.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesModInfoFragment_MembersInjector implements MembersInjector<ActivitiesModInfoFragment> {
  private final Provider<ActivitiesModInfoContract.Interactor> interactorProvider;

  public ActivitiesModInfoFragment_MembersInjector(
      Provider<ActivitiesModInfoContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ActivitiesModInfoFragment> create(
      Provider<ActivitiesModInfoContract.Interactor> interactorProvider) {
    return new ActivitiesModInfoFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ActivitiesModInfoFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ActivitiesModInfoFragment instance,
      ActivitiesModInfoContract.Interactor interactor) {
    // This is a direct field write, so the interactor field cannot be private and must stay
    // visible from this package.
    instance.interactor = interactor;
  }
}
