/*
 * Sets the interactor field of a TagsFragment from a provider. injectMembers asks the provider for
 * a value on every call and passes it to the static injectInteractor, which writes the field
 * directly.
 */
package com.ralsalin.android.ui.search.tags;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagsFragment_MembersInjector implements MembersInjector<TagsFragment> {
	private final Provider<TagsContract.Interactor> interactorProvider;

	public TagsFragment_MembersInjector(Provider<TagsContract.Interactor> interactorProvider) {
		this.interactorProvider = interactorProvider;
	}

	public static MembersInjector<TagsFragment> create(Provider<TagsContract.Interactor> interactorProvider) {
		return new TagsFragment_MembersInjector(interactorProvider);
	}

	@Override
	public void injectMembers(TagsFragment instance) {
		injectInteractor(instance, interactorProvider.get());
	}

	public static void injectInteractor(TagsFragment instance, TagsContract.Interactor interactor) {
		instance.interactor = interactor;
	}
}
