/*
 * Shows each member from the list it was given, holding that list by reference so changes made by
 * the owner appear after a notify. Each row's binding receives the member and the click listener.
 * A row whose status is "Accept" shows a member-since time and hides the action bar. Every other
 * status hides the time and shows the actions.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modmember;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.utils.DateUtils;

import java.util.List;

public class ModMembersAdapter extends RecyclerView.Adapter<ModMembersAdapter.ViewHolder> {
    private List<Member> members;
    private ModMembersAdapter.MinimodMemberListener listener;
    private Context context;

    public ModMembersAdapter(List<Member> members, ModMembersAdapter.MinimodMemberListener listener) {
        this.members = members;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ModMembersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured when a row is first created and used by onBindViewHolder for the member-since
        // text, so it is set before any bind.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mod_members, parent, false);
        return new ModMembersAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ModMembersAdapter.ViewHolder holder, int position) {
        // Data binding variable ids for the item and the click listener
        holder.binding.setVariable(49, members.get(position));
        holder.binding.setVariable(48, listener);

        // Exact, case-sensitive match: only "Accept" counts as accepted, so "accept" or any other
        // value is shown as pending.
        if (members.get(position).getStatus().equals("Accept")){
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(context.getString(R.string.member_since,
                    DateUtils.getCurrentDateTimeReservation(members.get(position).getCreatedAt())));
        }else {
            holder.tvTime.setVisibility(View.GONE);
        }

        // The inverse of the check above: an "Accept" row shows its time and no actions, while
        // every other row shows the actions with no time.
        holder.llAction.setVisibility(!members.get(position).getStatus().equals("Accept")? View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder  {
        private ViewDataBinding binding;
        private LinearLayout llAction;
        private TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Found once per holder and reused on every bind.
            llAction = itemView.findViewById(R.id.ll_action);
            tvTime = itemView.findViewById(R.id.tv_time);
            // Attaches a binding to the inflated row so onBindViewHolder can set its variables.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }


    }

    public interface MinimodMemberListener {
        void onUserMemberClick(Member member);

        void onAcceptClick(Member member);

        void onRejectClick(Member member);
    }
}
