/*
 * Builds the SettingsContract interactor for injection by handing the provided SskApiServices to
 * InteractorModule.providesSettingsSettingsContract. create() wraps a services provider, and get()
 * resolves that provider and calls the module method on every request. The static proxy method
 * skips the provider and takes the services object directly.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.feed.settings.SettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSettingsSettingsContractFactory implements Factory<SettingsContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesSettingsSettingsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SettingsContract.Interactor get() {
    // A null interactor is never handed on: checkNotNull throws a NullPointerException with the
    // quoted message instead.
    return Preconditions.checkNotNull(InteractorModule.providesSettingsSettingsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesSettingsSettingsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesSettingsSettingsContractFactory(apiServicesProvider);
  }

  public static SettingsContract.Interactor proxyProvidesSettingsSettingsContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(InteractorModule.providesSettingsSettingsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
