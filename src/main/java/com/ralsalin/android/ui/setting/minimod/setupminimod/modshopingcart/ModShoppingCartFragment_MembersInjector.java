/*
 * Dagger member injector that fills the fragment's interactor field from a Provider. Each
 * injectMembers call asks the provider for a fresh value, so whether instances are shared depends
 * on the provider's binding scope.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModShoppingCartFragment_MembersInjector implements MembersInjector<ModShoppingCartFragment> {
  private final Provider<ModShoppingCartContract.Interactor> interactorProvider;

  public ModShoppingCartFragment_MembersInjector(Provider<ModShoppingCartContract.Interactor> interactorProvider) {  
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<ModShoppingCartFragment> create(Provider<ModShoppingCartContract.Interactor> interactorProvider) {  
      return new ModShoppingCartFragment_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(ModShoppingCartFragment instance) {  
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Static so the same assignment can be used without an injector instance; it writes the
   * package-visible field directly.
   */
  public static void injectInteractor(
      ModShoppingCartFragment instance, ModShoppingCartContract.Interactor interactor) {  
    instance.interactor = interactor;
  }
}
