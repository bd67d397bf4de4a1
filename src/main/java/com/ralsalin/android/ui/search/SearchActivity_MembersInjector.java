/*
 * Fills the interactor field of a SearchActivity: injectMembers takes a value from the provider on
 * each call and passes it to the static injectInteractor, which assigns the field directly, so the
 * field must stay accessible from this package.
 */
package com.ralsalin.android.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchContract.Interactor> interactorProvider;

  public SearchActivity_MembersInjector(Provider<SearchContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchContract.Interactor> interactorProvider) {
    return new SearchActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(SearchActivity instance,
      SearchContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
