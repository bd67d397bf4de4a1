/*
 * Produces MiniModAnalyticsContract.Interactor for Dagger by forwarding an SskApiServices from a
 * provider to the static InteractorModule.providesMiniModAnalytics. The graph creates the factory
 * through create and calls get for each interactor, and a null from the module is rejected there.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.MiniModAnalyticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MiniModAnalyticsContract.Interactor from
 * InteractorModule.providesMiniModAnalytics. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesMiniModAnalyticsFactory implements Factory<MiniModAnalyticsContract.Interactor> {
  /**
   * Fixed provider of the service, queried only when get() runs.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesMiniModAnalyticsFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public MiniModAnalyticsContract.Interactor get() {
    // Provider first, module second. checkNotNull lets non-null values through and throws
    // NullPointerException with this text on null.
    return Preconditions.checkNotNull(
        InteractorModule.providesMiniModAnalytics(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesMiniModAnalyticsFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    // Equivalent to the constructor; it does not check its argument.
    return new InteractorModule_ProvidesMiniModAnalyticsFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static MiniModAnalyticsContract.Interactor proxyProvidesMiniModAnalytics(
      SskApiServices apiServices) {
    // Same module call, with the provider step left out.
    return Preconditions.checkNotNull(
        InteractorModule.providesMiniModAnalytics(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
