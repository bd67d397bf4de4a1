/*
 * Produces ListMinimodsContract.Interactor for Dagger through the static
 * InteractorModule.providesListMinimodsContract, which takes an SskApiServices read from a
 * provider. The graph obtains the factory from create and calls get for each interactor it needs.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.minimod.listminmods.ListMinimodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ListMinimodsContract.Interactor from
 * InteractorModule.providesListMinimodsContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesListMinimodsContractFactory implements Factory<ListMinimodsContract.Interactor> {
  /**
   * Final; the constructor is its only writer and get() its only reader.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesListMinimodsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ListMinimodsContract.Interactor get() {
    // Resolves the service and builds the interactor in that order. checkNotNull turns a null
    // interactor into NullPointerException with this text.
    return Preconditions.checkNotNull(
        InteractorModule.providesListMinimodsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesListMinimodsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    // Gives the same result as the constructor. Nothing checks the provider for null at this
    // point.
    return new InteractorModule_ProvidesListMinimodsContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static ListMinimodsContract.Interactor proxyProvidesListMinimodsContract(
      SskApiServices apiServices) {
    // Lets callers that already hold a service bypass the Provider.
    return Preconditions.checkNotNull(
        InteractorModule.providesListMinimodsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
