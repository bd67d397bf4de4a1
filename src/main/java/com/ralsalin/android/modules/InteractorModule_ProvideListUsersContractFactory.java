/*
 * Factory for ListUsersContract.Interactor that defers to the static
 * InteractorModule.provideListUsersContract. It feeds that method SskApiServices from a provider
 * on get(), or a caller-supplied instance in the proxy method. A null from the module becomes a
 * NullPointerException on either path.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.chat.invitegroup.listusers.ListUsersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideListUsersContractFactory implements Factory<ListUsersContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideListUsersContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ListUsersContract.Interactor get() {
    // The provider is resolved before the module call, so a failure building SskApiServices
    // surfaces here rather than at construction.
    return Preconditions.checkNotNull(
        InteractorModule.provideListUsersContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideListUsersContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideListUsersContractFactory(apiServicesProvider);
  }

  public static ListUsersContract.Interactor proxyProvideListUsersContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.provideListUsersContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
