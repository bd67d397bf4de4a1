package com.ralsalin.android.ui.booking.reservation;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralsalin.android.databinding.ItemSlotBinding;
import com.ralsalin.android.dto.Slot;

import java.util.List;

/**
 * The time slots of the chosen day. A tap goes to the listener, which keeps the selection.
 */
public class SlotAdapter extends RecyclerView.Adapter<SlotAdapter.ViewHolder> {

    private List<Slot> slots;
    private ActionListener listener;

    /**
     * The list is kept by reference: the presenter refills it in place and asks for a redraw.
     */
    SlotAdapter(List<Slot> slots, ActionListener listener) {
        this.slots = slots;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSlotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding variable ids: 48 = listener, 73 = slot
        holder.binding.setVariable(48, listener);
        holder.binding.setVariable(73, slots.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemSlotBinding binding;

        ViewHolder(ItemSlotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ActionListener {

        void onItemSelected(Slot slot);
    }
}
