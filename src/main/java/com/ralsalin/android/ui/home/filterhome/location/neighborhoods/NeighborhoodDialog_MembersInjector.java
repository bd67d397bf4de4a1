/*
 * Dagger member injector for NeighborhoodDialog. Each injectMembers call takes an interactor from
 * the provider and writes it into the dialog's package-visible field, which is why that field
 * cannot be private.
 */
package com.ralsalin.android.ui.home.filterhome.location.neighborhoods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeighborhoodDialog_MembersInjector implements MembersInjector<NeighborhoodDialog> {
  private final Provider<NeighborhoodContract.Interactor> interactorProvider;

  public NeighborhoodDialog_MembersInjector(
      Provider<NeighborhoodContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NeighborhoodDialog> create(
      Provider<NeighborhoodContract.Interactor> interactorProvider) {
    return new NeighborhoodDialog_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NeighborhoodDialog instance) {
    // Provider.get is called on every injection, so whether several dialogs share one interactor
    // depends on how the provider is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      NeighborhoodDialog instance, NeighborhoodContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
