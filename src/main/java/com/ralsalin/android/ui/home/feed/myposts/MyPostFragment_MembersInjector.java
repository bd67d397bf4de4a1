/*
 * Gives a MyPostFragment its interactor: each injection takes one from the provider and hands it
 * to BasePostsListFragment_MembersInjector to set on the instance.
 */
package com.ralsalin.android.ui.home.feed.myposts;

import com.ralsalin.android.ui.post.base.fragment.BasePostsListContractF;
import com.ralsalin.android.ui.post.base.fragment.BasePostsListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPostFragment_MembersInjector implements MembersInjector<MyPostFragment> {
  private final Provider<BasePostsListContractF.Interactor> interactorProvider;

  public MyPostFragment_MembersInjector(
      Provider<BasePostsListContractF.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MyPostFragment> create(
      Provider<BasePostsListContractF.Interactor> interactorProvider) {
    return new MyPostFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MyPostFragment instance) {
    // The provider is asked once per injectMembers call. Whether the instance is shared depends on
    // how the provider is bound.
    BasePostsListFragment_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
