/*
 * Dagger members injector that sets FeedsFragment's interactor field, asking the Provider for a
 * value on each injectMembers call; the static injectInteractor makes the same assignment with a
 * value already in hand.
 */
package com.ralsalin.android.ui.home.feed.feedsre;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedsFragment_MembersInjector implements MembersInjector<FeedsFragment> {

  private final Provider<FeedsContract.Interactor> interactorProvider;

  public FeedsFragment_MembersInjector(Provider<FeedsContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<FeedsFragment> create(
      Provider<FeedsContract.Interactor> interactorProvider) {
    return new FeedsFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(FeedsFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      FeedsFragment instance, FeedsContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
