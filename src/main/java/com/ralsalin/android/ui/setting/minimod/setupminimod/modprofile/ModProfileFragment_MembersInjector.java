/*
 * Fills ModProfileFragment's interactor field for Dagger. injectMembers asks the provider for a
 * value on every call, so whether fragments share an interactor depends on how that provider is
 * bound.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModProfileFragment_MembersInjector implements MembersInjector<ModProfileFragment> {
  private final Provider<ModProfileContract.Interactor> interactorProvider;

  public ModProfileFragment_MembersInjector(Provider<ModProfileContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ModProfileFragment> create(Provider<ModProfileContract.Interactor> interactorProvider) {
      return new ModProfileFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ModProfileFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }
  
  /**
   * Writes the package-private field directly, which requires this class to be in the fragment's
   * package.
   */
  public static void injectInteractor(ModProfileFragment instance, ModProfileContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
