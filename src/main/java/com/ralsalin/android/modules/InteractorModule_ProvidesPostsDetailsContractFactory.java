/*
 * Turns InteractorModule.providesPostsDetailsContract into a Dagger Factory for
 * PostsDetailsContract.Interactor. One SskApiServices provider is the only field. get() resolves
 * the service through it, and the static proxy accepts one directly. Each path ends in the module
 * call and the same non-null check.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.post.postdetail.PostsDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PostsDetailsContract.Interactor from
 * InteractorModule.providesPostsDetailsContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesPostsDetailsContractFactory implements Factory<PostsDetailsContract.Interactor> {
  /**
   * A Provider is stored so the service is requested only when get() runs, following that
   * provider's own scoping.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesPostsDetailsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public PostsDetailsContract.Interactor get() {
    // The service lookup precedes the module call. If the module returns null, checkNotNull throws
    // NullPointerException with this message instead of returning it.
    return Preconditions.checkNotNull(
        InteractorModule.providesPostsDetailsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesPostsDetailsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesPostsDetailsContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static PostsDetailsContract.Interactor proxyProvidesPostsDetailsContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesPostsDetailsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
