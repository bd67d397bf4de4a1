/*
 * Shows a list of ItemPhoto items as data-bound grid cells sized to a third of the screen width,
 * loading each photo's file with Glide. The list is read by reference on every bind, so whoever
 * owns it must call the adapter's notify methods after changing it. The adapter never calls
 * ActionListener itself; it only passes it to the layout as a binding variable.
 */
package com.ralsalin.android.ui.media.getphotogallery;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.utils.Utils;

import java.io.File;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    private Context context;
    private int dimen;
    private List<ItemPhoto> photos;
    private ActionListener listener;

    public GalleryAdapter(Context context, List<ItemPhoto> photos, ActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.photos = photos;

        int width = Utils.getWidth(context);
        // On a 1080 px wide screen, each cell gets 360 px.
        dimen = width / 3;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_camera_roll, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemPhoto itemPhoto = photos.get(position);

        // Data binding variable ids for the photo, the listener and the cell size
        holder.getBinding().setVariable(44, itemPhoto);
        holder.getBinding().setVariable(1, listener);
        holder.getBinding().setVariable(87, dimen);

        // Camera cells and entries without a path show no image. Because holders are recycled, the
        // other branch must set VISIBLE again.
        if (itemPhoto.isShowCamera() || TextUtils.isEmpty(itemPhoto.getPath())) {
            holder.imgPhoto.setVisibility(View.GONE);
        } else {

            holder.imgPhoto.setVisibility(View.VISIBLE);
            Uri uri = Uri.fromFile(new File(itemPhoto.getPath()));

            Glide.with(context)
                    .load(uri)
                    .into(holder.imgPhoto);
        }
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgPhoto;
        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);

            // The image view is looked up once here so every bind reuses it, while the generic
            // binding carries the layout variables.
            imgPhoto = itemView.findViewById(R.id.img_photo);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * The hosting screen implements this to react to a tapped cell.
     */
    public interface ActionListener {
        void onItemClicked(ItemPhoto itemPhoto);
    }
}
