/*
 * Lets a Dagger component obtain a FeedsContract.Interactor: get() pulls an SskApiServices from
 * the stored provider and passes it to InteractorModule.providesREFeedsContract. The provider,
 * fixed at construction, decides whether the interactors share one service or each get a new one.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.feed.feedsre.FeedsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FeedsContract.Interactor from
 * InteractorModule.providesREFeedsContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesREFeedsContractFactory implements Factory<FeedsContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesREFeedsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public FeedsContract.Interactor get() {
    return Preconditions.checkNotNull(
        InteractorModule.providesREFeedsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesREFeedsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesREFeedsContractFactory(apiServicesProvider);
  }

  /**
   * Applies the same null check as get(), but takes the service directly, so it can be called
   * without a provider or a factory instance.
   */
  public static FeedsContract.Interactor proxyProvidesREFeedsContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesREFeedsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
