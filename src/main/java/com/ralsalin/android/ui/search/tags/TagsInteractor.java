/*
 * Fetches hash tags for a keyword and country id and reports progress and the outcome to an
 * OnStatusApiView. Each request's subscription is added to the composite subscription held by the
 * base class.
 */
package com.ralsalin.android.ui.search.tags;

import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.PostingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TagsInteractor extends BaseInteractor implements TagsContract.Interactor {
	public TagsInteractor(SskApiServices apiServices) {
		this.apiServices = apiServices;
		subscription = new CompositeSubscription();
	}

	@Override
	public void getHashTags(String keyword, String countryId, OnStatusApiView<HashTag> statusApiView) {
		// Progress is shown before the request starts, and both callbacks below dismiss it.
		statusApiView.showProgress();
		// The keyword is trimmed first, so " cat " is sent as "cat".
		Subscription subscription = new PostingSubscriptions(apiServices).getHashTags(keyword.trim(), countryId, new OnApiListener<HashTag>() {
			@Override
			public void onSuccess(HashTag hashTag) {
				// Delivers the result before dismissing progress; the presenter's dismissProgress
				// decides the empty view from the list that resultSuccess has just filled.
				statusApiView.resultSuccess(hashTag);
				statusApiView.dismissProgress();
			}

			@Override
			public void onFailure(NetworkError networkError) {
				// On failure, progress is dismissed first and the error message is passed on after
				// it.
				statusApiView.dismissProgress();
				statusApiView.onFailure(networkError.errorMess);
			}
		});
		this.subscription.add(subscription);
	}
}
