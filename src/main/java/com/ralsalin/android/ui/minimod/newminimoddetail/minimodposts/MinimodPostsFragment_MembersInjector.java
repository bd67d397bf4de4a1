/*
 * Dagger members injector for MinimodPostsFragment: injectMembers asks the provider for an
 * Interactor and writes it straight into the package-visible interactor field.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail.minimodposts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinimodPostsFragment_MembersInjector implements MembersInjector<MinimodPostsFragment> {
  private final Provider<MinimodPostsContract.Interactor> interactorProvider;

  public MinimodPostsFragment_MembersInjector(
      Provider<MinimodPostsContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MinimodPostsFragment> create(
      Provider<MinimodPostsContract.Interactor> interactorProvider) {
    return new MinimodPostsFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MinimodPostsFragment instance) {
    // get() is called once per injection, so whether fragments share an Interactor depends on the
    // provider's binding scope.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      MinimodPostsFragment instance, MinimodPostsContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
