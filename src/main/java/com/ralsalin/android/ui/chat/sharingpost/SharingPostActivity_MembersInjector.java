/*
 * Dagger members injector for SharingPostActivity. injectMembers takes one interactor from the
 * provider on each call and writes it into the activity's package-visible interactor field through
 * injectInteractor.
 */
package com.ralsalin.android.ui.chat.sharingpost;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharingPostActivity_MembersInjector implements MembersInjector<SharingPostActivity> {
  private final Provider<SharingPostContract.Interactor> interactorProvider;

  public SharingPostActivity_MembersInjector(Provider<SharingPostContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SharingPostActivity> create(Provider<SharingPostContract.Interactor> interactorProvider) {
    return new SharingPostActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SharingPostActivity instance) {
    // A Provider may hand out a new instance on each get, so each injection can receive its own
    // interactor.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      SharingPostActivity instance, SharingPostContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
