/*
 * Turns an SskApiServices provider into SharingPostContract interactors for injection. get()
 * resolves the provider and delegates to the static InteractorModule.providesSharingPostContract.
 * create() builds the factory for the graph, and proxyProvidesSharingPostContract runs the module
 * method on a services instance passed in directly.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.chat.sharingpost.SharingPostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSharingPostContractFactory implements Factory<SharingPostContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesSharingPostContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SharingPostContract.Interactor get() {
    // Whether each call yields a fresh interactor depends on the module method and the provider's
    // scope. This wrapper only forbids a null result, throwing a NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(InteractorModule.providesSharingPostContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesSharingPostContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesSharingPostContractFactory(apiServicesProvider);
  }

  public static SharingPostContract.Interactor proxyProvidesSharingPostContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(InteractorModule.providesSharingPostContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
