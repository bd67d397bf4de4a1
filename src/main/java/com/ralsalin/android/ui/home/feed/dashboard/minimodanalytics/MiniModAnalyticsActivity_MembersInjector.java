/*
 * Dagger members injector for MiniModAnalyticsActivity. It writes the interactor field from a
 * Provider, calling get once per injectMembers call. Whether that call yields a new or shared
 * instance depends on how the provider is scoped. The static injectInteractor writes the field
 * directly, so the field must not be private.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniModAnalyticsActivity_MembersInjector implements MembersInjector<MiniModAnalyticsActivity> {
  private final Provider<MiniModAnalyticsContract.Interactor> interactorProvider;

  public MiniModAnalyticsActivity_MembersInjector(
      Provider<MiniModAnalyticsContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MiniModAnalyticsActivity> create(
      Provider<MiniModAnalyticsContract.Interactor> interactorProvider) {
    return new MiniModAnalyticsActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MiniModAnalyticsActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      MiniModAnalyticsActivity instance, MiniModAnalyticsContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
