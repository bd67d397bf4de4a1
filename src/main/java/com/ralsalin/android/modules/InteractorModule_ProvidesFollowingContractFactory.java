/*
 * Feeds FollowingContract.Interactor instances into Dagger's object graph by calling the static
 * InteractorModule.providesFollowingContract with an SskApiServices taken from a provider. Setup
 * goes through create, and each request for an interactor goes through get.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.user.followusers.FollowingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FollowingContract.Interactor from
 * InteractorModule.providesFollowingContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesFollowingContractFactory implements Factory<FollowingContract.Interactor> {
  /**
   * Fixed at construction; nothing else in the class reads or replaces it.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesFollowingContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public FollowingContract.Interactor get() {
    // A null from the module is turned into a NullPointerException carrying the message, so
    // callers of get() never see null.
    return Preconditions.checkNotNull(
        InteractorModule.providesFollowingContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor; a null argument surfaces only once get()
   * dereferences it.
   */
  public static InteractorModule_ProvidesFollowingContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesFollowingContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static FollowingContract.Interactor proxyProvidesFollowingContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesFollowingContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
