/*
 * Sets the fragment's interactor field from a provider, calling get() once for each injectMembers
 * call.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModArFragment_MembersInjector implements MembersInjector<ModArFragment> {
  private final Provider<ModArContract.Interactor> interactorProvider;

  public ModArFragment_MembersInjector(Provider<ModArContract.Interactor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ModArFragment> create(
      Provider<ModArContract.Interactor> interactorProvider) {
    return new ModArFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ModArFragment instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Assigning the field from this class requires interactor in ModArFragment to be non-private and
   * in the same package.
   */
  public static void injectInteractor(ModArFragment instance, ModArContract.Interactor interactor) {
    instance.interactor = interactor;
  }
}
