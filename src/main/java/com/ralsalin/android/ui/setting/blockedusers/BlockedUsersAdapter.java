/*
 * Shows each Block as an item_blocked_users row. Every row's binding gets the same listener and
 * its own Block, so the layout can report a tap through onItemSelected. The list is read by
 * reference on every count and bind.
 */
package com.ralsalin.android.ui.setting.blockedusers;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Block;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of blocked users. A tap on a row hands its Block to the listener.
 */
public class BlockedUsersAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<Block> blocks;
    private ActionListener listener;

    public BlockedUsersAdapter(List<Block> blocks, ActionListener listener) {
        this.blocks = blocks;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_blocked_users, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // binding variable ids: listener and block
        holder.getBinding().setVariable(48, listener);
        holder.getBinding().setVariable(9, blocks.get(position));
        // Applying the variables immediately keeps a recycled row from briefly showing another
        // row's block.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list. An empty list shows no rows.
        return blocks.size();
    }

    public interface ActionListener {
        void onItemSelected(@NonNull Block block);
    }
}
