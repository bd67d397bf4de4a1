/*
 * Adapts InteractorModule.providesPreviewPostContract to Dagger's Factory so
 * PreviewPostContract.Interactor can be requested from the graph. The injected SskApiServices
 * provider is its only state. Both get() and the static proxy share the module call and the null
 * check after it.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.post.newpost.preview.PreviewPostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PreviewPostContract.Interactor from
 * InteractorModule.providesPreviewPostContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesPreviewPostContractFactory implements Factory<PreviewPostContract.Interactor> {
  /**
   * Keeping the Provider defers resolving SskApiServices to each get() rather than to
   * construction.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesPreviewPostContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public PreviewPostContract.Interactor get() {
    // The provider is asked for the service before the module method runs. A null interactor makes
    // checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        InteractorModule.providesPreviewPostContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesPreviewPostContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesPreviewPostContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static PreviewPostContract.Interactor proxyProvidesPreviewPostContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesPreviewPostContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
