/*
 * Dagger members injector that sets the fragment's interactor field from a provider. injectMembers
 * asks the provider for a value on each call, and the static injectInteractor writes the
 * package-visible field directly.
 */
package com.ralsalin.android.ui.home.feed.moment.momentminimod;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentMinimodFragment_MembersInjector implements MembersInjector<MomentMinimodFragment> {
  private final Provider<MomentMinimodContract.Interactor> interactorProvider;

  public MomentMinimodFragment_MembersInjector(
      Provider<MomentMinimodContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MomentMinimodFragment> create(
      Provider<MomentMinimodContract.Interactor> interactorProvider) {
    return new MomentMinimodFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MomentMinimodFragment instance) {
    // Looks the provider up again for each injection; whether that yields a new instance depends
    // on the binding's scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(MomentMinimodFragment instance,
      MomentMinimodContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
