/*
 * Dagger members injector for NewPasswordActivity. Each injectMembers call takes a value from the
 * interactor provider and writes it directly into the activity's package-private interactor field,
 * which is why that field is not private.
 */
package com.ralsalin.android.ui.welcome.newpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPasswordActivity_MembersInjector implements MembersInjector<NewPasswordActivity> {
  private final Provider<NewPasswordContract.Interactor> interactorProvider;

  public NewPasswordActivity_MembersInjector(Provider<NewPasswordContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NewPasswordActivity> create(Provider<NewPasswordContract.Interactor> interactorProvider) {
    return new NewPasswordActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NewPasswordActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(NewPasswordActivity instance, NewPasswordContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
