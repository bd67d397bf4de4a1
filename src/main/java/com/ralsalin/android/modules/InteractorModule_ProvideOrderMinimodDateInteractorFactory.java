/*
 * Yields OrderMinimodDateContract.Interactor to Dagger: get() resolves SskApiServices through its
 * provider, calls the static InteractorModule.provideOrderMinimodDateInteractor and null-checks
 * what comes back, while the static proxy repeats that check for a service passed in directly.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.feed.dashboard.order.orderdate.OrderMinimodDateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderMinimodDateContract.Interactor from
 * InteractorModule.provideOrderMinimodDateInteractor. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvideOrderMinimodDateInteractorFactory implements Factory<OrderMinimodDateContract.Interactor> {
  /**
   * The single dependency, read in get() and nowhere else in this class.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideOrderMinimodDateInteractorFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public OrderMinimodDateContract.Interactor get() {
    // If the provider throws, the module is never called; if the module returns null,
    // NullPointerException is thrown with the message shown.
    return Preconditions.checkNotNull(
        InteractorModule.provideOrderMinimodDateInteractor(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor so callers can build the factory from just the provider.
   */
  public static InteractorModule_ProvideOrderMinimodDateInteractorFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideOrderMinimodDateInteractorFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static OrderMinimodDateContract.Interactor proxyProvideOrderMinimodDateInteractor(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.provideOrderMinimodDateInteractor(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
