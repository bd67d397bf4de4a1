/*
 * Dagger members injector for the category posts fragment: it holds a provider of the fragment
 * list interactor and, in injectMembers, asks the provider for an interactor and sets it through
 * the base list fragment's injector, which fills the interactor field declared by the base list
 * fragment.
 */
package com.ralsalin.android.ui.post.postscategory;

import com.ralsalin.android.ui.post.base.fragment.BasePostsListContractF;
import com.ralsalin.android.ui.post.base.fragment.BasePostsListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCategoryFragment_MembersInjector
    implements MembersInjector<PostCategoryFragment> {
  private final Provider<BasePostsListContractF.Interactor> interactorProvider;

  public PostCategoryFragment_MembersInjector(
      Provider<BasePostsListContractF.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<PostCategoryFragment> create(
      Provider<BasePostsListContractF.Interactor> interactorProvider) {
    return new PostCategoryFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(PostCategoryFragment instance) {
    // get() is called again on every injection.
    BasePostsListFragment_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
