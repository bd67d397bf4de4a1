/*
 * Lists followed users as vertical rows. Each row shows the user, their first post and a nested
 * horizontal strip of all their posts, and users flagged as loading get load-more rows instead.
 * Two lists are kept: users is the full source and userFilter is what the rows show, and both
 * start as the same list object. getFilter narrows userFilter by name, and the result reaches the
 * screen only through ActionListener.onListNotifyDataChanged, because publishResults makes no
 * notify call itself. The listener is handed down to every row binding and nested adapter, so all
 * clicks funnel into one ActionListener.
 */
package com.ralsalin.android.ui.home.feed.moment.momentpeople;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.recyclerview.ItemPostsHorizontalFollowingDecoration;

import java.util.ArrayList;
import java.util.List;

public class MomentPeopleAdapter extends RecyclerView.Adapter<MomentPeopleAdapter.ViewHolder> implements Filterable {
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_LOAD_MORE = 1;

    private List<User> users;
    /**
     * Same object as users until a non-empty search runs. An empty query sets it back to that
     * object, so the rows again track changes made to users.
     */
    private List<User> userFilter;
    private ActionListener listener;
    private Context context;
    /**
     * One decoration instance, shared by every nested RecyclerView this adapter sets up.
     */
    private ItemPostsHorizontalFollowingDecoration followingDecoration;

    MomentPeopleAdapter(Context context, List<User> users, ActionListener listener) {
        this.users = users;
        this.userFilter = users;
        this.listener = listener;
        this.context = context;
        this.followingDecoration = new ItemPostsHorizontalFollowingDecoration();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = null;
        switch (viewType) {
            case TYPE_CONTENT:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment_people, parent, false);
                break;
            default:
                // Any type other than TYPE_CONTENT, in practice TYPE_LOAD_MORE, gets the load-more
                // layout.
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
                break;
        }
        return new ViewHolder(v, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull MomentPeopleAdapter.ViewHolder holder, int position) {
        // Data binding variable ids: 48 listener, 84 user, 62 post
        if (getItemViewType(position) == TYPE_CONTENT) {
            User user = userFilter.get(position);
            holder.getBinding().setVariable(48, listener);
            holder.getBinding().setVariable(84, user);
            holder.btnReservation.setText(R.string.chat);
            if(!CollectionUtils.isEmpty(user.getListPosts())) {
                holder.getBinding().setVariable(62, user.getListPosts().get(0));
            } else {
                // Clearing both the post variable and the nested adapter keeps a recycled row from
                // showing the previous user's posts.
                holder.getBinding().setVariable(62, null);
                holder.rvHorizontal.setAdapter(null);
            }
            if(!CollectionUtils.isEmpty(user.getListPosts())) {
                // A new nested adapter is built on every bind. For users with no posts,
                // rvHorizontal has its adapter cleared.
                HorizontalPostMomentPeopleAdapter adapter =  new HorizontalPostMomentPeopleAdapter(context, user.getListPosts(), user, listener);
                holder.rvHorizontal.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                holder.rvHorizontal.setHasFixedSize(true);
                // Removing before adding keeps a recycled holder from collecting the shared
                // decoration twice, which would apply it twice.
                holder.rvHorizontal.removeItemDecoration(followingDecoration);
                holder.rvHorizontal.addItemDecoration(followingDecoration);
                holder.rvHorizontal.setAdapter(adapter);
            }
        }
        // Also runs for load-more rows, so their bindings are flushed even though no variable was
        // set for them here.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return userFilter.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the user's isLoading flag, so a placeholder User in the list is
        // shown as a load-more row.
        return userFilter.get(position).isLoading() ? TYPE_LOAD_MORE : TYPE_CONTENT;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<User> result;
                if (charString.isEmpty()) {
                    result = users;
                } else {
                    List<User> filteredList = new ArrayList<>();
                    // Iterates a copy of users, because performFiltering runs off the main thread
                    // while the list may change.
                    for (User row : new ArrayList<>(users)) {
                        // Case-insensitive substring match on the full name: a query of "AB" keeps
                        // any full name containing "ab" anywhere.
                        if (row.getFullName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread. The view is refreshed by the listener callback rather
                // than here.
                userFilter = (List<User>) filterResults.values;
                if (listener != null) listener.onListNotifyDataChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;
        private RecyclerView rvHorizontal;
        private TextView btnReservation;

        public ViewHolder(View view, int viewType) {
            super(view);
            // Only content rows have these children. For load-more rows both fields stay null, and
            // onBindViewHolder only touches them for content rows.
            if(viewType == TYPE_CONTENT) {
                rvHorizontal = view.findViewById(R.id.rv_horizontal);
                btnReservation = view.findViewById(R.id.btn_reservation);
            }
            binding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callbacks for row and post actions, plus onListNotifyDataChanged, which the filter uses to
     * ask the owner to refresh the list.
     */
    public interface ActionListener {
        void onUserClicked(@NonNull User user);
        void onChatClicked(@NonNull User user);
        void onMoreClicked(@NonNull User user);
        void onFollowingClicked(@NonNull User user);
        void onPostClicked(@NonNull Post post, User user);
        void onListNotifyDataChanged();
    }
}
