/*
 * Dagger members injector for the single-list posts screen. It holds the interactor provider it
 * was built with. Each injectMembers call takes a value from that provider and sets it on the
 * activity through the base-class injector, so the interactor is in place before afterView passes
 * it to the presenter.
 */
package com.ralsalin.android.ui.post.postsinglelist;

import com.ralsalin.android.ui.post.base.activity.BasePostsListActivity_MembersInjector;
import com.ralsalin.android.ui.post.base.activity.BasePostsListContractA;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsSingleListActivity_MembersInjector implements MembersInjector<PostsSingleListActivity> {
  private final Provider<BasePostsListContractA.Interactor> interactorProvider;

  public PostsSingleListActivity_MembersInjector(Provider<BasePostsListContractA.Interactor> interactorProvider) {  
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PostsSingleListActivity> create(Provider<BasePostsListContractA.Interactor> interactorProvider) {  
      return new PostsSingleListActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PostsSingleListActivity instance) {  
    BasePostsListActivity_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }

}
