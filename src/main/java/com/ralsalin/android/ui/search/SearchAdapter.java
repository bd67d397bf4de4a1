/*
 * Shows keywords in a RecyclerView, one row per entry, each row inflated from the same item layout
 * and filled through data binding with the keyword and the shared click listener. The adapter
 * keeps the caller's list itself rather than its own copy, so after the caller changes that list a
 * notify call makes the rows show the new contents.
 */
package com.ralsalin.android.ui.search;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.KeyWord;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private List<KeyWord> keyWords;
    private static final int TYPE_LOAD_MORE = 1;

    private ActionListener listener;

    SearchAdapter(List<KeyWord> posts, ActionListener listener) {
        this.keyWords = posts;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_current_search, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final KeyWord keyWord;
        switch (getItemViewType(position)) {
            case TYPE_LOAD_MORE:
                break;
            default:
                keyWord = keyWords.get(position);
                // data-binding variable ids
                holder.getBinding().setVariable(48, listener);
                holder.getBinding().setVariable(45, keyWord);
                // Applies the two variables now instead of on the next frame, so a recycled row
                // shows its new keyword before it is drawn.
                holder.getBinding().executePendingBindings();
                break;
        }
    }

    @Override
    public int getItemCount() {
        return keyWords.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            // Attaches a binding to the inflated row; the item layout must be a data-binding
            // layout for the setVariable calls in onBindViewHolder to reach it.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

    public interface ActionListener {
        void onItemClicked(@NonNull KeyWord keyWord);
    }
}
