/*
 * Yields InvitationContactContract.Interactor objects for Dagger by forwarding a provided
 * SskApiServices to the static InteractorModule.providesInvitationContactInteractor. Construction
 * goes through create; every interactor request then arrives at get, and a null result from the
 * module is rejected.
 */
package com.ralsalin.android.modules;

import com.ralsalin.android.ui.setting.invitationcontact.InvitationContactContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies InvitationContactContract.Interactor from
 * InteractorModule.providesInvitationContactInteractor. Nothing is cached here: each get() fetches the
 * service and calls the module again.
 */
public final class InteractorModule_ProvidesInvitationContactInteractorFactory implements Factory<InvitationContactContract.Interactor> {
  /**
   * Kept as a Provider so the service is fetched during get() and not at construction time.
   */
  private final Provider<SskApiServices> apiServicesProvider;

  public InteractorModule_ProvidesInvitationContactInteractorFactory(
      Provider<SskApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public InvitationContactContract.Interactor get() {
    // Resolves the service, builds the interactor, and throws NullPointerException with the given
    // text if the module returned null.
    return Preconditions.checkNotNull(
        InteractorModule.providesInvitationContactInteractor(apiServicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InteractorModule_ProvidesInvitationContactInteractorFactory create(
      Provider<SskApiServices> apiServicesProvider) {
    // Matches the constructor; a null provider goes unnoticed until get() calls it.
    return new InteractorModule_ProvidesInvitationContactInteractorFactory(apiServicesProvider);
  }

  /**
   * Takes the service directly and applies the same null rejection.
   */
  public static InvitationContactContract.Interactor proxyProvidesInvitationContactInteractor(
      SskApiServices apiServices) {
    // Same module call as get(), minus the provider lookup.
    return Preconditions.checkNotNull(
        InteractorModule.providesInvitationContactInteractor(apiServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
