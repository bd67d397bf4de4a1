/*
 * Bridges Dagger to InteractorModule.provideMinimodSignupContract: get() pulls SskApiServices from
 * the stored provider and hands it to the static module method, and both paths reject a null
 * result with a NullPointerException.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.minimod.minimodssignup.MinimodSignupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MinimodSignupContract.Interactor from
 * InteractorModule.provideMinimodSignupContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvideMinimodSignupContractFactory implements Factory<MinimodSignupContract.Interactor> {
  /**
   * The only dependency; a service is requested from it on every get() call rather than held.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideMinimodSignupContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public MinimodSignupContract.Interactor get() {
    // The provider is resolved before the module runs, so an error thrown by it surfaces first.
    return Preconditions.checkNotNull(
        InteractorModule.provideMinimodSignupContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideMinimodSignupContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideMinimodSignupContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static MinimodSignupContract.Interactor proxyProvideMinimodSignupContract(
      SskApiServices apiServices) {
    // Shares get()'s message, so a null from the module looks the same on either path.
    return Preconditions.checkNotNull(
        InteractorModule.provideMinimodSignupContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
