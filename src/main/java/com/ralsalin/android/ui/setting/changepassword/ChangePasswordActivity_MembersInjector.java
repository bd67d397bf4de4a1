/*
 * Sets the interactor field of a ChangePasswordActivity from a provider. injectMembers requests a
 * value from the provider on each call, and the static injectInteractor assigns it to the
 * package-visible field.
 */
package com.ralsalin.android.ui.setting.changepassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePasswordContract.Interactor> interactorProvider;

  public ChangePasswordActivity_MembersInjector(Provider<ChangePasswordContract.Interactor> interactorProvider) {  
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(Provider<ChangePasswordContract.Interactor> interactorProvider) {  
      return new ChangePasswordActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {  
    // Must run before afterView, because the presenter receives this interactor there.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ChangePasswordActivity instance, ChangePasswordContract.Interactor interactor) {  
    instance.interactor = interactor;
  }
}
