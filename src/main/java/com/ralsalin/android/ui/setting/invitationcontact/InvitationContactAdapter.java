/*
 * Feeds a RecyclerView of User rows through data binding and narrows them by a case-insensitive
 * name search. The list given at construction is kept as users, and usersFilter holds the rows
 * actually shown. Both start as the same list object, so until a filter result is published,
 * changes its owner makes to that list show up directly. getFilter does the matching in
 * performFiltering, and publishResults swaps usersFilter and redraws. Row actions go back out
 * through ActionListener.
 */
package com.ralsalin.android.ui.setting.invitationcontact;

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
import com.ralsalin.android.dto.User;

import java.util.ArrayList;
import java.util.List;

public class InvitationContactAdapter extends RecyclerView.Adapter<InvitationContactAdapter.ViewHolder> implements Filterable {

    /**
     * users is the unfiltered source and is never reassigned here. usersFilter is replaced each
     * time a filter result is published, and item count and binding read only usersFilter.
     */
    private List<User> users, usersFilter;
    private ActionListener listener;
    private Filter filter;

    InvitationContactAdapter(List<User> users, ActionListener listener) {
        this.users = users;
        usersFilter = users;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invitation_contact, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both binding variables are set on every bind, so a recycled holder never keeps the
        // previous row's user or listener.
        holder.getBinding().setVariable(48, listener);
        holder.getBinding().setVariable(84, usersFilter.get(position));
    }

    @Override
    public int getItemCount() {
        return usersFilter.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily on first use and then reused, so every search goes through the same
        // Filter instance.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<User> result;
                // An empty constraint returns the source list itself, not a copy. Clearing the
                // search therefore shows every user again, including ones the owner added to that
                // list later.
                if (charString.isEmpty()) {
                    result = users;
                } else {
                    List<User> filteredList = new ArrayList<>();
                    for (User user : users) {
                        // Both sides are lower-cased before a substring test, so "an" keeps both
                        // "Anna" and "Dan". getFullName must be non-null for every user.
                        if (user.getFullName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(user);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores a List<User> in values.
                usersFilter = (List<User>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The item_invitation_contact layout must be a data binding layout for bind to yield a
            // usable binding here.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

    /**
     * Implemented by InvitationContactPresenter, which the dialog casts and passes in. Each row's
     * binding receives this listener together with its user.
     */
    public interface ActionListener {
        void onItemSelected(@NonNull User user);

        void onFollowSelected(@NonNull User user);
    }

}
