/*
 * Dagger members injector for InvoicesDetailActivity. It holds a provider for the contract's
 * interactor, and on each injectMembers call it takes one value from that provider and writes it
 * straight into the activity's interactor field.
 */
package com.ralsalin.android.ui.invoices.invoicesdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicesDetailActivity_MembersInjector implements MembersInjector<InvoicesDetailActivity> {
  private final Provider<InvoicesDetailContract.Interactor> interactorProvider;

  public InvoicesDetailActivity_MembersInjector(Provider<InvoicesDetailContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<InvoicesDetailActivity> create(Provider<InvoicesDetailContract.Interactor> interactorProvider) {
    return new InvoicesDetailActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(InvoicesDetailActivity instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Because this is static, the field can be set without an injector instance; the method only
   * assigns the field.
   */
  public static void injectInteractor(InvoicesDetailActivity instance, InvoicesDetailContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
