/*
 * Dagger members injector that sets MembersModInfoFragment's interactor field from a provider of
 * the contract's Interactor.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembersModInfoFragment_MembersInjector implements MembersInjector<MembersModInfoFragment> {
  private final Provider<MembersModInfoContract.Interactor> interactorProvider;

  public MembersModInfoFragment_MembersInjector(
      Provider<MembersModInfoContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MembersModInfoFragment> create(
      Provider<MembersModInfoContract.Interactor> interactorProvider) {
    return new MembersModInfoFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MembersModInfoFragment instance) {
    // Each call asks the provider again, so whether pages share one interactor depends on how that
    // provider is scoped.
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Static, so the field can also be set directly without going through a provider.
   */
  public static void injectInteractor(
      MembersModInfoFragment instance, MembersModInfoContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
