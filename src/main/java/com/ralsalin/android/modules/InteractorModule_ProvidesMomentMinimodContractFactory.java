/*
 * Wraps InteractorModule.providesMomentMinimodContract in a Dagger Factory that yields
 * MomentMinimodContract.Interactor. Its only state is one SskApiServices provider. get() resolves
 * that provider, while the static proxy takes a ready service. Both paths end in the same module
 * call and the same non-null check.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.feed.moment.momentminimod.MomentMinimodContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MomentMinimodContract.Interactor from
 * InteractorModule.providesMomentMinimodContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesMomentMinimodContractFactory implements Factory<MomentMinimodContract.Interactor> {
  /**
   * The service is held as a Provider, so the lookup is deferred until get() and follows whatever
   * scoping that provider has.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesMomentMinimodContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public MomentMinimodContract.Interactor get() {
    // Evaluation order is provider.get(), then the module method, then checkNotNull. A null return
    // throws NullPointerException carrying the message below instead of being passed on.
    return Preconditions.checkNotNull(
        InteractorModule.providesMomentMinimodContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesMomentMinimodContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesMomentMinimodContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static MomentMinimodContract.Interactor proxyProvidesMomentMinimodContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesMomentMinimodContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
