/*
 * Bridges InteractorModule.providesRatingUserContract into a Dagger Factory that yields
 * RatingUserContract.Interactor. A single SskApiServices provider is stored. The instance get()
 * and the static proxy both call the module method and refuse a null result with one shared
 * message.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.user.rating.RatingUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RatingUserContract.Interactor from
 * InteractorModule.providesRatingUserContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesRatingUserContractFactory implements Factory<RatingUserContract.Interactor> {
  /**
   * Stored as a Provider so SskApiServices is fetched at get() time under that provider's scoping.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesRatingUserContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public RatingUserContract.Interactor get() {
    // The service is resolved, then handed to the module. checkNotNull throws NullPointerException
    // with the text below when the result is null.
    return Preconditions.checkNotNull(
        InteractorModule.providesRatingUserContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesRatingUserContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesRatingUserContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static RatingUserContract.Interactor proxyProvidesRatingUserContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesRatingUserContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
