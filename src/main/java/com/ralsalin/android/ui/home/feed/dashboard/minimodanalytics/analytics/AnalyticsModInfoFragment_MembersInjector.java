/*
 * Dagger members injector that sets AnalyticsModInfoFragment's interactor field from a Provider.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsModInfoFragment_MembersInjector implements MembersInjector<AnalyticsModInfoFragment> {
    private final Provider<AnalyticsModInfoContract.Interactor> interactorProvider;
    
    public AnalyticsModInfoFragment_MembersInjector(Provider<AnalyticsModInfoContract.Interactor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }
    
    @Override
    public void injectMembers(AnalyticsModInfoFragment instance) {
        // Calls the provider once per injection; whether the instance is new or shared depends on
        // the provider's binding.
        injectInteractor(instance, interactorProvider.get());
    }
    
    public static MembersInjector<AnalyticsModInfoFragment> create(Provider<AnalyticsModInfoContract.Interactor> interactorProvider) {
        return new AnalyticsModInfoFragment_MembersInjector(interactorProvider);
    }
    
    public static void injectInteractor(AnalyticsModInfoFragment instance, AnalyticsModInfoContract.Interactor interactor) {
        // Writes the package-private field directly, which works because this class is in the same
        // package.
        instance.interactor = interactor;
    }
    
}
