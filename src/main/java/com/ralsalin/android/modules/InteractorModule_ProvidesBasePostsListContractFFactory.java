/*
 * Produces a BasePostsListContractF.Interactor by giving the API service to a static
 * InteractorModule method. Injection goes through create and then get, and the static proxy method
 * does the same work for a service already in hand; both paths reject a null result with the same
 * message.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.post.base.fragment.BasePostsListContractF;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BasePostsListContractF.Interactor from
 * InteractorModule.providesBasePostsListContractF. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesBasePostsListContractFFactory implements Factory<BasePostsListContractF.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesBasePostsListContractFFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public BasePostsListContractF.Interactor get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // injected fields never hold null; an exception raised inside the module passes straight
    // through.
    return Preconditions.checkNotNull(
        InteractorModule.providesBasePostsListContractF(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesBasePostsListContractFFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesBasePostsListContractFFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static BasePostsListContractF.Interactor proxyProvidesBasePostsListContractF(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesBasePostsListContractF(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
