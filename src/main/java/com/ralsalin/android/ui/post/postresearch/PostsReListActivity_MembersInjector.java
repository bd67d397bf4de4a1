/*
 * Dagger members injector for the research posts list activity: it keeps a provider of the list
 * interactor and, when injectMembers runs, asks the provider for an interactor and sets it through
 * the base list activity's injector, so the activity gets the interactor field that the base list
 * class declares.
 */
package com.ralsalin.android.ui.post.postresearch;

import com.ralsalin.android.ui.post.base.activity.BasePostsListActivity_MembersInjector;
import com.ralsalin.android.ui.post.base.activity.BasePostsListContractA;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsReListActivity_MembersInjector
    implements MembersInjector<PostsReListActivity> {
  private final Provider<BasePostsListContractA.Interactor> interactorProvider;

  public PostsReListActivity_MembersInjector(
      Provider<BasePostsListContractA.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PostsReListActivity> create(
      Provider<BasePostsListContractA.Interactor> interactorProvider) {
    return new PostsReListActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PostsReListActivity instance) {
    BasePostsListActivity_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
