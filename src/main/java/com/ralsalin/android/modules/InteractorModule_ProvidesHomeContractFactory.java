/*
 * Produces HomeContract.Interactor objects through InteractorModule.providesHomeContract, which
 * receives the SskApiServices instance. get() reads the instance from the provider field, and the
 * static proxy accepts it from its caller. Both ways throw a NullPointerException, with the fixed
 * message, if the module returns null.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.mainhome.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HomeContract.Interactor from
 * InteractorModule.providesHomeContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesHomeContractFactory implements Factory<HomeContract.Interactor> {
  /**
   * Kept unresolved, so the service instance is chosen by the provider at each request.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesHomeContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public HomeContract.Interactor get() {
    return Preconditions.checkNotNull(
        InteractorModule.providesHomeContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesHomeContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesHomeContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly; otherwise it is the same work as get().
   */
  public static HomeContract.Interactor proxyProvidesHomeContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesHomeContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
