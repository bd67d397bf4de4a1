/*
 * Dagger members injector that sets the interactor field of a PayOrderActivity, asking its
 * provider for a value once on each injectMembers call.
 */
package com.ralsalin.android.ui.myorder.payorder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayOrderActivity_MembersInjector implements MembersInjector<PayOrderActivity> {

	private final Provider<PayOrderContract.Interactor> interactorProvider;

	public PayOrderActivity_MembersInjector(Provider<PayOrderContract.Interactor> interactorProvider) {
		this.interactorProvider = interactorProvider;
	}

	public static MembersInjector<PayOrderActivity> create(
			Provider<PayOrderContract.Interactor> interactorProvider) {
		return new PayOrderActivity_MembersInjector(interactorProvider);
	}

	@Override
	public void injectMembers(PayOrderActivity instance) {
		injectInteractor(instance, interactorProvider.get());
	}

	public static void injectInteractor(PayOrderActivity instance,
			PayOrderContract.Interactor interactor) {
		// This writes the field directly, so interactor cannot be made private without breaking
		// this class.
		instance.interactor = interactor;
	}

}
