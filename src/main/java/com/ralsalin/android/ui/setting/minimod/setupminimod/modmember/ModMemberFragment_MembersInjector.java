/*
 * Fills the fragment's interactor from a provider. injectMembers asks the provider for an instance
 * on each call and assigns it through injectInteractor, which writes the package-visible field
 * directly, so that field must not become private.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modmember;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModMemberFragment_MembersInjector implements MembersInjector<ModMemberFragment> {
	private final Provider<ModMemberContract.Interactor> interactorProvider;
	
	public ModMemberFragment_MembersInjector(Provider<ModMemberContract.Interactor> interactorProvider) {
		this.interactorProvider = interactorProvider;
	}
	
	public static MembersInjector<ModMemberFragment> create(Provider<ModMemberContract.Interactor> interactorProvider) {
		return new ModMemberFragment_MembersInjector(interactorProvider);
	}
	
	@Override
	public void injectMembers(ModMemberFragment instance) {
		injectInteractor(instance, interactorProvider.get());
	}
	
	public static void injectInteractor(ModMemberFragment instance, ModMemberContract.Interactor interactor) {
		instance.interactor = interactor;
	}
}
