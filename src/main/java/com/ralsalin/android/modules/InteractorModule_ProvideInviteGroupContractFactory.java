/*
 * Wraps InteractorModule.provideInviteGroupContract as a Factory. It keeps a Provider of
 * SskApiServices, resolves it on each get(), and returns the module's
 * InviteGroupContract.Interactor after a non-null check.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.chat.invitegroup.InviteGroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideInviteGroupContractFactory implements Factory<InviteGroupContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideInviteGroupContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public InviteGroupContract.Interactor get() {
    // Preconditions.checkNotNull throws NullPointerException with the given message, so a module
    // that returns null fails at the point of injection.
    return Preconditions.checkNotNull(
        InteractorModule.provideInviteGroupContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideInviteGroupContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideInviteGroupContractFactory(apiServicesProvider);
  }

  /**
   * Used when SskApiServices is already in hand, calling the module directly without a provider
   * lookup.
   */
  public static InviteGroupContract.Interactor proxyProvideInviteGroupContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.provideInviteGroupContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
