/*
 * Sets the preview screen's interactor field from a provider: each injectMembers call asks the
 * provider for an instance and assigns it straight to the package-visible field.
 */
package com.ralsalin.android.ui.post.newpost.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewPostActivity_MembersInjector
        implements MembersInjector<PreviewPostActivity> {
    private final Provider<PreviewPostContract.Interactor> interactorProvider;

    public PreviewPostActivity_MembersInjector(
            Provider<PreviewPostContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<PreviewPostActivity> create(
            Provider<PreviewPostContract.Interactor> interactorProvider) {
        return new PreviewPostActivity_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(PreviewPostActivity instance) {
        // get is called on every injection, so whether screens share one interactor depends on the
        // provider's scope.
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(
            PreviewPostActivity instance, PreviewPostContract.Interactor interactor) {
        instance.interactor = interactor;
    }
}
