/*
 * Wraps the static InteractorModule.providesRepliesCommentContract call in a Dagger Factory, so
 * the component can hand out the replies-comment interactor built from whatever SskApiServices the
 * injected provider yields.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.comment.replies.RepliesCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RepliesCommentContract.Interactor from
 * InteractorModule.providesRepliesCommentContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesRepliesCommentContractFactory implements Factory<RepliesCommentContract.Interactor> {
  /**
   * Read only inside get(), not in the constructor, so the service is looked up only when an
   * interactor is asked for.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesRepliesCommentContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public RepliesCommentContract.Interactor get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a caller never receives null.
    return Preconditions.checkNotNull(
        InteractorModule.providesRepliesCommentContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static InteractorModule_ProvidesRepliesCommentContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesRepliesCommentContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static RepliesCommentContract.Interactor proxyProvidesRepliesCommentContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesRepliesCommentContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
