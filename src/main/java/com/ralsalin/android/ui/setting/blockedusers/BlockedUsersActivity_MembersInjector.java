/*
 * Sets the activity's interactor field from a provider, asking the provider once per injectMembers
 * call. injectInteractor does the same assignment with a value the caller supplies.
 */
package com.ralsalin.android.ui.setting.blockedusers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedUsersActivity_MembersInjector implements MembersInjector<BlockedUsersActivity> {
  private final Provider<BlockedUsersContract.Interactor> interactorProvider;

  public BlockedUsersActivity_MembersInjector(Provider<BlockedUsersContract.Interactor> interactorProvider) { 
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<BlockedUsersActivity> create(Provider<BlockedUsersContract.Interactor> interactorProvider) {  
      return new BlockedUsersActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(BlockedUsersActivity instance) {  
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(BlockedUsersActivity instance, BlockedUsersContract.Interactor interactor) {
    // The field has no access modifier, so this assignment works only because this class is in the
    // activity's package.
    instance.interactor = interactor;
  }
}
