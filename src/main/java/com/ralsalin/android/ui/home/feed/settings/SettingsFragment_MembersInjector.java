/*
 * Fills the fragment's interactor from a Dagger provider; injectMembers asks the provider for a
 * value on each call and passes it to the static injector, which writes the field.
 */
package com.ralsalin.android.ui.home.feed.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsContract.Interactor> interactorProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsContract.Interactor> interactorProvider) {  
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<SettingsContract.Interactor> interactorProvider) {  
    return new SettingsFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {  
    // Whether each call gets a new interactor or a shared one depends on how the provider is
    // bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(SettingsFragment instance, SettingsContract.Interactor interactor) {  
    instance.interactor = interactor;
  }
}
