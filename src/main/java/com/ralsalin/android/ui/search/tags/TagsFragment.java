/*
 * Screen of hash tag search results. afterView builds a TagsPresenter, which calls back into iniUI
 * to wire the RecyclerView to the presenter's list. New keywords arrive by broadcast: the receiver
 * is registered on lazy load and unregistered on lazy destroy, and each changed keyword starts a
 * non-refresh search. Pull to refresh repeats the current keyword with isRefresh set to true. The
 * presenter also serves as the adapter's click listener, so a tapped row ends in openPostScreen.
 */
package com.ralsalin.android.ui.search.tags;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.FragmentTagsBinding;
import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.ui.base.BaseSwipeRefreshFragment;
import com.ralsalin.android.ui.post.posthashtags.PostsHashTagsActivity_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.widget.recyclerview.EndlessRecyclerOnScrollListener;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_tags)
@DataBound
public class TagsFragment extends BaseSwipeRefreshFragment implements TagsContract.View {
	@Inject
	TagsContract.Interactor interactor;

	@BindingObject
	FragmentTagsBinding binding;

	private TagsAdapter adapter;
	private TagsContract.Presenter presenter;

	/**
	 * Last keyword sent to the presenter; onRefresh sends it again, and a broadcast with the same
	 * value is ignored.
	 */
	private String keySearch = "";

	@AfterInject
	void afterInject() {
		// Fills the injected interactor field, which afterView then hands to the presenter.
		RalsalinApp_.getInstance().applicationComponent.inject(this);
	}

	@Override
	public void afterView() {
		KeyboardUtils.setupKeyBoard(binding.swipeRefresh);
		presenter = new TagsPresenter();
		presenter.onCreate(this, interactor, context);
	}

	@Override
	protected void onLazyLoad() {
		super.onLazyLoad();
		// Paired with the unregisterReceiver call in onDestroyLazy, so the receiver is live only
		// between those two callbacks.
		context.registerReceiver(brAutoCompleteSearch, new IntentFilter("br_auto_complete_tagsartpot"));
	}

	private BroadcastReceiver brAutoCompleteSearch = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String newKeySearch = intent.getStringExtra("arg_key_search");
			// Compares against the last keyword so that a repeated broadcast starts no second
			// request.
			if (!newKeySearch.equals(keySearch)) {
				// Hides the previous empty state while the new search runs; the presenter shows it
				// again after the request if the list is still empty.
				binding.flEmpty.flEmpty.setVisibility(View.GONE);
				keySearch = newKeySearch;
				presenter.searchHashTags(keySearch, false);
			}
		}
	};

	@Override
	protected void onDestroyLazy() {
		super.onDestroyLazy();
		context.unregisterReceiver(brAutoCompleteSearch);
	}

	@Override
	public void iniUI(List<HashTag> hashTags) {
		// The cast holds because TagsPresenter implements ActionListener; another presenter type
		// here would throw ClassCastException.
		adapter = new TagsAdapter(hashTags, (TagsAdapter.ActionListener) presenter);
		binding.rvTags.setHasFixedSize(true);
		binding.rvTags.setLayoutManager(new LinearLayoutManager(context));
		binding.rvTags.setAdapter(adapter);
		binding.rvTags.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
			@Override
			public void onEndlessAtBottom() {
				presenter.onLoadMore();
			}

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Tells the presenter on every change of scroll state, not only when the list
				// reaches the bottom.
				presenter.onPreLoadMore();
			}
		});
	}

	@Override
	public void onRefresh() {
		// With isRefresh true, the presenter's showProgress skips showLoadingView.
		presenter.searchHashTags(keySearch, true);
	}

	@Override
	public void notifyDataSetChanged() {
		adapter.notifyDataSetChanged();
	}

	@Override
	public void openPostScreen(HashTag hashTag) {
		PostsHashTagsActivity_.intent(this)
				.hashTag(hashTag)
				.isHashTags(true)
				.title(getString(R.string.hashtag_title, hashTag.getName(), hashTag.getCountPost()))
				.start();
	}

	@Override
	public void showEmptyView(List<HashTag> hashTags) {
		// Visible only when the list is empty, as CollectionUtils.isEmpty judges it.
		binding.flEmpty.flEmpty.setVisibility(CollectionUtils.isEmpty(hashTags) ? View.VISIBLE : View.GONE);
	}
}
