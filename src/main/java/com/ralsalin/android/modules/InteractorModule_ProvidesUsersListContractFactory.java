/*
 * Produces UsersListContract interactors for the object graph from an SskApiServices provider.
 * Each get() resolves the provider and passes the result to
 * InteractorModule.providesUsersListContract. create() yields the factory, and
 * proxyProvidesUsersListContract exposes the same null-checked call on a services instance passed
 * in.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.user.listuserfargment.UsersListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesUsersListContractFactory implements Factory<UsersListContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesUsersListContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public UsersListContract.Interactor get() {
    // No value is kept between calls, so every injection runs the module method again. A null
    // result fails with a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(InteractorModule.providesUsersListContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesUsersListContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesUsersListContractFactory(apiServicesProvider);
  }

  public static UsersListContract.Interactor proxyProvidesUsersListContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(InteractorModule.providesUsersListContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
