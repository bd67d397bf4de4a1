/*
 * Binds each Member of the list to an item_minimods_member row through data binding and gives
 * every row the same listener. The list is held by reference and read on every count and bind, so
 * the caller changes it and then notifies the adapter.
 */
package com.ralsalin.android.ui.minimod.newminimoddetail;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ItemMinimodsMemberBinding;
import com.ralsalin.android.dto.Member;

import java.util.List;

/**
 * Strip of a minimod's members (photo and name); a tap goes to the listener.
 */
public class MinimodMemberAdapter extends RecyclerView.Adapter<MinimodMemberAdapter.ViewHolder> {

    /**
     * May be null. getItemCount then reports no rows, so onBindViewHolder is never asked for a
     * position.
     */
    private List<Member> members;
    private MinimodMemberListener listener;

    public MinimodMemberAdapter(List<Member> members, MinimodMemberListener listener) {
        this.members = members;
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_minimods_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setMember(members.get(position));
        holder.binding.setListener(listener);
        // Applies the variables now rather than on the next frame, so a recycled row never shows
        // the previous member.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMinimodsMemberBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface MinimodMemberListener {
        void onUserMemberClick(Member member);
    }
}
