/*
 * Keeps the hash tag list that the adapter displays and runs searches through the interactor.
 * onCreate must be called first: it creates the list and passes it to the view's iniUI. Later
 * changes clear and refill that same list, then call notifyDataSetChanged. A search counter drops
 * late responses, because each search bumps it and a callback applies its result only while its
 * captured id is still the latest.
 */
package com.ralsalin.android.ui.search.tags;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TagsPresenter extends BaseFragmentPresenter implements TagsContract.Presenter, TagsAdapter.ActionListener {
	private TagsContract.Interactor interactor;
	private TagsContract.View view;

	private List<HashTag> hashTags;

	/**
	 * Example: a search for "a" gets id 1, then "ab" gets id 2; if the "a" response arrives last,
	 * 1 != 2, so it is discarded.
	 */
	private int searchRequestId;

	@Override
	public void onCreate(@NonNull TagsContract.View v, @NonNull TagsContract.Interactor interactor, @NonNull Context c) {
		this.context = c;
		this.interactor = interactor;
		this.hashTags = new ArrayList<>();
		this.view = v;
		this.view.iniUI(hashTags);
	}

	@Override
	public void onPreLoadMore() {

	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void searchHashTags(String keyword, boolean isRefresh) {
		// A null or empty keyword clears the list without a network call; bumping the counter
		// means a pending response cannot refill the cleared list.
		if (!TextUtils.isEmpty(keyword)) {
			executeGetHashTags(keyword, isRefresh);
		} else {
			searchRequestId++;
			hashTags.clear();
			view.notifyDataSetChanged();
			view.showEmptyView(hashTags);
			view.showEmptyView(hashTags);
		}
	}

	@Override
	public void onItemClicked(@NonNull HashTag hashTag) {
		view.openPostScreen(hashTag);
	}

	private void executeGetHashTags(String keyword, boolean isRefresh) {
		String countryId = AppConfigHelper.getInstance(context).getCountryId();
		final int requestId = ++searchRequestId;
		interactor.getHashTags(keyword, countryId, new OnStatusApiView<HashTag>() {
			@Override
			public void resultSuccess(HashTag response) {
				if (requestId != searchRequestId) {
					return;
				}
				hashTags.clear();
				// A null or empty tag list in the response leaves the list cleared.
				if (!CollectionUtils.isEmpty(response.getHashTags())) {
					hashTags.addAll(response.getHashTags());
				}
				view.notifyDataSetChanged();
			}

			@Override
			public void showProgress() {
				// Pull to refresh does not show the presenter's loading view.
				if (!isRefresh) {
					view.showLoadingView();
				}
			}

			@Override
			public void dismissProgress() {
				view.dismissLoadingView();
				// Runs for stale requests too, so the empty view always reflects the current
				// contents of the list.
				view.showEmptyView(hashTags);
			}
		});
	}
}
