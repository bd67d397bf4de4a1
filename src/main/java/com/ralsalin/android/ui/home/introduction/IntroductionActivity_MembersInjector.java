/*
 * Sets the interactor field of an IntroductionActivity from a Provider, fetching a value from the
 * provider at each injectMembers call.
 */
package com.ralsalin.android.ui.home.introduction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroductionActivity_MembersInjector implements MembersInjector<IntroductionActivity> {
  private final Provider<IntroductionContract.Interactor> interactorProvider;

  public IntroductionActivity_MembersInjector(Provider<IntroductionContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<IntroductionActivity> create(Provider<IntroductionContract.Interactor> interactorProvider) {
    return new IntroductionActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(IntroductionActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(IntroductionActivity instance, IntroductionContract.Interactor interactor) {
    // Writes the field directly, so IntroductionActivity.interactor must stay non-private.
    instance.interactor = interactor;
  }
}
