/*
 * RecyclerView adapter that shows one data-bound row per BookingStatus and hands the same
 * ActionListener to every row. Each row is inflated from item_bookings_dialog and bound once in
 * its ViewHolder. onBindViewHolder then fills that binding's listener, booking and divider
 * variables for the row's position.
 */
package com.ralsalin.android.widget.dialog;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.enums.BookingStatus;

import java.util.List;

public class BookingConfirmAdapter extends RecyclerView.Adapter<BookingConfirmAdapter.ViewHolder> {

    private List<BookingStatus> bookings;
    private ActionListener listener;

    public interface ActionListener {
        void onItemClicked(@NonNull BookingStatus status);
    }

    /**
     * Package-private; DialogHelper.showActionBookings builds it. The list is kept by reference,
     * so later changes to it need the adapter's notify calls.
     */
    BookingConfirmAdapter(List<BookingStatus> bookings, ActionListener listener) {
        this.bookings = bookings;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookings_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Generated data binding variable ids: listener, booking, divider visibility
        holder.getBinding().setVariable(48, listener);
        holder.getBinding().setVariable(10, bookings.get(position));
        // True on every row but the last: with 3 bookings, positions 0 and 1 get true and position
        // 2 gets false.
        holder.getBinding().setVariable(71, position < getItemCount() - 1);
        // Applies the variables now rather than on the next frame, so a recycled row does not
        // briefly show the previous booking.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return bookings.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public ViewHolder(View view) {
            super(view);
            // Binding happens once per holder, and onBindViewHolder reuses it for every position
            // the holder is recycled to.
            binding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
