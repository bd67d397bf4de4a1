/*
 * Gives Dagger a MinimodPostsContract.Interactor built by the static
 * InteractorModule.providesMiniModPostsContract from an SskApiServices supplied by a provider.
 * create wraps the provider in a factory, and get turns each request into a service lookup
 * followed by the module call.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.minimod.newminimoddetail.minimodposts.MinimodPostsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MinimodPostsContract.Interactor from
 * InteractorModule.providesMiniModPostsContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesMiniModPostsContractFactory implements Factory<MinimodPostsContract.Interactor> {
  /**
   * Final reference; the constructor writes it and get() reads it.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesMiniModPostsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public MinimodPostsContract.Interactor get() {
    // The service is resolved before the interactor is built. A null interactor becomes
    // NullPointerException with the message, so get() never returns null.
    return Preconditions.checkNotNull(
        InteractorModule.providesMiniModPostsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesMiniModPostsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    // Matches the constructor exactly. A null provider goes undetected until get() is called.
    return new InteractorModule_ProvidesMiniModPostsContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static MinimodPostsContract.Interactor proxyProvidesMiniModPostsContract(
      SskApiServices apiServices) {
    // Meant for callers that already hold an SskApiServices.
    return Preconditions.checkNotNull(
        InteractorModule.providesMiniModPostsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
