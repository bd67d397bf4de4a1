/*
 * Supplies AddChildModContract.Interactor by calling the static
 * InteractorModule.providesAddChildModContract with a service from the held provider,
 * null-checking the outcome so this factory never returns null; the static proxy shares that
 * check.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub.AddChildModContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddChildModContract.Interactor from
 * InteractorModule.providesAddChildModContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesAddChildModContractFactory implements Factory<AddChildModContract.Interactor> {
  /**
   * Sole field; it is dereferenced in get(), so it must be non-null by then.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesAddChildModContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public AddChildModContract.Interactor get() {
    // Provider, then module, then check: the same three steps run in this order on every call.
    return Preconditions.checkNotNull(
        InteractorModule.providesAddChildModContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesAddChildModContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesAddChildModContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static AddChildModContract.Interactor proxyProvidesAddChildModContract(
      SskApiServices apiServices) {
    // Only the returned interactor is checked; a null service reaches the module untouched.
    return Preconditions.checkNotNull(
        InteractorModule.providesAddChildModContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
