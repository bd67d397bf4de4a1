/*
 * Hands Dagger a TabUpdateCategoryContract.Interactor: get() resolves SskApiServices through the
 * stored provider, passes it to the static InteractorModule.provideTabUpdateCategoryContract and
 * returns the result only if it is non-null, otherwise throwing NullPointerException; the static
 * proxy applies that rule to a caller-given service.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.category.tabupdatecategories.TabUpdateCategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TabUpdateCategoryContract.Interactor from
 * InteractorModule.provideTabUpdateCategoryContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvideTabUpdateCategoryContractFactory implements Factory<TabUpdateCategoryContract.Interactor> {
  /**
   * Read only inside get(); create() and the proxy never use it.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideTabUpdateCategoryContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public TabUpdateCategoryContract.Interactor get() {
    // A failing provider aborts before the module runs, and a null interactor aborts after it.
    return Preconditions.checkNotNull(
        InteractorModule.provideTabUpdateCategoryContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new factory around the given provider.
   */
  public static InteractorModule_ProvideTabUpdateCategoryContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideTabUpdateCategoryContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static TabUpdateCategoryContract.Interactor proxyProvideTabUpdateCategoryContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.provideTabUpdateCategoryContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
