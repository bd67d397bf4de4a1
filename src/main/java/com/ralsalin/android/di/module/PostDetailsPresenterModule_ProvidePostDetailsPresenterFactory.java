/*
 * Stateless Dagger Factory for the post-details presenter. The module method is static and takes
 * no arguments, so one shared INSTANCE serves every caller, and create() returns it instead of
 * allocating a new factory.
 */
package com.ralsalin.android.di.module;

import com.ralsalin.android.ui.post.postdetail.PostsDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link PostsDetailsContract.Presenter} instances.
 */
@SuppressWarnings({
    "unchecked", "rawtypes"
})
public final class PostDetailsPresenterModule_ProvidePostDetailsPresenterFactory
        implements Factory<PostsDetailsContract.Presenter> {

  private static final PostDetailsPresenterModule_ProvidePostDetailsPresenterFactory INSTANCE =
      new PostDetailsPresenterModule_ProvidePostDetailsPresenterFactory();

  @Override
  public PostsDetailsContract.Presenter get() {
    // Each call builds a fresh PostsDetailsPresenter, and a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        PostDetailsPresenterModule.providePostDetailsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PostDetailsPresenterModule_ProvidePostDetailsPresenterFactory create() {
    return INSTANCE;
  }

  // Does the same work as get() but can be called without a factory instance.
  public static PostsDetailsContract.Presenter proxyProvidePostDetailsPresenter() {
    return Preconditions.checkNotNull(
        PostDetailsPresenterModule.providePostDetailsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
