/*
 * Gives CommentContract.Interactor instances by calling InteractorModule.providesCommentContract
 * with an SskApiServices instance. get() takes that instance from the stored provider, while
 * proxyProvidesCommentContract takes it as an argument. Both reject a null result from the module
 * with a NullPointerException, so callers never receive null.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.comment.CommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CommentContract.Interactor from
 * InteractorModule.providesCommentContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesCommentContractFactory implements Factory<CommentContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  /**
   * Accepts the provider as given. A null provider is not caught here and only fails later, when
   * get() calls it.
   */
  public InteractorModule_ProvidesCommentContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public CommentContract.Interactor get() {
    return Preconditions.checkNotNull(
        InteractorModule.providesCommentContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesCommentContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesCommentContractFactory(apiServicesProvider);
  }

  /**
   * Same null check as get(), but it needs no factory instance or provider.
   */
  public static CommentContract.Interactor proxyProvidesCommentContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesCommentContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
