/*
 * Shows the conversation list in a RecyclerView and filters it by conversation title. Two list
 * references are kept: messages is the full list supplied by the caller, and messagesFilter is
 * what is bound and counted. At first both point to the same instance. The Filter builds a new
 * list of conversations whose title contains the query, ignoring case, and publishResults swaps
 * messagesFilter to it before redrawing. Row clicks and the listener bound into each row report
 * back through ActionListener.
 */
package com.ralsalin.android.ui.chat.messages.conversationslist;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.LastMessage;
import com.ralsalin.android.dto.Message;

import java.util.ArrayList;
import java.util.List;

public class ConversationsListAdapter extends RecyclerView.Adapter<ConversationsListAdapter.ViewHolder> implements Filterable {

	private Context context;
	/**
	 * Full, unfiltered list; the Filter always searches this one, never the current filtered
	 * result.
	 */
	private List<Message> messages;
	/**
	 * Rows shown on screen; getItemCount and onBindViewHolder index this list, not messages.
	 */
	private List<Message> messagesFilter;
	private ActionListener listener;
	private Filter filter;

	public interface ActionListener {
		void onItemClicked(@NonNull Message message);

		void onDeleteClicked(@NonNull Message message);
	}

	ConversationsListAdapter(Context context, List<Message> messages, ActionListener listener) {
		this.context = context;
		this.messages = messages;
		// Same instance at start, so changes the caller makes to its list show up before any
		// filtering has run.
		this.messagesFilter = messages;
		this.listener = listener;
	}

	@NonNull
	@Override
	public ConversationsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_conversation, parent, false);
		return new ConversationsListAdapter.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ConversationsListAdapter.ViewHolder holder, int position) {
		// position refers to the filtered list, so the same position can point to a different
		// message after a search.
		Message message = messagesFilter.get(position);
		LastMessage lastMessage = message.getLastMessage();
		String toolbarTitle = Message.getTitle(context, message);
		// Binding variable ids from the generated BR class
		holder.getBinding().setVariable(46, lastMessage);
		holder.getBinding().setVariable(50, message);
		holder.getBinding().setVariable(15, toolbarTitle);
		holder.getBinding().setVariable(48, listener);
		// Set on every bind because holders are recycled and the lambda must capture the message
		// now in this row; a null listener makes the click do nothing.
		holder.rootView.setOnClickListener(v -> {
			if (listener != null) listener.onItemClicked(message);
		});
		// Applies the bound variables at once so a recycled row does not show the previous
		// message's data even briefly.
		holder.getBinding().executePendingBindings();
		// Closes the swipe layout so a recycled row that was left swiped open does not appear open
		// for a different message.
		holder.getSwipeRevealLayout().close(true);
	}

	@Override
	public int getItemCount() {
		return messagesFilter.size();
	}

	@Override
	public Filter getFilter() {
		// Built lazily once and reused on later calls.
		if (filter == null) filter = new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence charSequence) {
				String charString = charSequence.toString();
				List<Message> result;
				// An empty query returns the full list instance itself, which makes messagesFilter
				// and messages the same list again.
				if (charString.isEmpty()) {
					result = messages;
				} else {
					List<Message> filteredList = new ArrayList<>();
					for (Message message : messages) {
						// Both title and query are lowercased, so the query "ann" matches the
						// title "Joanna".
						String toolbarTitle = Message.getTitle(context, message).toLowerCase();
						if (toolbarTitle.toLowerCase().contains(charString.toLowerCase())) {
							filteredList.add(message);
						}
					}
					result = filteredList;
				}

				FilterResults filterResults = new FilterResults();
				filterResults.values = result;
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
				// Android's Filter runs this on the UI thread after performFiltering, so swapping
				// the reference and redrawing happen together.
				messagesFilter = (List<Message>) filterResults.values;
				notifyDataSetChanged();
			}
		};
		return filter;
	}

	/**
	 * Holds the binding and the two views found once, so binding a row does no view lookups.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {
		private ViewDataBinding binding;
		private RelativeLayout rootView;
		private SwipeRevealLayout swipeRevealLayout;

		public ViewHolder(View itemView) {
			super(itemView);
			this.binding = DataBindingUtil.bind(itemView);
			this.rootView = (RelativeLayout) itemView.findViewById(R.id.root_view);
			this.swipeRevealLayout = (SwipeRevealLayout) itemView.findViewById(R.id.swipe);
		}

		public ViewDataBinding getBinding() {
			return binding;
		}

		public SwipeRevealLayout getSwipeRevealLayout() {
			return this.swipeRevealLayout;
		}
	}
}
