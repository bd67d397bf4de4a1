/*
 * Fills the interactor field of a MembersFragment: create wraps a provider, each injectMembers
 * call takes one interactor from it, and injectInteractor writes it straight into the field.
 */
package com.ralsalin.android.ui.setting.managermembers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembersFragment_MembersInjector implements MembersInjector<MembersFragment> {
	private final Provider<MembersContract.Interactor> interactorProvider;
	
	public MembersFragment_MembersInjector(Provider<MembersContract.Interactor> interactorProvider) {
		this.interactorProvider = interactorProvider;
	}
	
	public static MembersInjector<MembersFragment> create(Provider<MembersContract.Interactor> interactorProvider) {
		return new MembersFragment_MembersInjector(interactorProvider);
	}
	
	@Override
	public void injectMembers(MembersFragment instance) {
		// The provider is asked again on every call, so a second injection replaces the field with
		// whatever the provider returns then.
		injectInteractor(instance, interactorProvider.get());
	}
	
	public static void injectInteractor(MembersFragment instance, MembersContract.Interactor interactor) {
		instance.interactor = interactor;
	}
}
