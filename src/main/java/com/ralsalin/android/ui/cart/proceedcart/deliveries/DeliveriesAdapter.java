/*
 * Shows delivery options in a RecyclerView, one item_deliveries row each. Every row's data-binding
 * variables are set to its option, the click listener and a flag marking the final row. The
 * caller's list is held by reference, so once notified the adapter shows whatever changes the
 * list's owner has made.
 */
package com.ralsalin.android.ui.cart.proceedcart.deliveries;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.DeliveryOption;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.List;

public class DeliveriesAdapter extends RecyclerView.Adapter<BaseViewHolder>{

	private List<DeliveryOption> deliveries;
	private ActionListener listener;

	public DeliveriesAdapter(List<DeliveryOption> deliveries, ActionListener listener){
		this.deliveries = deliveries;
		this.listener = listener;
	}

	@NonNull
	@Override
	public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view = inflater.inflate(R.layout.item_deliveries, parent, false);
		return new BaseViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
		// Binding variable ids: action listener, delivery item, last-item flag
		holder.binding.setVariable(48, listener);
		holder.binding.setVariable(26, deliveries.get(position));
		// With 3 options only position 2 gets true; an empty list binds nothing.
		holder.binding.setVariable(27, (position == getItemCount() - 1));
	}

	@Override
	public int getItemCount() {
		return deliveries.size();
	}

	public interface ActionListener {
		/**
		 * Clicks are wired through the row layout's binding variable; the adapter itself sets no
		 * view listeners.
		 */
		void onItemClicked(DeliveryOption deliveryOption);
	}
}
