/*
 * Hands SplashContract interactors to the object graph, built by
 * InteractorModule.providesSplashContract from the SskApiServices the provider yields. create()
 * wraps the provider, and get() performs the lookup and the call for each injection. The static
 * proxy accepts a services instance directly.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.welcome.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSplashContractFactory implements Factory<SplashContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesSplashContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SplashContract.Interactor get() {
    // The provider is read on each call. checkNotNull turns a null interactor into a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(InteractorModule.providesSplashContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesSplashContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesSplashContractFactory(apiServicesProvider);
  }

  public static SplashContract.Interactor proxyProvidesSplashContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(InteractorModule.providesSplashContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
