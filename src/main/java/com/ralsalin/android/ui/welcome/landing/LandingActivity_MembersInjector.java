/*
 * Dagger members injector for LandingActivity: it holds a provider for the interactor and, on
 * injectMembers, takes one instance from it and writes it into the package-visible interactor
 * field.
 */
package com.ralsalin.android.ui.welcome.landing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<LandingContract.Interactor> interactorProvider;

  public LandingActivity_MembersInjector(
      Provider<LandingContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<LandingContract.Interactor> interactorProvider) {
    return new LandingActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // get() is called once per injection.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(LandingActivity instance,
      LandingContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
