/*
 * Supplies a ListUsersFragment with its interactor: injectMembers asks the provider for an
 * instance on each run and writes it straight into the fragment's package-visible field. The
 * static injectInteractor does the same write for a given interactor without a provider.
 */
package com.ralsalin.android.ui.chat.invitegroup.listusers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListUsersFragment_MembersInjector
    implements MembersInjector<ListUsersFragment> {
  private final Provider<ListUsersContract.Interactor> interactorProvider;

  public ListUsersFragment_MembersInjector(Provider<ListUsersContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ListUsersFragment> create(Provider<ListUsersContract.Interactor> interactorProvider) {
    return new ListUsersFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ListUsersFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      ListUsersFragment instance, ListUsersContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
