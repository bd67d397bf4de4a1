/*
 * Dagger resolves MembersModInfoContract.Interactor through this factory. get fetches
 * SskApiServices from its provider and passes it to
 * InteractorModule.provideMembersModInfoContract. A null result from the module fails at once in
 * Preconditions.checkNotNull, with the message shown, instead of reaching an injected field.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes.MembersModInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MembersModInfoContract.Interactor from
 * InteractorModule.provideMembersModInfoContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvideMembersModInfoContractFactory implements Factory<MembersModInfoContract.Interactor> {
  /**
   * Kept as a Provider rather than the service itself, so the service is looked up on each get()
   * and not when the factory is built.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideMembersModInfoContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public MembersModInfoContract.Interactor get() {
    return Preconditions.checkNotNull(
        InteractorModule.provideMembersModInfoContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as calling the constructor with the given provider.
   */
  public static InteractorModule_ProvideMembersModInfoContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideMembersModInfoContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static MembersModInfoContract.Interactor proxyProvideMembersModInfoContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.provideMembersModInfoContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
