/*
 * Supplies SignInContract interactors to the object graph by forwarding the provided
 * SskApiServices to InteractorModule.providesSignInContract. The graph makes the factory through
 * create(), then calls get() for each injection. The static proxy performs the same checked call
 * on an already resolved services instance.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.welcome.signin.SignInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSignInContractFactory implements Factory<SignInContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesSignInContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SignInContract.Interactor get() {
    // The services object is resolved at call time, not at construction. A null interactor is
    // rejected with a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(InteractorModule.providesSignInContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesSignInContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesSignInContractFactory(apiServicesProvider);
  }

  public static SignInContract.Interactor proxyProvidesSignInContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(InteractorModule.providesSignInContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
