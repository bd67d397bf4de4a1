/*
 * Shows hash tags in a RecyclerView, with one row layout for normal entries and another for
 * entries whose isLoading() is true. getItemViewType picks the type from the item itself, and
 * onCreateViewHolder inflates the matching layout. The ViewHolder creates a data binding only for
 * content rows, and onBindViewHolder fills that binding. The list is shared with the caller, so
 * the caller changes it and then calls notifyDataSetChanged.
 */
package com.ralsalin.android.ui.search.tags;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.HashTag;

import java.util.List;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.ViewHolder> {
	private static final int TYPE_CONTENT = 0;
	private static final int TYPE_LOAD_MORE = 1;

	public interface ActionListener {
		void onItemClicked(@NonNull HashTag hashTag);
	}

	/**
	 * Kept by reference rather than copied, so changes the presenter makes to its list show up
	 * here after a notify.
	 */
	private List<HashTag> hashTags;
	private ActionListener listener;

	TagsAdapter(List<HashTag> hashTags, ActionListener listener) {
		this.hashTags = hashTags;
		this.listener = listener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView;
		switch (viewType) {
			case TYPE_CONTENT:
				itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tags, parent, false);
				break;
			// Any view type other than content falls through to the loading-row layout.
			default:
			case TYPE_LOAD_MORE:
				itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
				break;
		}

		return new ViewHolder(itemView, viewType);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		final int itemViewType = getItemViewType(position);
		switch (itemViewType) {
			case TYPE_CONTENT:
				// binding variable ids: listener and hash tag
				holder.getBinding().setVariable(48, listener);
				holder.getBinding().setVariable(31, hashTags.get(position));

				// Applies the new variables right away, so a recycled row does not briefly show
				// the tag it held before.
				holder.getBinding().executePendingBindings();
				break;
			case TYPE_LOAD_MORE:
			default:
				break;
		}
	}

	@Override
	public int getItemCount() {
		return hashTags.size();
	}

	@Override
	public int getItemViewType(int position) {
		// A tag whose isLoading() returns true gets TYPE_LOAD_MORE (1); every other tag gets
		// TYPE_CONTENT (0).
		return hashTags.get(position).isLoading() ? TYPE_LOAD_MORE : TYPE_CONTENT;
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		private ViewDataBinding binding;

		public ViewHolder(View itemView, int viewType) {
			super(itemView);
			// Loading rows get no binding, so getBinding returns null for them; onBindViewHolder
			// never uses it for that type.
			if (viewType == TYPE_CONTENT) {
				binding = DataBindingUtil.bind(itemView);
			}
		}

		public ViewDataBinding getBinding() {
			return binding;
		}
	}
}
