/*
 * Produces a FirstUpdateUserContract.Interactor for Dagger by resolving an SskApiServices and
 * passing it to the static InteractorModule.providesFirstUpdateUserContract. The object graph
 * creates the factory once through create and asks it for an interactor through get.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.welcome.firstupdate.FirstUpdateUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FirstUpdateUserContract.Interactor from
 * InteractorModule.providesFirstUpdateUserContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesFirstUpdateUserContractFactory implements Factory<FirstUpdateUserContract.Interactor> {
  /**
   * Held as a Provider rather than a resolved service, so resolution waits until get() is called.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesFirstUpdateUserContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public FirstUpdateUserContract.Interactor get() {
    // Calls the provider first, then the module. If the module returns null, checkNotNull throws
    // NullPointerException with the text below.
    return Preconditions.checkNotNull(
        InteractorModule.providesFirstUpdateUserContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor; the provider is stored unchecked.
   */
  public static InteractorModule_ProvidesFirstUpdateUserContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesFirstUpdateUserContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static FirstUpdateUserContract.Interactor proxyProvidesFirstUpdateUserContract(
      SskApiServices apiServices) {
    // Skips the Provider step for callers that already hold the service.
    return Preconditions.checkNotNull(
        InteractorModule.providesFirstUpdateUserContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
