/*
 * Sets out the roles for hash tag search. The View shows the list and its empty state and opens
 * the posts screen. The Presenter takes search and scroll events. The Interactor fetches tags for
 * a keyword and a country id and reports back through an OnStatusApiView callback.
 */
package com.ralsalin.android.ui.search.tags;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.List;

public interface TagsContract {
	interface View extends BaseFragmentContract.View {
		/**
		 * Receives the list that the adapter will display.
		 */
		void iniUI(List<HashTag> hashTags);

		void notifyDataSetChanged();

		void openPostScreen(HashTag hashTag);

		void showEmptyView(List<HashTag> hashTags);
	}

	interface Presenter extends BaseFragmentContract.Presenter {
		void onCreate(@NonNull View v, @NonNull Interactor interactor, @NonNull Context c);

		void onPreLoadMore();

		void onLoadMore();

		/**
		 * isRefresh tells the presenter whether the request comes from pull to refresh.
		 */
		void searchHashTags(String keyword, boolean isRefresh);
	}

	interface Interactor extends BaseFragmentContract.Interactor {
		void getHashTags(String keyword, String countryId, OnStatusApiView<HashTag> statusApiView);
	}
}
