/*
 * Adapts InteractorModule.providesNewPasswordContract to Dagger's Factory so
 * NewPasswordContract.Interactor can be requested from the graph. One SskApiServices provider is
 * its only state. The instance path and the static proxy share the module call and the null check
 * that follows it.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.welcome.newpassword.NewPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NewPasswordContract.Interactor from
 * InteractorModule.providesNewPasswordContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesNewPasswordContractFactory implements Factory<NewPasswordContract.Interactor> {
  /**
   * A Provider is stored instead of a service, so SskApiServices is obtained only when get() runs.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesNewPasswordContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public NewPasswordContract.Interactor get() {
    // The provider is called first, then the module method. A null interactor makes checkNotNull
    // throw NullPointerException with the given message rather than returning it.
    return Preconditions.checkNotNull(
        InteractorModule.providesNewPasswordContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesNewPasswordContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesNewPasswordContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static NewPasswordContract.Interactor proxyProvidesNewPasswordContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesNewPasswordContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
