/*
 * Fills the dialog's interactor field from a provider. injectMembers gets an instance from the
 * provider on each call and passes it to injectInteractor, which can also be called directly with
 * any interactor.
 */
package com.ralsalin.android.ui.category.searchdialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchByCategoryDialog_MembersInjector
    implements MembersInjector<SearchByCategoryDialog> {
  private final Provider<SearchByCategoryContract.Interactor> interactorProvider;

  public SearchByCategoryDialog_MembersInjector(Provider<SearchByCategoryContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SearchByCategoryDialog> create(Provider<SearchByCategoryContract
      .Interactor> interactorProvider) {
    return new SearchByCategoryDialog_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SearchByCategoryDialog instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(SearchByCategoryDialog instance, SearchByCategoryContract
      .Interactor interactor) {
    // A plain field assignment, which is possible because the field is package-visible.
    instance.interactor = interactor;
  }
}
