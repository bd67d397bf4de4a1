package com.ralsalin.android.ui.category.listcategoriesminmods;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 *The type ListCategoriesFragment_MembersInjector .
 */
public final class ListCategoriesFragment_MembersInjector
    implements MembersInjector<ListCategoriesFragment> {

  private final Provider<ListCategoriesContract.Interactor> interactorProvider;

  /**
   * Instantiates a new List categories fragment members injector.
   *
   * @param interactorProvider the interactor provider
   */
  public ListCategoriesFragment_MembersInjector(
          Provider<ListCategoriesContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Create members injector.
   *
   * @param interactorProvider the interactor provider
   * @return the members injector
   */
  public static MembersInjector<ListCategoriesFragment> create(
          Provider<ListCategoriesContract.Interactor> interactorProvider) {
    return new ListCategoriesFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ListCategoriesFragment instance) {
    // Asks the provider on every injection, so whether instances are shared depends on the
    // provider's scope.
    ListCategoriesFragment_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Inject interactor.
   *
   * @param instance   the instance
   * @param interactor the interactor
   */
  public static void injectInteractor(ListCategoriesFragment instance,
      ListCategoriesContract.Interactor interactor) {
    // Writes the package-private field directly. This class must stay in the fragment's package
    // for that to compile.
    instance.interactor = interactor;
  }
}
