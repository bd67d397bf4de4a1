/*
 * Adapts InteractorModule.provideModShoppingCartContract to Dagger's Factory: get() takes
 * SskApiServices from the held provider, calls the static module method and returns its result,
 * throwing NullPointerException if that result is null.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart.ModShoppingCartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ModShoppingCartContract.Interactor from
 * InteractorModule.provideModShoppingCartContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvideModShoppingCartContractFactory implements Factory<ModShoppingCartContract.Interactor> {
  /**
   * Holds the provider, not a service, so each get() asks it again.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  /**
   * Stores the argument as given; a null provider is accepted here and fails in get().
   */
  public InteractorModule_ProvideModShoppingCartContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ModShoppingCartContract.Interactor get() {
    return Preconditions.checkNotNull(
        InteractorModule.provideModShoppingCartContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideModShoppingCartContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideModShoppingCartContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static ModShoppingCartContract.Interactor proxyProvideModShoppingCartContract(
      SskApiServices apiServices) {
    // A null apiServices is passed to the module as is; only the returned interactor is
    // null-checked.
    return Preconditions.checkNotNull(
        InteractorModule.provideModShoppingCartContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
