/*
 * Assigns an InvoicesListFragment's interactor field from a Dagger provider. injectMembers asks
 * the provider for one interactor per call and stores it through injectInteractor, which can write
 * the field because the field is package-private and this class shares its package.
 */
package com.ralsalin.android.ui.invoices.invoicelist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicesListFragment_MembersInjector implements MembersInjector<InvoicesListFragment> {
  private final Provider<InvoicesListContract.Interactor> interactorProvider;

  public InvoicesListFragment_MembersInjector(Provider<InvoicesListContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<InvoicesListFragment> create(Provider<InvoicesListContract.Interactor> interactorProvider) {
    return new InvoicesListFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(InvoicesListFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(InvoicesListFragment instance, InvoicesListContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
