/*
 * Supplies ModProfileContract.Interactor to Dagger: each get() fetches SskApiServices from its
 * provider, passes it to the static InteractorModule.provideModProfileContract, and lets
 * Preconditions.checkNotNull reject a null result.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile.ModProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ModProfileContract.Interactor from
 * InteractorModule.provideModProfileContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvideModProfileContractFactory implements Factory<ModProfileContract.Interactor> {
  /**
   * Final and set once by the constructor; whether repeated get() calls see the same service
   * depends on this provider alone.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideModProfileContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ModProfileContract.Interactor get() {
    // A null module result throws NullPointerException with the @Provides message instead of
    // reaching the injected class.
    return Preconditions.checkNotNull(
        InteractorModule.provideModProfileContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, used where a factory instance is built from a provider.
   */
  public static InteractorModule_ProvideModProfileContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideModProfileContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static ModProfileContract.Interactor proxyProvideModProfileContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.provideModProfileContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
