/*
 * Supplies LinkSocialContract.Interactor objects to Dagger's graph by handing an SskApiServices
 * from a provider to the static InteractorModule.providesLinkSocialContract. create produces the
 * factory, and get runs the lookup and the module call together.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.linksocial.LinkSocialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LinkSocialContract.Interactor from
 * InteractorModule.providesLinkSocialContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesLinkSocialContractFactory implements Factory<LinkSocialContract.Interactor> {
  /**
   * Assigned once in the constructor and never changed afterwards.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesLinkSocialContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public LinkSocialContract.Interactor get() {
    // The service lookup comes first, then the module call. A null result stops here with
    // NullPointerException and the message below.
    return Preconditions.checkNotNull(
        InteractorModule.providesLinkSocialContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesLinkSocialContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    // Static factory matching the constructor. A null provider causes NullPointerException only
    // when get() runs.
    return new InteractorModule_ProvidesLinkSocialContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static LinkSocialContract.Interactor proxyProvidesLinkSocialContract(
      SskApiServices apiServices) {
    // Builds through the module without a Provider in between.
    return Preconditions.checkNotNull(
        InteractorModule.providesLinkSocialContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
