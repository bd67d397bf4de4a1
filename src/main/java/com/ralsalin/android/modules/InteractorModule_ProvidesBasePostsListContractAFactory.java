/*
 * Builds a BasePostsListContractA.Interactor by passing the API service to a static
 * InteractorModule method. Dagger obtains this factory through create and calls get for each
 * injection, while the static proxy method serves callers that already hold the service; both
 * routes reject a null result with the same message.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.post.base.activity.BasePostsListContractA;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BasePostsListContractA.Interactor from
 * InteractorModule.providesBasePostsListContractA. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesBasePostsListContractAFactory implements Factory<BasePostsListContractA.Interactor> {
  /**
   * Kept as a provider rather than a service, so every get() resolves the service afresh and that
   * binding alone decides whether one instance is shared.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesBasePostsListContractAFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public BasePostsListContractA.Interactor get() {
    // The service is fetched first and then handed to the module; a null result makes checkNotNull
    // throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        InteractorModule.providesBasePostsListContractA(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesBasePostsListContractAFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesBasePostsListContractAFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static BasePostsListContractA.Interactor proxyProvidesBasePostsListContractA(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesBasePostsListContractA(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
