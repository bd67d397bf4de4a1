/*
 * Lets a Dagger component obtain ModMemberContract.Interactor by calling
 * InteractorModule.provideModMemberContract with a service taken from the stored provider, failing
 * with a NullPointerException when the module returns null.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMemberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ModMemberContract.Interactor from
 * InteractorModule.provideModMemberContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvideModMemberContractFactory implements Factory<ModMemberContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  /**
   * No null check happens here; a null provider surfaces only when get() first runs.
   */
  public InteractorModule_ProvideModMemberContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ModMemberContract.Interactor get() {
    // Evaluation order is provider first, then module, then the null check on the module's result.
    return Preconditions.checkNotNull(
        InteractorModule.provideModMemberContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvideModMemberContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideModMemberContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static ModMemberContract.Interactor proxyProvideModMemberContract(
      SskApiServices apiServices) {
    // Preconditions.checkNotNull returns its argument unchanged when non-null, so the module's
    // instance is passed straight through.
    return Preconditions.checkNotNull(
        InteractorModule.provideModMemberContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
