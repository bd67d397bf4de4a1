/*
 * Hands VerifyCodePhoneContract interactors to Dagger, each built by the static
 * InteractorModule.providesVerifyCodePhoneContract from the SskApiServices that the provider
 * returns. The graph creates the factory through create() and calls get() per injection. The
 * static proxy performs the same null-checked call on a services object supplied directly.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.welcome.verifyphone.VerifyCodePhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesVerifyCodePhoneContractFactory implements Factory<VerifyCodePhoneContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesVerifyCodePhoneContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public VerifyCodePhoneContract.Interactor get() {
    // The provider is consulted at each call, not at construction. A null interactor is never
    // returned; checkNotNull throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(InteractorModule.providesVerifyCodePhoneContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesVerifyCodePhoneContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesVerifyCodePhoneContractFactory(apiServicesProvider);
  }

  public static VerifyCodePhoneContract.Interactor proxyProvidesVerifyCodePhoneContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(InteractorModule.providesVerifyCodePhoneContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
