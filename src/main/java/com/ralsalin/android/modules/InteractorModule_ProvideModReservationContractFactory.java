/*
 * Connects InteractorModule.provideModReservationContract to Dagger's Factory interface; get()
 * resolves the API service through the stored provider and forwards it, and the static proxy does
 * the same for a caller holding the service, both rejecting null.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation.ModReservationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ModReservationContract.Interactor from
 * InteractorModule.provideModReservationContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvideModReservationContractFactory implements Factory<ModReservationContract.Interactor> {
  /**
   * Queried afresh inside every get(), so this factory keeps no interactor or service of its own.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideModReservationContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ModReservationContract.Interactor get() {
    // The module call happens only after the provider yields a service; a null interactor then
    // stops here with NullPointerException.
    return Preconditions.checkNotNull(
        InteractorModule.provideModReservationContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideModReservationContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideModReservationContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static ModReservationContract.Interactor proxyProvideModReservationContract(
      SskApiServices apiServices) {
    // Skips the provider entirely, so the caller controls which service instance the module
    // receives.
    return Preconditions.checkNotNull(
        InteractorModule.provideModReservationContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
