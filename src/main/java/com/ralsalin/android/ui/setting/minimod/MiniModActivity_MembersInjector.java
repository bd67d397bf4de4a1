/*
 * Sets MiniModActivity's interactor field from a Provider. injectMembers asks the provider once
 * per call, so whether activities share an interactor depends on the provider's scope.
 */
package com.ralsalin.android.ui.setting.minimod;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniModActivity_MembersInjector implements MembersInjector<MiniModActivity> {
  private final Provider<MiniModContract.Interactor> interactorProvider;

  public MiniModActivity_MembersInjector(
      Provider<MiniModContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MiniModActivity> create(
      Provider<MiniModContract.Interactor> interactorProvider) {
    return new MiniModActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MiniModActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      MiniModActivity instance, MiniModContract.Interactor interactor) {
    // This is a direct field write, which is why interactor cannot be private in MiniModActivity.
    instance.interactor = interactor;
  }
}
