/*
 * Supplies MembersContract.Interactor to Dagger's object graph. get reads an SskApiServices from
 * the stored provider and gives it to the static InteractorModule.providesMembersContract, while
 * create is how the graph builds the factory.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.managermembers.MembersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MembersContract.Interactor from
 * InteractorModule.providesMembersContract. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesMembersContractFactory implements Factory<MembersContract.Interactor> {
  /**
   * Final; set only by the constructor.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesMembersContractFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public MembersContract.Interactor get() {
    // The service must exist before the module can build from it. If the module returns null, this
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        InteractorModule.providesMembersContract(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesMembersContractFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    // Static form of the constructor. A null provider is accepted here and fails later, inside
    // get().
    return new InteractorModule_ProvidesMembersContractFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static MembersContract.Interactor proxyProvidesMembersContract(
      SskApiServices apiServices) {
    // Helps callers that have a service but no Provider.
    return Preconditions.checkNotNull(
        InteractorModule.providesMembersContract(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
