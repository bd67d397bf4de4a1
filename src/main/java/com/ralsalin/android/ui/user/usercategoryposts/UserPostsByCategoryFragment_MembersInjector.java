/*
 * Dagger members injector for the fragment. Each injectMembers call takes one interactor from the
 * provider and assigns it through the base fragment's injector, because the interactor field
 * belongs to the base class.
 */
package com.ralsalin.android.ui.user.usercategoryposts;

import com.ralsalin.android.ui.post.base.fragment.BasePostsListContractF;
import com.ralsalin.android.ui.post.base.fragment.BasePostsListFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPostsByCategoryFragment_MembersInjector implements MembersInjector<UserPostsByCategoryFragment> {
  private final Provider<BasePostsListContractF.Interactor> interactorProvider;

  public UserPostsByCategoryFragment_MembersInjector(
      Provider<BasePostsListContractF.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<UserPostsByCategoryFragment> create(
      Provider<BasePostsListContractF.Interactor> interactorProvider) {
    return new UserPostsByCategoryFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(UserPostsByCategoryFragment instance) {
    // Calls the provider once per injection. Whether that yields a new instance depends on how the
    // provider is scoped.
    BasePostsListFragment_MembersInjector.injectInteractor(instance, interactorProvider.get());
  }
}
