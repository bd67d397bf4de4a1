/*
 * Supplies InvoicesDetailContract.Interactor to Dagger's object graph through the static
 * InteractorModule.providesInvoicesDetailContract, which receives an SskApiServices resolved from
 * a provider. The graph calls create to obtain the factory and get to obtain each interactor.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.invoices.invoicesdetail.InvoicesDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies InvoicesDetailContract.Interactor from
 * InteractorModule.providesInvoicesDetailContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesInvoicesDetailContractFactory implements Factory<InvoicesDetailContract.Interactor> {
  /**
   * Final and written only in the constructor.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesInvoicesDetailContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public InvoicesDetailContract.Interactor get() {
    // The provider lookup runs first and its value goes straight into the module method. A null
    // return becomes a NullPointerException rather than being passed on.
    return Preconditions.checkNotNull(
        InteractorModule.providesInvoicesDetailContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesInvoicesDetailContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    // Static equivalent of the constructor. The provider is not checked for null here.
    return new InteractorModule_ProvidesInvoicesDetailContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static InvoicesDetailContract.Interactor proxyProvidesInvoicesDetailContract(
      SskApiServices apiServices) {
    // For callers that already have the service and need no Provider indirection.
    return Preconditions.checkNotNull(
        InteractorModule.providesInvoicesDetailContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
