/*
 * Adapts InteractorModule.providesMinimodDetailsContract to Dagger's Factory so the graph can hand
 * out MinimodDetailsContract.Interactor instances. The injected SskApiServices provider is its
 * only state. Both get() and the static proxy run the module method and then the same null check.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MinimodDetailsContract.Interactor from
 * InteractorModule.providesMinimodDetailsContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesMinimodDetailsContractFactory implements Factory<MinimodDetailsContract.Interactor> {
  /**
   * A Provider is kept rather than a service, so the service is resolved at each get() under that
   * provider's own scoping.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesMinimodDetailsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public MinimodDetailsContract.Interactor get() {
    // The service is fetched first and then passed to the module. A null result makes checkNotNull
    // throw NullPointerException with this message, so callers never receive null.
    return Preconditions.checkNotNull(
        InteractorModule.providesMinimodDetailsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesMinimodDetailsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesMinimodDetailsContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static MinimodDetailsContract.Interactor proxyProvidesMinimodDetailsContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesMinimodDetailsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
