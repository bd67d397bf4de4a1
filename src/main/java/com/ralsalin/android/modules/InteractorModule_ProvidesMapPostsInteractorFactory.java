/*
 * Hands MapPostsContract.Interactor instances to Dagger's object graph by passing a provided
 * SskApiServices to the static InteractorModule.providesMapPostsInteractor. create builds the
 * factory; get resolves the service and builds an interactor on each request.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.minimod.map.MapPostsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MapPostsContract.Interactor from
 * InteractorModule.providesMapPostsInteractor. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesMapPostsInteractorFactory implements Factory<MapPostsContract.Interactor> {
  /**
   * Stored once; its get() is called lazily from this class's get().
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesMapPostsInteractorFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public MapPostsContract.Interactor get() {
    // A non-null interactor is returned as is. A null one raises NullPointerException with the
    // message instead of reaching the caller.
    return Preconditions.checkNotNull(
        InteractorModule.providesMapPostsInteractor(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesMapPostsInteractorFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    // Same as the constructor; the provider is not checked for null.
    return new InteractorModule_ProvidesMapPostsInteractorFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static MapPostsContract.Interactor proxyProvidesMapPostsInteractor(
      SskApiServices apiServices) {
    // Same rule as get(), but the service comes in as an argument.
    return Preconditions.checkNotNull(
        InteractorModule.providesMapPostsInteractor(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
