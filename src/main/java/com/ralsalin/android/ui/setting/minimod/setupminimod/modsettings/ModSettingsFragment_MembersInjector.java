/*
 * Supplies a ModSettingsFragment with its interactor. injectMembers asks the provider for an
 * instance on each call and writes it straight into the fragment's package-visible field, which is
 * why that field can't be private.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModSettingsFragment_MembersInjector implements MembersInjector<ModSettingsFragment> {
  private final Provider<ModSettingsContract.Interactor> interactorProvider;

  public ModSettingsFragment_MembersInjector(
      Provider<ModSettingsContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ModSettingsFragment> create(
      Provider<ModSettingsContract.Interactor> interactorProvider) {
    return new ModSettingsFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ModSettingsFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Static, so a caller can set the field directly with an interactor it already holds, without a
   * provider.
   */
  public static void injectInteractor(
      ModSettingsFragment instance, ModSettingsContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
