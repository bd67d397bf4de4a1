/*
 * Dagger members injector that sets the interactor field of PostsDetailsActivity from a provider.
 * injectMembers asks the provider for a value on every call and writes it through the static
 * helper.
 */
package com.ralsalin.android.ui.post.postdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsDetailsActivity_MembersInjector implements MembersInjector<PostsDetailsActivity> {
  private final Provider<PostsDetailsContract.Interactor> interactorProvider;

  public PostsDetailsActivity_MembersInjector(Provider<PostsDetailsContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PostsDetailsActivity> create(Provider<PostsDetailsContract.Interactor> interactorProvider) {
    return new PostsDetailsActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PostsDetailsActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Writes the field directly, so interactor must not be made private.
   */
  public static void injectInteractor(PostsDetailsActivity instance, PostsDetailsContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
