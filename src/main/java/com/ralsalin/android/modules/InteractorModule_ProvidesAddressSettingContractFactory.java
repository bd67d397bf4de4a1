/*
 * Provides AddressSettingContract.Interactor to Dagger by handing the service from its stored
 * provider to the static InteractorModule.providesAddressSettingContract and rejecting null output
 * with NullPointerException, whether entered through get() or the static proxy.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.address.AddressSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddressSettingContract.Interactor from
 * InteractorModule.providesAddressSettingContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesAddressSettingContractFactory implements Factory<AddressSettingContract.Interactor> {
  /**
   * Set once in the constructor and read only in get().
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesAddressSettingContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public AddressSettingContract.Interactor get() {
    // Errors from the provider escape before the module is called; a null interactor is caught
    // after.
    return Preconditions.checkNotNull(
        InteractorModule.providesAddressSettingContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor with the same single argument.
   */
  public static InteractorModule_ProvidesAddressSettingContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesAddressSettingContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static AddressSettingContract.Interactor proxyProvidesAddressSettingContract(
      SskApiServices apiServices) {
    // Keeps get()'s null rule while letting the caller pick the service instance.
    return Preconditions.checkNotNull(
        InteractorModule.providesAddressSettingContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
