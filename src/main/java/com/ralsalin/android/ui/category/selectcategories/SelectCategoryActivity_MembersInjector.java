/*
 * Dagger members injector that sets the interactor field on SelectCategoryActivity. injectMembers
 * takes a value from the provider on each call and hands it to the static injectInteractor, which
 * can also be called directly with a ready interactor.
 */
package com.ralsalin.android.ui.category.selectcategories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCategoryActivity_MembersInjector implements MembersInjector<SelectCategoryActivity> {
  private final Provider<SelectCategoryContract.Interactor> interactorProvider;

  public SelectCategoryActivity_MembersInjector(
      Provider<SelectCategoryContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SelectCategoryActivity> create(
      Provider<SelectCategoryContract.Interactor> interactorProvider) {
    return new SelectCategoryActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SelectCategoryActivity instance) {
    // A fresh get() on every injection; whether it returns a shared instance depends on the
    // provider.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(SelectCategoryActivity instance,
      SelectCategoryContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
