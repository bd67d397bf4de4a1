/*
 * Returns InvoicesListContract.Interactor instances to Dagger by resolving an SskApiServices and
 * passing it to the static InteractorModule.providesInvoicesListContract. create builds the
 * factory around a provider, and get performs the resolve-then-build step on each request.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.invoices.invoicelist.InvoicesListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies InvoicesListContract.Interactor from
 * InteractorModule.providesInvoicesListContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesInvoicesListContractFactory implements Factory<InvoicesListContract.Interactor> {
  /**
   * Set once; get() is the only reader.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesInvoicesListContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public InvoicesListContract.Interactor get() {
    // checkNotNull passes a non-null interactor through unchanged. If the module gives null, it
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        InteractorModule.providesInvoicesListContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesInvoicesListContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    // Same object the constructor would produce; a null provider fails only later, inside get().
    return new InteractorModule_ProvidesInvoicesListContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static InvoicesListContract.Interactor proxyProvidesInvoicesListContract(
      SskApiServices apiServices) {
    // Accepts the service directly, so it works even outside a Provider-based graph.
    return Preconditions.checkNotNull(
        InteractorModule.providesInvoicesListContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
