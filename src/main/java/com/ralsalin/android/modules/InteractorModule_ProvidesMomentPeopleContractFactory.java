/*
 * Turns InteractorModule.providesMomentPeopleContract into a Dagger Factory for
 * MomentPeopleContract.Interactor. One SskApiServices provider is the only field. The instance
 * path through get() and the static proxy path both call the module method and reject a null
 * result with the same message.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.home.feed.moment.momentpeople.MomentPeopleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MomentPeopleContract.Interactor from
 * InteractorModule.providesMomentPeopleContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesMomentPeopleContractFactory implements Factory<MomentPeopleContract.Interactor> {
  /**
   * Keeping the Provider defers obtaining SskApiServices until get() runs. Whether each call sees
   * the same service depends on that provider.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesMomentPeopleContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public MomentPeopleContract.Interactor get() {
    // If the module method returns null, checkNotNull throws NullPointerException with the given
    // text. A non-null interactor is returned unchanged.
    return Preconditions.checkNotNull(
        InteractorModule.providesMomentPeopleContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesMomentPeopleContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    return new InteractorModule_ProvidesMomentPeopleContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static MomentPeopleContract.Interactor proxyProvidesMomentPeopleContract(
      SskApiServices apiServices) {
    return Preconditions.checkNotNull(
        InteractorModule.providesMomentPeopleContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
