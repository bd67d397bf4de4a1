/*
 * Adapter for a horizontal strip of one user's posts, nested inside each row of
 * MomentPeopleAdapter. It binds every post together with the owning user, a precomputed cell size
 * and the shared click listener into the item_moment_people_posts layout through generic
 * data-binding variables. This way the layout, not this class, decides how clicks reach the
 * listener.
 */
package com.ralsalin.android.ui.home.feed.moment.momentpeople;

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
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.utils.Utils;

import java.util.List;

public class HorizontalPostMomentPeopleAdapter extends RecyclerView.Adapter<HorizontalPostMomentPeopleAdapter.ViewHolder> {
    private static final int TYPE_CONTENT = 0;

    private List<Post> posts;
    private User user;
    private MomentPeopleAdapter.ActionListener listener;
    /**
     * Cell size in pixels: the screen width minus the sdp_45 dimension, split three ways with
     * integer division. For example, (1080 - 90) / 3 = 330. It is computed once per adapter.
     */
    private int rect;

    HorizontalPostMomentPeopleAdapter(Context context, List<Post> posts,
                                      User user, MomentPeopleAdapter.ActionListener listener) {
        this.listener = listener;
        this.posts = posts;
        this.user = user;
        int w = context.getResources().getDimensionPixelOffset(R.dimen.sdp_45);
        rect = (Utils.getWidth(context) - w) / 3;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moment_people_posts, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalPostMomentPeopleAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Data binding variable ids: 62 post, 84 user, 87 item size, 48 listener
        if (getItemViewType(position) == TYPE_CONTENT) {
            // Reads the list passed to the constructor, not a copy, so both this lookup and
            // getItemCount follow any later change made to that list.
            Post post = posts.get(position);
            holder.getBinding().setVariable(62, post);
        }
        holder.getBinding().setVariable(84, user);
        holder.getBinding().setVariable(87, rect);
        holder.getBinding().setVariable(48, listener);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only one view type exists, so the check in onBindViewHolder always passes.
        return TYPE_CONTENT;
    }

   /**
    * Inner, non-static class. The binding is made from the already inflated row, so
    * DataBindingUtil.bind needs a layout with a data-binding root.
    */
   class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
