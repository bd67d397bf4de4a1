/*
 * Sets the activity's interactor field from a Dagger provider. injectMembers asks the provider for
 * a value on every call and passes it to the static injectInteractor, which can also be called
 * directly with a ready interactor.
 */
package com.ralsalin.android.ui.category.tabupdatecategories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabUpdateCategoryActivity_MembersInjector
    implements MembersInjector<TabUpdateCategoryActivity>
{

    private final Provider<TabUpdateCategoryContract.Interactor> interactorProvider;


    public TabUpdateCategoryActivity_MembersInjector(Provider<TabUpdateCategoryContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MembersInjector<TabUpdateCategoryActivity> create(Provider<TabUpdateCategoryContract.Interactor> interactorProvider) {
        return new TabUpdateCategoryActivity_MembersInjector(interactorProvider);
    }

    @Override
    public void injectMembers(TabUpdateCategoryActivity instance) {
        injectInteractor(instance, interactorProvider.get());
    }

    public static void injectInteractor(TabUpdateCategoryActivity instance, TabUpdateCategoryContract.Interactor interactor) {
        instance.interactor = interactor;
    }

}
