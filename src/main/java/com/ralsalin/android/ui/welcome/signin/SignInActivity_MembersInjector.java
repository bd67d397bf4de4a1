/*
 * Dagger members injector for SignInActivity: it holds a provider for the interactor and, on each
 * injectMembers call, asks the provider for a value and writes it straight into the activity's
 * package-visible interactor field.
 */
package com.ralsalin.android.ui.welcome.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<SignInContract.Interactor> interactorProvider;

  public SignInActivity_MembersInjector(Provider<SignInContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<SignInContract.Interactor> interactorProvider) {
    return new SignInActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // Calls the provider again on every injection; whether that gives a shared or a new interactor
    // depends on how it is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      SignInActivity instance, SignInContract.Interactor interactor) {
    // Direct field write, which works only because the field is package-visible and this class is
    // in the same package.
    instance.interactor = interactor;
  }
}
