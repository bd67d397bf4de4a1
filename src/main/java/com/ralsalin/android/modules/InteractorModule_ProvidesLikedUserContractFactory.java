/*
 * Gives Dagger a LikedUsersContract.Interactor built by the static
 * InteractorModule.providesLikedUserContract from an SskApiServices. The factory is made through
 * create, and get carries out the build when an interactor is requested.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.user.likedusers.LikedUsersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LikedUsersContract.Interactor from
 * InteractorModule.providesLikedUserContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesLikedUserContractFactory implements Factory<LikedUsersContract.Interactor> {
  /**
   * Final reference to where the service comes from, resolved lazily in get().
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesLikedUserContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public LikedUsersContract.Interactor get() {
    // Obtains the service before calling the module. A null interactor is never handed out;
    // NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(
        InteractorModule.providesLikedUserContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesLikedUserContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    // Forwards to the constructor and does not validate its argument.
    return new InteractorModule_ProvidesLikedUserContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static LikedUsersContract.Interactor proxyProvidesLikedUserContract(
      SskApiServices apiServices) {
    // Useful where the caller already owns a service instance.
    return Preconditions.checkNotNull(
        InteractorModule.providesLikedUserContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
