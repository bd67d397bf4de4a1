/*
 * Dagger members injector that fills MiniModInfoFragment's @Inject interactor field from a
 * Provider. It writes the package-private field directly, which only works because it sits in the
 * same package.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniModInfoFragment_MembersInjector
    implements MembersInjector<MiniModInfoFragment> {
  private final Provider<MiniModInfoContract.Interactor> interactorProvider;

  public MiniModInfoFragment_MembersInjector(
      Provider<MiniModInfoContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MiniModInfoFragment> create(
      Provider<MiniModInfoContract.Interactor> interactorProvider) {
    return new MiniModInfoFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MiniModInfoFragment instance) {
    // get() runs on every injection, so whether each fragment gets a new interactor or a shared
    // one depends on how the provider is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      MiniModInfoFragment instance, MiniModInfoContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
