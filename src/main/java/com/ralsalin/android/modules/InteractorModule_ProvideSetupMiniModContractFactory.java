/*
 * Produces SetupMiniModContract.Interactor for Dagger by passing the service from its stored
 * provider to the static InteractorModule.provideSetupMiniModContract and refusing a null result
 * with NullPointerException, on both the get() path and the static proxy path.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.minimod.setupminimod.SetupMiniModContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SetupMiniModContract.Interactor from
 * InteractorModule.provideSetupMiniModContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvideSetupMiniModContractFactory implements Factory<SetupMiniModContract.Interactor> {
  /**
   * The factory's only state; set once and read on every get().
   */
  private final Provider<SskApiServices> apiServicesProvider;

  /**
   * Accepts the provider without validation.
   */
  public InteractorModule_ProvideSetupMiniModContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SetupMiniModContract.Interactor get() {
    // Each call runs the module anew, so no interactor survives between calls in this class.
    return Preconditions.checkNotNull(
        InteractorModule.provideSetupMiniModContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideSetupMiniModContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideSetupMiniModContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static SetupMiniModContract.Interactor proxyProvideSetupMiniModContract(
      SskApiServices apiServices) {
    // Same guard and message as get(), minus the provider lookup.
    return Preconditions.checkNotNull(
        InteractorModule.provideSetupMiniModContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
