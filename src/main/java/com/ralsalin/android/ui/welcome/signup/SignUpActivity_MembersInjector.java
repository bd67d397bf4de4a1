/*
 * Fills SignUpActivity.interactor through Dagger. Each injectMembers call takes a fresh value from
 * the provider and assigns it through the static injectInteractor, which writes the
 * package-visible field directly.
 */
package com.ralsalin.android.ui.welcome.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<SignUpContract.Interactor> interactorProvider;

  public SignUpActivity_MembersInjector(Provider<SignUpContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<SignUpContract.Interactor> interactorProvider) {
    return new SignUpActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // Whether this is a new interactor each time depends on the provider's scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      SignUpActivity instance, SignUpContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
