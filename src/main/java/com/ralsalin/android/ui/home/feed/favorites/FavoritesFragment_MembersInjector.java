/*
 * Dagger members injector for the favorites fragment. It holds an interactor provider, and on each
 * injection it takes an interactor from that provider and passes it to the base list fragment's
 * injector, which sets it on the instance.
 */
package com.ralsalin.android.ui.home.feed.favorites;

import com.ralsalin.android.ui.post.base.fragment.BasePostsListContractF;
import com.ralsalin.android.ui.post.base.fragment.BasePostsListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<BasePostsListContractF.Interactor> interactorProvider;

  public FavoritesFragment_MembersInjector(Provider<BasePostsListContractF.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<FavoritesFragment> create(Provider<BasePostsListContractF.Interactor> interactorProvider) {
    return new FavoritesFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // Calls the provider on every injection; whether the same interactor comes back depends on the
    // provider.
    BasePostsListFragment_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
