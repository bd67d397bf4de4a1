/*
 * Lists minimod reservations vertically and filters them by title. reservations holds the full
 * list and reservationFilter holds the rows shown; positions, counts and view types all read
 * reservationFilter. A reservation with isLoading set becomes a load-more row. Each content row
 * hosts its own horizontal RecyclerView of posts backed by HorizontalPostMomentMinimodAdapter.
 * Filter results are handed to ActionListener.onListNotifyDataChanged instead of the adapter
 * notifying itself.
 */
package com.ralsalin.android.ui.home.feed.moment.momentminimod;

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
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.widget.recyclerview.ItemPostsHorizontalFollowingDecoration;

import java.util.ArrayList;
import java.util.List;

public class MomentMinimodAdapter extends RecyclerView.Adapter<MomentMinimodAdapter.ViewHolder> implements Filterable {
    private static final int TYPE_CONTENT = 0, TYPE_LOAD_MORE = 1;
    private List<MiniModReservation> reservations;
    /**
     * Starts as the same list as reservations, so changes made to that list show until a non-empty
     * search swaps in a new list.
     */
    private List<MiniModReservation> reservationFilter;
    private ActionListener listener;
    private Context context;
    /**
     * One decoration instance shared by all rows, so it can be found and removed on rebind.
     */
    private ItemPostsHorizontalFollowingDecoration followingDecoration;

    MomentMinimodAdapter(Context context, List<MiniModReservation> reservations, ActionListener listener) {
        this.reservations = reservations;
        this.reservationFilter = reservations;
        this.listener = listener;
        this.context = context;
        followingDecoration = new ItemPostsHorizontalFollowingDecoration();
    }

    @Override
    @NonNull
    public MomentMinimodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == TYPE_CONTENT) {
            view = inflater.inflate(R.layout.item_moment_minimod, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_load_more, parent, false);
        }
        // viewType is passed on so the holder looks up the inner list and button only for content
        // rows.
        return new MomentMinimodAdapter.ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull MomentMinimodAdapter.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CONTENT) {
            // Positions index the filtered list, not reservations.
            MiniModReservation reservation = reservationFilter.get(position);
            holder.binding.setVariable(48, listener);
            holder.binding.setVariable(68, reservation);
            holder.btnReservation.setText(R.string.chat);
            // With null or empty posts, the first post and the inner list are cleared.
            if (!CollectionUtils.isEmpty(reservation.getListPosts()))
                holder.binding.setVariable(62, reservation.getListPosts().get(0));
            if (!CollectionUtils.isEmpty(reservation.getListPosts())) {
                HorizontalPostMomentMinimodAdapter horizontalPostMomentMinimodAdapter = new HorizontalPostMomentMinimodAdapter(context, reservation.getListPosts(), reservation, listener);
                holder.rvHorizontal.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                holder.rvHorizontal.setHasFixedSize(true);
                // Removing before adding stops a recycled row from stacking the same decoration,
                // which would add its spacing again on each bind.
                holder.rvHorizontal.removeItemDecoration(followingDecoration);
                holder.rvHorizontal.addItemDecoration(followingDecoration);
                // A new inner adapter is built on each bind from this reservation's posts.
                holder.rvHorizontal.setAdapter(horizontalPostMomentMinimodAdapter);
            } else {
                holder.binding.setVariable(62, null);
                holder.rvHorizontal.setAdapter(null);
            }
        }
        // Also runs for load-more rows, flushing any pending bindings straight away.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return reservationFilter.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a load-more row only while its reservation reports isLoading.
        return reservationFilter.get(position).isLoading() ? TYPE_LOAD_MORE : TYPE_CONTENT;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<MiniModReservation> result;
                if (charString.isEmpty()) {
                    // An empty query returns the full list itself, not a copy.
                    result = reservations;
                } else {
                    List<MiniModReservation> filteredList = new ArrayList<>();
                    // Iterates a copy of the list rather than the live list.
                    for (MiniModReservation reservation : new ArrayList<>(reservations)) {
                        // Case-insensitive substring match on the title; for example, the query
                        // "cafe" matches "My Cafe Night".
                        if (reservation.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(reservation);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread. The row list is swapped, but the adapter is redrawn only
                // through the listener, so with a null listener nothing is notified.
                reservationFilter = (List<MiniModReservation>) filterResults.values;
                if (listener != null) listener.onListNotifyDataChanged();
            }
        };
    }

    /**
     * Row and post click callbacks, plus onListNotifyDataChanged, which publishResults calls after
     * each filter.
     */
    public interface ActionListener {
        void onMinimodClicked(@NonNull MiniModReservation reservation);

        void onMoreClicked(@NonNull MiniModReservation reservation);

        void onPostClicked(@NonNull Post post, MiniModReservation reservation);

        void onChatClicked(@NonNull MiniModReservation reservation);

        void onFollowingClicked(@NonNull MiniModReservation reservation);

        void onListNotifyDataChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null in load-more holders, which are bound only through their binding.
         */
        private RecyclerView rvHorizontal;
        private TextView btnReservation;

        private ViewDataBinding binding;


        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == TYPE_CONTENT) {
                rvHorizontal = itemView.findViewById(R.id.rv_horizontal);
                btnReservation = itemView.findViewById(R.id.btn_reservation);
            }
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
