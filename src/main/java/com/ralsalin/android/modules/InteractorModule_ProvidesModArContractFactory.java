/*
 * Exposes InteractorModule.providesModArContract as a Factory of ModArContract.Interactor. It
 * keeps an SskApiServices provider, asks it for the service on each get(), and passes that service
 * to the module. The static proxy does the same with a service the caller supplies. A null result
 * throws a NullPointerException instead of being returned.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.minimod.setupminimod.modar.ModArContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ModArContract.Interactor from
 * InteractorModule.providesModArContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesModArContractFactory implements Factory<ModArContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesModArContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  /**
   * Every call runs the module again and so may return a new interactor; whether it does depends
   * on the module.
   */
  @Override
  public ModArContract.Interactor get() {
    return Preconditions.checkNotNull(
        InteractorModule.providesModArContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesModArContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesModArContractFactory(apiServicesProvider);
  }

  public static ModArContract.Interactor proxyProvidesModArContract(
      SskApiServices apiServices) {
    // The caller must supply the service itself. The module's result is checked just as in get().
    return Preconditions.checkNotNull(
        InteractorModule.providesModArContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
