/*
 * Produces a ChangePasswordContract.Interactor from the API service through a static
 * InteractorModule method. The component gets this factory from create and calls get for each
 * injection, while the static proxy method covers callers holding a service directly; both routes
 * end in the same null check.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.changepassword.ChangePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChangePasswordContract.Interactor from
 * InteractorModule.providesChangePasswordContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesChangePasswordContractFactory implements Factory<ChangePasswordContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesChangePasswordContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ChangePasswordContract.Interactor get() {
    // Each call resolves the service, runs the module and checks the result, so nothing from an
    // earlier call is reused; null yields a NullPointerException with this message.
    return Preconditions.checkNotNull(
        InteractorModule.providesChangePasswordContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesChangePasswordContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    // Same effect as calling the constructor; the component uses this static entry point to obtain
    // a factory bound to its provider.
    return new InteractorModule_ProvidesChangePasswordContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static ChangePasswordContract.Interactor proxyProvidesChangePasswordContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesChangePasswordContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
