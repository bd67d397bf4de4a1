package com.ralsalin.android.modules;

import com.ralsalin.android.ui.welcome.firstupdate.FirstUpdateUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FirstUpdateUserContract.Interactor by passing SskApiServices to
 * InteractorModule.providesFirstUpdateUserContract.
 */
public final class InteractorModule_ProvidesFirstUpdateUserContractFactory implements Factory<FirstUpdateUserContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesFirstUpdateUserContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public FirstUpdateUserContract.Interactor get() {
    // The api services are fetched on each get(). A null result from the module method throws
    // NullPointerException.
    return Preconditions.checkNotNull(InteractorModule.providesFirstUpdateUserContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesFirstUpdateUserContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesFirstUpdateUserContractFactory(apiServicesProvider);
  }

  /**
   * Static path for callers that already hold an SskApiServices. The same null check applies.
   */
  public static FirstUpdateUserContract.Interactor proxyProvidesFirstUpdateUserContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(InteractorModule.providesFirstUpdateUserContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
