/*
 * Supplies UserProfileContract interactors to Dagger by giving the provided SskApiServices to the
 * static InteractorModule.providesUserProfileContract. The graph builds the factory with create()
 * and calls get() for each injection. proxyProvidesUserProfileContract performs the identical
 * checked call without going through a provider.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.user.UserProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesUserProfileContractFactory implements Factory<UserProfileContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesUserProfileContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public UserProfileContract.Interactor get() {
    // The services object comes from the provider at call time. If the module method returns null,
    // a NullPointerException with the quoted message is thrown instead.
    return Preconditions.checkNotNull(InteractorModule.providesUserProfileContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesUserProfileContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesUserProfileContractFactory(apiServicesProvider);
  }

  public static UserProfileContract.Interactor proxyProvidesUserProfileContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(InteractorModule.providesUserProfileContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
