/*
 * Writes MapPostsActivity.interactor directly into the field. It takes the value either from the
 * stored Provider in injectMembers or, through the static injectInteractor, from an interactor
 * already in hand. Because the field is accessed directly, interactor must stay non-private and in
 * this package.
 */
package com.ralsalin.android.ui.minimod.map;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for MapPostsActivity.interactor; it calls provider.get() once per injection.
 */
public final class MapPostsActivity_MembersInjector
        implements MembersInjector<MapPostsActivity> {
    private final Provider<MapPostsContract.Interactor> interactorProvider;

    public MapPostsActivity_MembersInjector(
            Provider<MapPostsContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<MapPostsActivity> create(
            Provider<MapPostsContract.Interactor> interactorProvider) {
        return new MapPostsActivity_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(MapPostsActivity instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(
            MapPostsActivity instance, MapPostsContract.Interactor interactor) {
        // There is no check here: whatever the provider returns, null included, is stored as is.
        instance.interactor = interactor;
    }
}
