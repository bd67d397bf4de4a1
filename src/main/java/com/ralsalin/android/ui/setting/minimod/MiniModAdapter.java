/*
 * RecyclerView adapter for mini-mod categories that also supplies sticky section headers and a
 * text filter. It keeps two references: miniMods is the full list shared with the presenter, and
 * categoriesFiltered is the list actually shown; both start as the same object. Filtering swaps
 * categoriesFiltered on the main thread and refreshes the view. Item binding passes each row's
 * category and the click listener into the row's data binding.
 */
package com.ralsalin.android.ui.setting.minimod;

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
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.base.BaseViewHolder;
import com.ralsalin.android.utils.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

public class MiniModAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable, StickyRecyclerHeadersAdapter<MiniModAdapter.ViewHolderSticky> {
    private List<Category> categoriesFiltered;
    private List<Category> miniMods;
    private ActionListener listener;
    private Context context;
    private Filter filter;

    MiniModAdapter(List<Category> miniMods, ActionListener actionListener) {
        this.categoriesFiltered = miniMods;
        this.miniMods = miniMods;
        this.listener = actionListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is captured here and later read by getHeaderId and by the filter, so both depend
        // on at least one row view having been created.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_minimod_setting, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // generated binding variable ids
        holder.binding.setVariable(48, listener);
        holder.binding.setVariable(14, categoriesFiltered.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return categoriesFiltered.size();
    }

    @Override
    public long getHeaderId(int position) {
        // Header ids group rows. A row whose label equals the editor_mini_mods string gets id 1
        // and every other row gets 0, so there are at most two header groups. For example, labels
        // [A, A, E], where E equals that string, yield ids 0, 0, 1.
        return  context.getString(R.string.editor_mini_mods).equals(categoriesFiltered.get(position).getLabel()) ? 1 : 0;
    }

    @Override
    public MiniModAdapter.ViewHolderSticky onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticky_owner_mod, parent, false);
        return new ViewHolderSticky(view);
    }

    @Override
    public void onBindHeaderViewHolder(MiniModAdapter.ViewHolderSticky holder, int position) {
        Category mod = categoriesFiltered.get(position);
        // The header shows the label of the row it is bound for, so rows that share a header id
        // should carry the same label for the header text to match them.
        holder.textView.setText(mod.getLabel());
    }

    class ViewHolderSticky extends RecyclerView.ViewHolder {
        private TextView textView;
        ViewDataBinding binding;

        public ViewHolderSticky(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_label);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface ActionListener {
        void onItemClicked(@NonNull Category category);
    }

    @Override
    public Filter getFilter() {
        // Created lazily once and reused, so repeated calls from the search box go through one
        // Filter instance.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Category> result;
                // An empty query restores the full list itself, not a copy, so the presenter's
                // in-place changes to that list show up directly.
                if (charString.isEmpty()) {
                    result = miniMods;
                } else {
                    List<Category> filteredList = new ArrayList<>();
                    for (Category row : miniMods) {
                        // This is a case-insensitive substring match on the localized title. For
                        // example, query "Ab" matches the title "Crab Mod" because "crab mod"
                        // contains "ab".
                        if (row.getTitle(context).toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // performFiltering runs off the main thread, so categoriesFiltered is
                // assigned only in publishResults.
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // After a non-empty query this points at a new list, so the presenter's in-place
                // updates to miniMods are not shown until the query is cleared.
                categoriesFiltered = (List<Category>) filterResults.values;
                MiniModAdapter.this.notifyDataSetChanged();
            }
        };
        return filter;
    }
}
