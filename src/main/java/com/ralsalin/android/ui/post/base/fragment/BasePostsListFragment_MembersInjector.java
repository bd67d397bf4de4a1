/*
 * Implements Dagger's MembersInjector for BasePostsListFragment. injectMembers takes a value from
 * the interactor provider on each call and writes it into the fragment's protected interactor
 * field through injectInteractor. injectInteractor can also be called directly with an interactor
 * that is already built.
 */
package com.ralsalin.android.ui.post.base.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePostsListFragment_MembersInjector implements MembersInjector<BasePostsListFragment> {
  private final Provider<BasePostsListContractF.Interactor> interactorProvider;

  public BasePostsListFragment_MembersInjector(Provider<BasePostsListContractF.Interactor> interactorProvider) {  
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<BasePostsListFragment> create(Provider<BasePostsListContractF.Interactor> interactorProvider) {  
      return new BasePostsListFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(BasePostsListFragment instance) {  
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(BasePostsListFragment instance, BasePostsListContractF.Interactor interactor) {  
    instance.interactor = interactor;
  }
}
