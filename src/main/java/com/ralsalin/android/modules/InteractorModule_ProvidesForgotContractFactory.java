/*
 * Builds ForgotContract.Interactor values from InteractorModule.providesForgotContract. The
 * SskApiServices argument comes either from the provider field, on each get(), or from the caller
 * through the static proxy. Either way the module's answer must be non-null, or checkNotNull
 * throws with the message passed to it.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.welcome.forgotpass.ForgotContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ForgotContract.Interactor from
 * InteractorModule.providesForgotContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesForgotContractFactory implements Factory<ForgotContract.Interactor> {
  /**
   * Final and set only in the constructor; it is the factory's sole dependency.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesForgotContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ForgotContract.Interactor get() {
    return Preconditions.checkNotNull(
        InteractorModule.providesForgotContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesForgotContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesForgotContractFactory(apiServicesProvider);
  }

  /**
   * Lets a caller that already holds the service skip the Factory object while keeping the null
   * check on the module result.
   */
  public static ForgotContract.Interactor proxyProvidesForgotContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesForgotContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
