/*
 * Sets the fragment's interactor field to the instance its provider gives for each injection.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModReservationFragment_MembersInjector implements MembersInjector<ModReservationFragment> {
  private final Provider<ModReservationContract.Interactor> interactorProvider;

  public ModReservationFragment_MembersInjector(Provider<ModReservationContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ModReservationFragment> create(Provider<ModReservationContract.Interactor> interactorProvider) {
    return new ModReservationFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ModReservationFragment instance) {
    // A fresh get() is made from the provider each time a fragment is injected.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(ModReservationFragment instance, ModReservationContract.Interactor interactor) {
    // Writes the field directly, so the field cannot be private.
    instance.interactor = interactor;
  }
}
