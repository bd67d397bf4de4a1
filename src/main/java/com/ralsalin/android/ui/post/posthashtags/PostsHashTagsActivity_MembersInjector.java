/*
 * Dagger MembersInjector for PostsHashTagsActivity that holds a provider for the list interactor.
 * On each injectMembers call it gets one interactor from the provider and passes it with the
 * instance to BasePostsListActivity_MembersInjector.injectInteractor. The activity's afterInject
 * hook triggers this through the application component.
 */
package com.ralsalin.android.ui.post.posthashtags;

import com.ralsalin.android.ui.post.base.activity.BasePostsListActivity_MembersInjector;
import com.ralsalin.android.ui.post.base.activity.BasePostsListContractA;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsHashTagsActivity_MembersInjector
    implements MembersInjector<PostsHashTagsActivity> {
  private final Provider<BasePostsListContractA.Interactor> interactorProvider;

  public PostsHashTagsActivity_MembersInjector(
      Provider<BasePostsListContractA.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PostsHashTagsActivity> create(
      Provider<BasePostsListContractA.Interactor> interactorProvider) {
    return new PostsHashTagsActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PostsHashTagsActivity instance) {
    BasePostsListActivity_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
