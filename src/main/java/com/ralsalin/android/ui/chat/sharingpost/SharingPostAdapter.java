/*
 * Backs the sharing screen's RecyclerView with Sharing rows, grouped under sticky headers and
 * narrowed by a text filter. sharings is the full source list and sharingsFilter is what rows and
 * headers read, and both start as the same list. The Filter builds a new visible list from
 * sharings, and publishResults swaps it in and refreshes. Item count, header ids and bindings
 * therefore all follow the latest filter result. Rows get the listener and their Sharing through
 * data binding, while headers get only the Sharing.
 */
package com.ralsalin.android.ui.chat.sharingpost;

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
import com.ralsalin.android.dto.Sharing;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> A Adapter for SharingPostActivity.
 *
 */
public class SharingPostAdapter
        extends RecyclerView.Adapter<SharingPostAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<SharingPostAdapter.ViewHolder>, Filterable {
    private List<Sharing> sharings;
    /**
     * The visible list. Each filter result replaces it as a whole, and it is never edited in
     * place.
     */
    private List<Sharing> sharingsFilter;
    private ActionListener listener;
    private Filter filter;


    SharingPostAdapter(List<Sharing> sharings, ActionListener listener) {
        this.sharings = sharings;
        this.sharingsFilter = sharings;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sharing_post, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setVariable(48, listener);
        holder.binding.setVariable(69, sharingsFilter.get(position));
        holder.getBinding().executePendingBindings();

    }

    @Override
    public int getItemCount() {
        // Returns 0 when CollectionUtils reports the visible list empty, so a filter that matches
        // nothing shows no rows.
        if (CollectionUtils.isEmpty(sharingsFilter)) {
            return 0;
        }
        return sharingsFilter.size();
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the label type, so consecutive rows of the same type share one sticky
        // header and a new type starts a new one; every visible item needs a non-null label.
        return sharingsFilter.get(position).getLabel().getType();
    }

    @Override
    public ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sticky_sharing, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder, int position) {
        // The header binds the Sharing at the position the decoration passes, under the same
        // variable id the row uses for its item.
        holder.getBinding().setVariable(69, sharingsFilter.get(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public Filter getFilter() {
        // One Filter is built on the first call and reused, so passes run one at a time in order.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // android.widget.Filter runs performFiltering on a worker thread, which is why
                // this reads only sharings and leaves sharingsFilter alone.
                String charString = charSequence.toString();
                List<Sharing> result;
                // An empty query hands back the full list itself, not a copy.
                if (charString.isEmpty()) {
                    result = sharings;
                } else {
                    List<Sharing> listFilter = new ArrayList<>();
                    for (Sharing sharing : sharings) {
                        // The user's full name is checked when a user is present, and the message
                        // title only otherwise. Matching is a case-insensitive substring test: the
                        // query "an" keeps "Anna" and "Joan". Entries with neither a user nor a
                        // message are dropped for any non-empty query.
                        if (sharing.getUser() != null) {
                            if (sharing.getUser().getFullName().toLowerCase().contains(charString.toLowerCase())) {
                                listFilter.add(sharing);
                            }
                        } else if (sharing.getMessage() != null) {
                            if (sharing.getMessage().getTitle().toLowerCase().contains(charString.toLowerCase())) {
                                listFilter.add(sharing);

                            }
                        }
                    }

                    result = listFilter;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread, so swapping the list and notifying here keeps it in step
                // with the adapter's reads.
                sharingsFilter = (List<Sharing>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    /**
     * One holder class serves both rows and sticky headers and binds whichever layout was
     * inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


    /**
     * Row clicks come in two kinds: the item as a whole, or its user.
     */
    public interface ActionListener {

        void onItemClicked(@NonNull Sharing sharing);

        void onUserClicked(@NonNull Sharing sharing);
    }
}
