/*
 * Builds a CategoryDetailContract.Interactor by handing the API service to a static
 * InteractorModule method. Dagger obtains the factory through create and invokes get per
 * injection; the static proxy method repeats the work for callers that already hold a service, and
 * both paths reject a null result.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.category.newcategorydetails.CategoryDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CategoryDetailContract.Interactor from
 * InteractorModule.providesCategoryDetailContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesCategoryDetailContractFactory implements Factory<CategoryDetailContract.Interactor> {
  /**
   * A provider is kept so that the service is looked up on each get() rather than once at
   * construction time.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesCategoryDetailContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public CategoryDetailContract.Interactor get() {
    // The module receives the service freshly obtained from the provider; if it returns null,
    // checkNotNull raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        InteractorModule.providesCategoryDetailContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesCategoryDetailContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesCategoryDetailContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static CategoryDetailContract.Interactor proxyProvidesCategoryDetailContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesCategoryDetailContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
