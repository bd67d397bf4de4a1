/*
 * Adapts InteractorModule.providesSearchByCategoryContract to Dagger's Factory interface, so the
 * category search dialog's interactor is produced from the SskApiServices the provider returns at
 * request time.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.category.searchdialog.SearchByCategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SearchByCategoryContract.Interactor from
 * InteractorModule.providesSearchByCategoryContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesSearchByCategoryContractFactory implements Factory<SearchByCategoryContract.Interactor> {
  /**
   * Stored as a provider, not an instance, so resolving the service waits until an interactor is
   * requested.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesSearchByCategoryContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SearchByCategoryContract.Interactor get() {
    // If the module hands back null, checkNotNull throws a NullPointerException with this message,
    // so callers can rely on a non-null interactor.
    return Preconditions.checkNotNull(
        InteractorModule.providesSearchByCategoryContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor.
   */
  public static InteractorModule_ProvidesSearchByCategoryContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesSearchByCategoryContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static SearchByCategoryContract.Interactor proxyProvidesSearchByCategoryContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesSearchByCategoryContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
