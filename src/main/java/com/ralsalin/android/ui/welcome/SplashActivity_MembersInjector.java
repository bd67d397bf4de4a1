/*
 * Dagger members injector that copies one interactor from the provider into SplashActivity's
 * non-private interactor field. injectInteractor is static, so it can be called without an
 * injector instance.
 */
package com.ralsalin.android.ui.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashContract.Interactor> interactorProvider;

  public SplashActivity_MembersInjector(Provider<SplashContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashContract.Interactor> interactorProvider) {
    return new SplashActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(SplashActivity instance,
      SplashContract.Interactor interactor) {
    // A direct field write, which works only while the field is not private.
    instance.interactor = interactor;
  }
}
