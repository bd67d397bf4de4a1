/*
 * Fills the horizontal strip of posts inside one reservation row, with one item per post. Each
 * item is bound to its post, the owning reservation, a computed tile size and the shared action
 * listener.
 */
package com.ralsalin.android.ui.home.feed.moment.momentminimod;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.utils.Utils;

import java.util.List;

public class HorizontalPostMomentMinimodAdapter extends RecyclerView.Adapter<HorizontalPostMomentMinimodAdapter.ViewHolder> {
    private static final int TYPE_CONTENT = 0, TYPE_MORE = 1;
    private List<Post> posts;
    private MomentMinimodAdapter.ActionListener listener;
    /**
     * Tile size in pixels: (screen width minus the sdp_45 padding) / 4, e.g. (1080 - 120) / 4 =
     * 240.
     */
    private int rect;
    private MiniModReservation reservation;

    HorizontalPostMomentMinimodAdapter(Context context, List<Post> posts, MiniModReservation reservation, MomentMinimodAdapter.ActionListener listener) {
        this.listener = listener;
        this.posts = posts;
        this.reservation = reservation;
        int padding = context.getResources().getDimensionPixelOffset(R.dimen.sdp_45);
        this.rect = (Utils.getWidth(context) - padding) / 4;
    }

    @Override
    @NonNull
    public HorizontalPostMomentMinimodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_moment_minimod_posts, parent, false);
        return new HorizontalPostMomentMinimodAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalPostMomentMinimodAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // getItemViewType returns TYPE_CONTENT for every position, so each row gets its post.
        if (getItemViewType(position) == TYPE_CONTENT) {
            Post post = posts.get(position);
            holder.binding.setVariable(62, post);
        }
        // The numeric ids name binding variables of item_moment_minimod_posts;
        // MomentMinimodAdapter uses the same ids for its own rows.
        holder.binding.setVariable(68, reservation);
        holder.binding.setVariable(87, rect);
        holder.binding.setVariable(48, listener);
        // Runs the bindings now, so a recycled view does not show the previous post while
        // RecyclerView lays it out.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_CONTENT;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind requires the item layout to be a data-binding layout; the binding is kept and
            // reused for every later bind.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
