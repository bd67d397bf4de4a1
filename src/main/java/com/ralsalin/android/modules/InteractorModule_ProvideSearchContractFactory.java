/*
 * Turns an SskApiServices provider into a SearchContract.Interactor in two ways: the Factory path,
 * where get() asks the provider first, and a static path that takes a service already in hand.
 * Both paths pass the result of InteractorModule.provideSearchContract through a non-null check,
 * so a null from the module fails at the point it is requested.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.search.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SearchContract.Interactor from
 * InteractorModule.provideSearchContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvideSearchContractFactory implements Factory<SearchContract.Interactor> {
  /**
   * The only state: final and set once by the constructor, so one factory can serve any number of
   * get() calls.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideSearchContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SearchContract.Interactor get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
    // module returns null.
    return Preconditions.checkNotNull(
        InteractorModule.provideSearchContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideSearchContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideSearchContractFactory(apiServicesProvider);
  }

  public static SearchContract.Interactor proxyProvideSearchContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.provideSearchContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
