/*
 * Produces the SharedPostsContract interactor for Dagger from an SskApiServices provider. Each
 * get() call takes the services object from the provider and passes it to the static
 * InteractorModule.providesSharedPostsContract. create() is how the graph obtains the factory, and
 * proxyProvidesSharedPostsContract offers the same call without a provider.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.post.sharedposts.SharedPostsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesSharedPostsContractFactory implements Factory<SharedPostsContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesSharedPostsContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SharedPostsContract.Interactor get() {
    // The provider is consulted on every get(). If the module returns null, a NullPointerException
    // with the quoted message is thrown.
    return Preconditions.checkNotNull(InteractorModule.providesSharedPostsContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesSharedPostsContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesSharedPostsContractFactory(apiServicesProvider);
  }

  public static SharedPostsContract.Interactor proxyProvidesSharedPostsContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(InteractorModule.providesSharedPostsContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
