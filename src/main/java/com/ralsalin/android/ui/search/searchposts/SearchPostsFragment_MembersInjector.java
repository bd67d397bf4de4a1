/*
 * Dagger members injector for SearchPostsFragment that holds a Provider of the posts-list
 * interactor. On each injectMembers call it obtains an interactor and sets it on the fragment
 * through BasePostsListFragment_MembersInjector.injectInteractor.
 */
package com.ralsalin.android.ui.search.searchposts;

import com.ralsalin.android.ui.post.base.fragment.BasePostsListContractF;
import com.ralsalin.android.ui.post.base.fragment.BasePostsListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPostsFragment_MembersInjector implements MembersInjector<SearchPostsFragment> {
  private final Provider<BasePostsListContractF.Interactor> interactorProvider;

  public SearchPostsFragment_MembersInjector(
      Provider<BasePostsListContractF.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SearchPostsFragment> create(
      Provider<BasePostsListContractF.Interactor> interactorProvider) {
    return new SearchPostsFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SearchPostsFragment instance) {
    // The provider is asked for an interactor on every call, so each injection sets whatever
    // instance the provider hands out at that moment.
    BasePostsListFragment_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
