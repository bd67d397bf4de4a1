/*
 * Sets CategoryDetailActivity's interactor field from a Dagger Provider. injectMembers fetches the
 * instance and hands it to the static injectInteractor, which writes the field directly;
 * injectInteractor can also be called on its own with a ready-made interactor.
 */
package com.ralsalin.android.ui.category.newcategorydetails;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for CategoryDetailActivity.interactor; it calls provider.get() once per injection.
 */
public final class CategoryDetailActivity_MembersInjector
        implements MembersInjector<CategoryDetailActivity> {
    /**
     * Whether each get returns a new instance or a shared one depends on how the provider's
     * binding is scoped.
     */
    private final Provider<CategoryDetailContract.Interactor> interactorProvider;

    public CategoryDetailActivity_MembersInjector(
            Provider<CategoryDetailContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<CategoryDetailActivity> create(
            Provider<CategoryDetailContract.Interactor> interactorProvider) {
        // Factory equivalent to calling the constructor.
        return new CategoryDetailActivity_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(CategoryDetailActivity instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(
            CategoryDetailActivity instance, CategoryDetailContract.Interactor interactor) {
        // A direct field write, so interactor must stay visible to this package; it is null until
        // injection runs.
        instance.interactor = interactor;
    }
}
