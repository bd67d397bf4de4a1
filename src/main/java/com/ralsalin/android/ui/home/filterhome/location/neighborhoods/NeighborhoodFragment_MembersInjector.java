/*
 * Dagger member injector for NeighborhoodFragment. For each fragment passed to injectMembers it
 * takes an interactor from the provider and assigns it to the fragment's package-visible field,
 * which therefore cannot be private.
 */
package com.ralsalin.android.ui.home.filterhome.location.neighborhoods;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeighborhoodFragment_MembersInjector implements MembersInjector<NeighborhoodFragment> {
  private final Provider<NeighborhoodContract.Interactor> interactorProvider;

  public NeighborhoodFragment_MembersInjector(
      Provider<NeighborhoodContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<NeighborhoodFragment> create(
      Provider<NeighborhoodContract.Interactor> interactorProvider) {
    return new NeighborhoodFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(NeighborhoodFragment instance) {
    // A new get call is made per injection; whether fragments share one interactor depends on how
    // the provider is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(
      NeighborhoodFragment instance, NeighborhoodContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
