/*
 * Connects InteractorModule.providesActivitiesModInfoContract to Dagger: get() obtains
 * SskApiServices from the stored provider on every call, forwards it to the static module method
 * and throws NullPointerException when the module yields null; the static proxy does the same with
 * a service given directly.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.activities.ActivitiesModInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ActivitiesModInfoContract.Interactor from
 * InteractorModule.providesActivitiesModInfoContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesActivitiesModInfoContractFactory implements Factory<ActivitiesModInfoContract.Interactor> {
  /**
   * Final provider reference; the service is fetched from it lazily, inside get().
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesActivitiesModInfoContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ActivitiesModInfoContract.Interactor get() {
    // The message is fixed text; it does not name which interactor was null, only the rule broken.
    return Preconditions.checkNotNull(
        InteractorModule.providesActivitiesModInfoContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesActivitiesModInfoContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesActivitiesModInfoContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static ActivitiesModInfoContract.Interactor proxyProvidesActivitiesModInfoContract(
      SskApiServices apiServices) {
    // Useful when a service is already at hand, since no provider is involved.
    return Preconditions.checkNotNull(
        InteractorModule.providesActivitiesModInfoContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
