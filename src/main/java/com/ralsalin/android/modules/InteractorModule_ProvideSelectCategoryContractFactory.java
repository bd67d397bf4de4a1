/*
 * Wires InteractorModule.provideSelectCategoryContract into Dagger: get() takes SskApiServices
 * from the held provider, invokes the static module method with it, and rejects a null interactor
 * through Preconditions.checkNotNull, as the static proxy also does.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.category.selectcategories.SelectCategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SelectCategoryContract.Interactor from
 * InteractorModule.provideSelectCategoryContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvideSelectCategoryContractFactory implements Factory<SelectCategoryContract.Interactor> {
  /**
   * Nothing is kept beyond the provider itself; its own scope decides whether services repeat
   * across calls.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideSelectCategoryContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SelectCategoryContract.Interactor get() {
    // A NullPointerException here means the module returned null, since checkNotNull inspects only
    // its first argument.
    return Preconditions.checkNotNull(
        InteractorModule.provideSelectCategoryContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, taking the same provider.
   */
  public static InteractorModule_ProvideSelectCategoryContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideSelectCategoryContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static SelectCategoryContract.Interactor proxyProvideSelectCategoryContract(
      SskApiServices apiServices) {
    // The service argument is not checked; it goes straight to the module.
    return Preconditions.checkNotNull(
        InteractorModule.provideSelectCategoryContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
