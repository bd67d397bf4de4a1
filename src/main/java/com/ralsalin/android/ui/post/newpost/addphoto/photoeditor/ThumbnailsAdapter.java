/*
 * RecyclerView adapter that shows filter thumbnails, binding each item and the shared click
 * listener into the item_filter layout. It reads straight from the list it is given, so changes
 * its owner makes to that list, such as selection flags, appear after notifyItemChanged.
 */
package com.ralsalin.android.ui.post.newpost.addphoto.photoeditor;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils.ThumbnailItem;

import java.util.List;

@SuppressLint("RecyclerView")
public class ThumbnailsAdapter extends RecyclerView.Adapter<ThumbnailsAdapter.ViewHolder> {

    private List<ThumbnailItem> thumbnailItems;
    private ActionListener listener;

    /**
     * Stores the caller's list reference, so the presenter's selection changes show through.
     */
    ThumbnailsAdapter(List<ThumbnailItem> thumbnailItems, ActionListener listener) {
        this.thumbnailItems = thumbnailItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ThumbnailItem thumb = thumbnailItems.get(position);
        // 48 and 81 are the binding variable ids of the listener and the thumbnail
        holder.binding.setVariable(48, listener);
        holder.binding.setVariable(81, thumb);
        // Applies the bindings at once, so a recycled row doesn't briefly show the previous
        // thumbnail.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return thumbnailItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Created once per inflated row and reused on every bind of that row.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface ActionListener {
        /**
         * Implemented by PhotoEditorPresenter, which the fragment passes in as the listener.
         */
        void onThumbnailClick(ThumbnailItem item);
    }

}
