/*
 * Builds ModSettingsContract.Interactor for Dagger by passing a provider-supplied SskApiServices
 * to the static InteractorModule.provideModSettingsContract, with a null result turned into a
 * NullPointerException on both the instance and static paths.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.ModSettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ModSettingsContract.Interactor from
 * InteractorModule.provideModSettingsContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvideModSettingsContractFactory implements Factory<ModSettingsContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideModSettingsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    // Only assignment of the final field; the provider itself is not invoked until get().
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ModSettingsContract.Interactor get() {
    // Two consecutive get() calls invoke the module twice, so they may yield different interactors
    // depending on the module.
    return Preconditions.checkNotNull(
        InteractorModule.provideModSettingsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideModSettingsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideModSettingsContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static ModSettingsContract.Interactor proxyProvideModSettingsContract(
      SskApiServices apiServices) {
    // Same null rule and message as get(), so callers using this proxy fail identically.
    return Preconditions.checkNotNull(
        InteractorModule.provideModSettingsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
