/*
 * Dagger injector for MinimodSignupActivity. It holds a provider for the interactor, and
 * injectMembers asks that provider for an instance and stores it in the activity's package-visible
 * interactor field.
 */
package com.ralsalin.android.ui.minimod.minimodssignup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinimodSignupActivity_MembersInjector implements MembersInjector<MinimodSignupActivity> {
  private final Provider<MinimodSignupContract.Interactor> interactorProvider;

  public MinimodSignupActivity_MembersInjector(
      Provider<MinimodSignupContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MinimodSignupActivity> create(
      Provider<MinimodSignupContract.Interactor> interactorProvider) {
    return new MinimodSignupActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MinimodSignupActivity instance) {
    // Calls get() once per injection. Whether this yields a shared instance depends on how the
    // provider is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      MinimodSignupActivity instance, MinimodSignupContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
