/*
 * Supplies the SettingsNotificationContract interactor to Dagger by passing an SskApiServices
 * instance to the static InteractorModule.providesSettingsNotificationContract. The graph builds
 * the factory with create() from a provider and then calls get() whenever the interactor is
 * injected. proxyProvidesSettingsNotificationContract does the same work for a caller that already
 * holds the services object.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.notifications.SettingsNotificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSettingsNotificationContractFactory implements Factory<SettingsNotificationContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesSettingsNotificationContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SettingsNotificationContract.Interactor get() {
    // The services object is fetched from the provider on every call rather than stored, and a
    // null result from the module fails here with a NullPointerException carrying the quoted
    // message.
    return Preconditions.checkNotNull(InteractorModule.providesSettingsNotificationContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesSettingsNotificationContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesSettingsNotificationContractFactory(apiServicesProvider);
  }

  public static SettingsNotificationContract.Interactor proxyProvidesSettingsNotificationContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(InteractorModule.providesSettingsNotificationContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
