/*
 * Builds IntroductionContract.Interactor for the graph by handing an SskApiServices instance to
 * InteractorModule.provideIntroductionContract. Both get() and the static proxy throw
 * NullPointerException if that module method returns null.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.introduction.IntroductionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideIntroductionContractFactory implements Factory<IntroductionContract.Interactor> {
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvideIntroductionContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public IntroductionContract.Interactor get() {
    // Each call asks the provider again, so a scoped SskApiServices is reused while an unscoped
    // one would be rebuilt for every interactor.
    return Preconditions.checkNotNull(
        InteractorModule.provideIntroductionContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation keeps the constructor call in one place, and the provider is only stored here,
   * not invoked.
   */
  public static InteractorModule_ProvideIntroductionContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvideIntroductionContractFactory(apiServicesProvider);
  }

  public static IntroductionContract.Interactor proxyProvideIntroductionContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.provideIntroductionContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
