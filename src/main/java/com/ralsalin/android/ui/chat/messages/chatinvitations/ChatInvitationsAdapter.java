/*
 * RecyclerView adapter for invitations that also filters them by the creator's name. It keeps the
 * full list and a filtered list that it displays. Both start as the same list, and the filter
 * swaps the displayed one and asks the listener to refresh. Rows are data-bound to the listener
 * and to their invitation, and an invitation in a loading state gets a load-more row.
 */
package com.ralsalin.android.ui.chat.messages.chatinvitations;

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

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Invitation;
import com.ralsalin.android.dto.User;

import java.util.ArrayList;
import java.util.List;

public class ChatInvitationsAdapter extends RecyclerView.Adapter<ChatInvitationsAdapter.ViewHolder> implements Filterable {
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_LOAD_MORE = 1;

    private List<Invitation> invitations;
    /**
     * Backs the count, view types and binding; it is either the full list itself or a new list
     * built by the filter.
     */
    private List<Invitation> invitationsFilter;
    private ActionListener listener;
    private Context context;
    private Filter filter;

    public ChatInvitationsAdapter(List<Invitation> invitations, ActionListener listener) {
        this.invitations = invitations;
        this.invitationsFilter = invitations;
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent context is stored again each time a holder is created.
        context = parent.getContext();
        View v = viewType == TYPE_CONTENT
                ? LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invitations, parent, false)
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // binding variable ids: action listener and invitation
        holder.binding.setVariable(48, listener);
        holder.binding.setVariable(35, invitationsFilter.get(position));

        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so filtering changes what is shown without touching
        // invitations.
        return invitationsFilter.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An invitation in a loading state renders as the load-more item instead of an invitation
        // row.
        return invitationsFilter.get(position).isLoading() ? TYPE_LOAD_MORE : TYPE_CONTENT;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both row layouts must be data-binding layouts, or bind returns no binding to set
            // variables on.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callbacks for row actions, plus a refresh request that the filter makes once its result is
     * ready.
     */
    public interface ActionListener {
        void onUserClicked(@NonNull User user);

        void onConfirmClicked(@NonNull Invitation invitation);

        void onDeleteClicked(@NonNull Invitation invitation);

        void notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Created once and reused, so later filter calls share one Filter instance.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constrains) {
                String key = constrains.toString();
                List<Invitation> result;
                // An empty key returns the full list itself, which restores the unfiltered view.
                if (key.isEmpty()) {
                    result = invitations;
                } else {
                    List<Invitation> listFilter = new ArrayList<>();
                    for (Invitation invitation : invitations) {
                        // Case-insensitive substring match on the creator's full name; invitations
                        // without a creator never match. Example: key "AB" keeps a creator named
                        // "xaby".
                        if (invitation.getUserCreate() != null && invitation.getUserCreate().getFullName().toLowerCase().contains(key.toLowerCase())) {
                            listFilter.add(invitation);
                        }
                    }
                    // Filter runs performFiltering on a worker thread, so invitationsFilter is set
                    // only in publishResults on the main thread.
                    result = listFilter;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                invitationsFilter = (List<Invitation>) filterResults.values;
                // The adapter does not refresh itself here; with no listener the displayed list
                // changes but no refresh is requested.
                if (listener != null)
                    listener.notifyDataSetChanged();
            }
        };
        return filter;
    }
}
