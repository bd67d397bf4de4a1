/*
 * Feeds a two-column staggered member grid. Position 0 is a full-width analytics header and
 * positions 1 to n are the members, so a list of n members yields n + 1 rows. Row views are
 * inflated by view type and filled through data binding, and member rows also receive the
 * ActionListener.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.DateUtils;

import java.util.List;

public class MembersModInfoAdapter extends RecyclerView.Adapter<MembersModInfoAdapter.ViewHolder> {
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_ANALYTICS = 1;


    /**
     * The list is kept as given, not copied, so changes the caller makes to it appear after a
     * notifyDataSetChanged.
     */
    private List<Member> members;
    private Context context;
    private ActionListener listener;

    public MembersModInfoAdapter(List<Member> members, ActionListener listener) {
        this.members = members;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is saved for onBindViewHolder, which needs it to build the member-since
        // string. A holder is always created before it is bound, so this field is set by then.
        context = parent.getContext();

        View view;
        if (viewType == TYPE_CONTENT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_mod_info, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_mod_info_analytics, parent, false);
        }

        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CONTENT) {
            // The first row is the analytics header, so members are shifted by one
            String description = context.getString(R.string.member_since, DateUtils.getSinceMY(members.get(position - 1).getCreatedAt()));
            // The member, its description text and the listener go into the row binding. Pending
            // bindings then run at once, so a recycled row shows the new member immediately.
            holder.getBinding().setVariable(49, members.get(position - 1));
            holder.getBinding().setVariable(24, description);
            holder.getBinding().setVariable(48, listener);

            holder.getBinding().executePendingBindings();
        } else {
            // The header shows the member count, plus 0% for an empty list and 100% otherwise.
            // With 3 members that gives 3 and 100%.
            String numbers = String.valueOf(members.size());
            String percent = CollectionUtils.isEmpty(members) ? "0%" : "100%";

            holder.getBinding().setVariable(20, numbers);
            holder.getBinding().setVariable(59, percent);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows one row.
        return members.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_ANALYTICS : TYPE_CONTENT;
    }


    public interface ActionListener {
        void onUserClicked(Member user);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;


        public ViewHolder(View itemView, int viewType) {
            super(itemView);

            // This cast requires the RecyclerView to use a StaggeredGridLayoutManager, as
            // MembersModInfoFragment sets up. Only the header spans both columns.
            StaggeredGridLayoutManager.LayoutParams layoutParams =
                    (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
            if (viewType == TYPE_ANALYTICS) {
                layoutParams.setFullSpan(true);
            } else {
                layoutParams.setFullSpan(false);
            }
            binding = DataBindingUtil.bind(itemView);

        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
