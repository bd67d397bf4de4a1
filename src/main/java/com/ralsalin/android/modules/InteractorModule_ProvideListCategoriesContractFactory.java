/*
 * Produces ListCategoriesContract.Interactor. get() resolves SskApiServices, calls the static
 * InteractorModule.provideListCategoriesContract with it, and fails fast on null. The static proxy
 * takes the same path with a caller-supplied instance and needs no factory.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.category.listcategoriesminmods.ListCategoriesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideListCategoriesContractFactory implements Factory<ListCategoriesContract.Interactor> {
  /**
   * The field is final and set once, so every get() on this factory draws from the same provider.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideListCategoriesContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ListCategoriesContract.Interactor get() {
    // There is no caching, so two get() calls run the module method twice.
    return Preconditions.checkNotNull(
        InteractorModule.provideListCategoriesContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideListCategoriesContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideListCategoriesContractFactory(apiServicesProvider);
  }

  public static ListCategoriesContract.Interactor proxyProvideListCategoriesContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.provideListCategoriesContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
