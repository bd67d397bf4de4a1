/*
 * Exposes InteractorModule.providesNewPostDetailsContract as a Dagger Factory producing
 * NewPostDetailsContract.Interactor. The only field is an SskApiServices provider. get() resolves
 * the service through it, and the static proxy takes one directly. Both then call the module
 * method and refuse a null result.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.post.newpost.moredetails.NewPostDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NewPostDetailsContract.Interactor from
 * InteractorModule.providesNewPostDetailsContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesNewPostDetailsContractFactory implements Factory<NewPostDetailsContract.Interactor> {
  /**
   * The Provider is kept so each get() resolves SskApiServices anew under that provider's scoping,
   * rather than at construction.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesNewPostDetailsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public NewPostDetailsContract.Interactor get() {
    // The service is looked up before the module runs. If the module yields null, checkNotNull
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        InteractorModule.providesNewPostDetailsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesNewPostDetailsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesNewPostDetailsContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static NewPostDetailsContract.Interactor proxyProvidesNewPostDetailsContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesNewPostDetailsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
