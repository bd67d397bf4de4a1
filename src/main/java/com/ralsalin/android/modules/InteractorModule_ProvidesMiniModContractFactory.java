/*
 * Connects InteractorModule.providesMiniModContract to the Factory interface for
 * MiniModContract.Interactor. The SskApiServices argument is taken from the provider field in
 * get(), or from the caller in the static proxy. A null interactor from the module is never
 * returned; checkNotNull throws a NullPointerException carrying the fixed message.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.minimod.MiniModContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MiniModContract.Interactor from
 * InteractorModule.providesMiniModContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesMiniModContractFactory implements Factory<MiniModContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  /**
   * Only assigns the field; nothing is resolved or checked until get() runs.
   */
  public InteractorModule_ProvidesMiniModContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public MiniModContract.Interactor get() {
    return Preconditions.checkNotNull(
        InteractorModule.providesMiniModContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesMiniModContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesMiniModContractFactory(apiServicesProvider);
  }

  /**
   * Same module call and null check as get(), for code that holds an SskApiServices instance
   * rather than a provider.
   */
  public static MiniModContract.Interactor proxyProvidesMiniModContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesMiniModContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
