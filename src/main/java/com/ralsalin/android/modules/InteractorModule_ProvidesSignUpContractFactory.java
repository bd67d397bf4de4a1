/*
 * Creates SignUpContract interactors for Dagger from an SskApiServices provider. On each get(),
 * the provider is resolved and its value is passed to the static
 * InteractorModule.providesSignUpContract. create() builds the factory, and
 * proxyProvidesSignUpContract gives direct access to the same checked call.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.welcome.signup.SignUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSignUpContractFactory implements Factory<SignUpContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesSignUpContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SignUpContract.Interactor get() {
    // Nothing is cached here, so every injection runs the module method again. A null return
    // throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(InteractorModule.providesSignUpContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesSignUpContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesSignUpContractFactory(apiServicesProvider);
  }

  public static SignUpContract.Interactor proxyProvidesSignUpContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(InteractorModule.providesSignUpContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
