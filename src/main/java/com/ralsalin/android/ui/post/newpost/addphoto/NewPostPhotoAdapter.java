/*
 * Shows a post's photo and video list in a RecyclerView, choosing one of four item layouts by each
 * entry's PhotoType. Each row binds its ItemPhoto and the shared ActionListener into data-binding
 * variables, so the layouts themselves call the listener. The list is kept by reference, so the
 * owner's changes appear after it calls a notify method.
 */
package com.ralsalin.android.ui.post.newpost.addphoto;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.enums.PhotoType;

import java.util.List;

public class NewPostPhotoAdapter extends RecyclerView.Adapter<NewPostPhotoAdapter.ViewHolder> {
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_VIDEO = 1;

    private static final int TYPE_NEW_PHOTO = 2;
    private static final int TYPE_NEW_VIDEO = 3;

    /**
     * This is the same list object the caller passed in, not a copy.
     */
    private List<ItemPhoto> itemPhotos;
    private ActionListener listener;

    NewPostPhotoAdapter(List<ItemPhoto> itemPhotos, ActionListener listener) {
        this.itemPhotos = itemPhotos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Each view type from getItemViewType maps to one layout. The default case serves
        // TYPE_NEW_VIDEO.
        switch (viewType) {
            case TYPE_PHOTO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_photo, parent, false);
                break;
            case TYPE_NEW_PHOTO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_post_photo, parent, false);
                break;
            case TYPE_VIDEO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_video, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_post_video, parent, false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // generated binding variable ids for the item and the listener
        holder.binding.setVariable(60, itemPhotos.get(position));
        holder.binding.setVariable(48, listener);

        // Binding immediately, instead of on the next frame, stops a recycled row from briefly
        // showing the previous item's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return itemPhotos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checks PHOTO, VIDEO and NEW_PHOTO in turn, and every other type falls through to
        // TYPE_NEW_VIDEO.
        ItemPhoto itemPhoto = itemPhotos.get(position);
        if (itemPhoto.getPhotoType() == PhotoType.PHOTO) {
            return TYPE_PHOTO;
        } else if (itemPhoto.getPhotoType() == PhotoType.VIDEO) {
            return TYPE_VIDEO;
        } else if (itemPhoto.getPhotoType() == PhotoType.NEW_PHOTO) {
            return TYPE_NEW_PHOTO;
        } else {
            return TYPE_NEW_VIDEO;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each of the four item layouts must be a data-binding layout. Otherwise bind yields
            // no binding, and onBindViewHolder dereferences it.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Implemented by NewPostPresenter, which handles a tap as a placeholder action (open the
     * gallery or the video picker) or as a real item action.
     */
    public interface ActionListener {
        void onSelectPhoto(ItemPhoto itemPhoto);

        void onSelectVideo(ItemPhoto itemPhoto);

        void onDeletePhoto(ItemPhoto itemPhoto);

        void onDeleteVideo(ItemPhoto itemPhoto);
    }
}
