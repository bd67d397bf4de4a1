/*
 * Turns InteractorModule.providesNotificationsContract into a Dagger Factory for
 * NotificationsContract.Interactor. A single SskApiServices provider is its only state. The
 * instance get() and the static proxy both go through the module method and one shared non-null
 * check, so no path returns null.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.chat.messages.notifications.NotificationsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NotificationsContract.Interactor from
 * InteractorModule.providesNotificationsContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesNotificationsContractFactory implements Factory<NotificationsContract.Interactor> {
  /**
   * Holding the Provider means the service is fetched at each get(). Whether that yields one
   * shared instance depends on the provider.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesNotificationsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public NotificationsContract.Interactor get() {
    // The provider is queried, then the module is called. A null return makes checkNotNull throw
    // NullPointerException with the text below.
    return Preconditions.checkNotNull(
        InteractorModule.providesNotificationsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesNotificationsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesNotificationsContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static NotificationsContract.Interactor proxyProvidesNotificationsContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesNotificationsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
