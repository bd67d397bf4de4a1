/*
 * Yields a BlockedUsersContract.Interactor built by a static InteractorModule method from the API
 * service. Dagger calls create once and get per injection, and the static proxy method offers the
 * same result to code that already holds the service; both paths apply one null check.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.blockedusers.BlockedUsersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BlockedUsersContract.Interactor from
 * InteractorModule.providesBlockedUsersContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesBlockedUsersContractFactory implements Factory<BlockedUsersContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesBlockedUsersContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    // No null check here: a null provider only fails with a NullPointerException on the first
    // get(), not at construction.
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public BlockedUsersContract.Interactor get() {
    // Order matters only in that the service must be resolved before the module can build the
    // interactor; a null interactor is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        InteractorModule.providesBlockedUsersContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesBlockedUsersContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesBlockedUsersContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static BlockedUsersContract.Interactor proxyProvidesBlockedUsersContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesBlockedUsersContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
