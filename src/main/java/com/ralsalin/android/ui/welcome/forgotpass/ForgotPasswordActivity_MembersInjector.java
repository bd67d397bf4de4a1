/*
 * Fills the interactor field of a ForgotPasswordActivity from a Provider; injectMembers calls the
 * provider's get on each injection, and injectInteractor lets callers set the field directly.
 */
package com.ralsalin.android.ui.welcome.forgotpass;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgotContract.Interactor> interactorProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<ForgotContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<ForgotContract.Interactor> interactorProvider) {
    return new ForgotPasswordActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ForgotPasswordActivity instance, ForgotContract.Interactor interactor) {
    // Direct field assignment needs interactor to stay non-private and visible in this package.
    instance.interactor = interactor;
  }
}
