/*
 * Builds UserAddressContract interactors for injection from an SskApiServices provider. get()
 * takes the current services object and delegates to InteractorModule.providesUserAddressContract.
 * create() constructs the factory for the graph, and the static proxy runs the same null-checked
 * module call on a services instance given directly.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.cart.myadress.UserAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesUserAddressContractFactory implements Factory<UserAddressContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesUserAddressContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public UserAddressContract.Interactor get() {
    // The provider is read on every get() rather than once at construction. A null interactor
    // throws a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(InteractorModule.providesUserAddressContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesUserAddressContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesUserAddressContractFactory(apiServicesProvider);
  }

  public static UserAddressContract.Interactor proxyProvidesUserAddressContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(InteractorModule.providesUserAddressContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
