/*
 * Gives Dagger OrdersMinimodContract.Interactor by feeding a provider-resolved SskApiServices into
 * the static InteractorModule.provideOrdersMinimodContract; any null returned by the module
 * becomes a NullPointerException, whether reached through get() or the static proxy.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.feed.dashboard.order.orderlist.OrdersMinimodContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrdersMinimodContract.Interactor from
 * InteractorModule.provideOrdersMinimodContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvideOrdersMinimodContractFactory implements Factory<OrdersMinimodContract.Interactor> {
  /**
   * Final reference fixed at construction; each get() pulls a service from it.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideOrdersMinimodContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public OrdersMinimodContract.Interactor get() {
    // The check wraps the module call, so it guards the interactor, not the service passed in.
    return Preconditions.checkNotNull(
        InteractorModule.provideOrdersMinimodContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideOrdersMinimodContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideOrdersMinimodContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static OrdersMinimodContract.Interactor proxyProvideOrdersMinimodContract(
      SskApiServices apiServices) {
    // Lets a caller supply the service itself while keeping the module's non-null guarantee.
    return Preconditions.checkNotNull(
        InteractorModule.provideOrdersMinimodContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
