/*
 * Lists posts in one row layout, with no footer or header, so the row count equals the list size.
 * Every row's binding gets the post, a section type fixed at construction, the screen width and
 * height and the shared listener. The listener's onItemClicked also takes a type argument.
 */
package com.ralsalin.android.ui.home.feed.feedsre;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.ui.base.BaseViewHolder;
import com.ralsalin.android.utils.Utils;

import java.util.List;

public class FeedsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int TYPE_CONTENT_POST = 0;

    private List<Post> posts;
    private ActionListener listener;

    /**
     * One value for the whole adapter, set on every row's binding next to its post.
     */
    private int type;

    /**
     * Computed once from the context in the constructor and reused for every row.
     */
    private int width;
    private int height;

    FeedsAdapter(Context context, List<Post> posts, int type, ActionListener listener) {
        this.posts = posts;
        this.listener = listener;
        this.type = type;

        width = Utils.getWidthHome(context);
        height = Utils.getHeightHome(context);
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feeds_re, parent, false);

        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        // getItemViewType only ever returns TYPE_CONTENT_POST, so this branch runs for every
        // position.
        if (getItemViewType(position) == TYPE_CONTENT_POST) {
            Post post = posts.get(position);
            holder.getBinding().setVariable(82, type);
            holder.getBinding().setVariable(62, post);
            holder.getBinding().setVariable(87, width);
            holder.getBinding().setVariable(32, height);
        }

        // Set outside the type check, so each row gets the listener whatever its view type.
        holder.getBinding().setVariable(48, listener);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Each row uses the same layout, so onCreateViewHolder ignores viewType.
        return TYPE_CONTENT_POST;
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    public interface ActionListener {
        void onItemClicked(@NonNull Post post, int type);

        void onLikeClicked(@NonNull Post post);

        void onUserClicked(@NonNull Post post);

        void onAddCart(Post post);
    }
}
