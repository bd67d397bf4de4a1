/*
 * Dagger members injector for PostFragment: injectMembers takes a value from the interactor
 * provider and assigns it to the fragment's interactor field.
 */
package com.ralsalin.android.ui.post.postdetail.post;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostFragment_MembersInjector implements MembersInjector<PostFragment> {
  private final Provider<PostContract.Interactor> interactorProvider;

  public PostFragment_MembersInjector(Provider<PostContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PostFragment> create(
      Provider<PostContract.Interactor> interactorProvider) {
    return new PostFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PostFragment instance) {
    // The provider is asked again on every injection; whether instances are shared depends on how
    // it is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      PostFragment instance, PostContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
