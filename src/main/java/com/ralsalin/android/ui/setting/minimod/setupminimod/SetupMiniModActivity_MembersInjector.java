/*
 * Supplies SetupMiniModActivity's interactor field from a provider. injectMembers takes a value
 * from the provider on each call and writes it through injectInteractor, which assigns the
 * package-private field directly.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupMiniModActivity_MembersInjector implements MembersInjector<SetupMiniModActivity> {
  private final Provider<SetupMiniModContract.Interactor> interactorProvider;

  public SetupMiniModActivity_MembersInjector(Provider<SetupMiniModContract.Interactor> interactorProvider) {  
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SetupMiniModActivity> create(Provider<SetupMiniModContract.Interactor> interactorProvider) {  
      return new SetupMiniModActivity_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(SetupMiniModActivity instance) {  
    injectInteractor(instance, interactorProvider.get());
  }
  
  public static void injectInteractor(SetupMiniModActivity instance, SetupMiniModContract.Interactor interactor) {  
    instance.interactor = interactor;
  }
}
