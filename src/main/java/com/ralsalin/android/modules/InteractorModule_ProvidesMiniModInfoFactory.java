/*
 * Yields a MiniModInfoContract.Interactor by passing an SskApiServices instance to
 * InteractorModule.providesMiniModInfo. The factory stores the provider, and get() resolves it on
 * every request. The static proxy accepts the service from its caller. Both paths pass the
 * module's result through checkNotNull, so a null result becomes a NullPointerException.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo.MiniModInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MiniModInfoContract.Interactor from
 * InteractorModule.providesMiniModInfo. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesMiniModInfoFactory implements Factory<MiniModInfoContract.Interactor> {
  /**
   * The factory's single piece of state, final and set once by the constructor.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesMiniModInfoFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public MiniModInfoContract.Interactor get() {
    // Throws a NullPointerException with the fixed message if the module returns null, so callers
    // never see a null interactor.
    return Preconditions.checkNotNull(
        InteractorModule.providesMiniModInfo(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesMiniModInfoFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesMiniModInfoFactory(apiServicesProvider);
  }

  public static MiniModInfoContract.Interactor proxyProvidesMiniModInfo(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesMiniModInfo(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
