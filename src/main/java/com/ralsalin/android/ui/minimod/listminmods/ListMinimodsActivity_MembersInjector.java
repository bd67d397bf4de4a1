/*
 * Dagger members injector that writes the interactor field of ListMinimodsActivity from its
 * provider.
 */
package com.ralsalin.android.ui.minimod.listminmods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListMinimodsActivity_MembersInjector
    implements MembersInjector<ListMinimodsActivity> {
  private final Provider<ListMinimodsContract.Interactor> interactorProvider;

  public ListMinimodsActivity_MembersInjector(
      Provider<ListMinimodsContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ListMinimodsActivity> create(
      Provider<ListMinimodsContract.Interactor> interactorProvider) {
    return new ListMinimodsActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ListMinimodsActivity instance) {
    // Calls provider.get on every injection, so the scope of the provider decides whether
    // instances are shared.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      ListMinimodsActivity instance, ListMinimodsContract.Interactor interactor) {
    // Writes the field directly, which requires interactor to stay non-private.
    instance.interactor = interactor;
  }
}
