/*
 * Renders posts in a staggered-grid RecyclerView, with an optional banner row at position 0 and
 * full-width load-more rows for placeholder posts. Adapter positions map to postFilter by
 * subtracting one when banner pages exist. The layout for real posts comes from the app's default
 * layout setting. Rows are bound through data binding with the listener, the post, a computed
 * image width and the span count. getFilter narrows postFilter by title, while posts keeps the
 * full list.
 */
package com.ralsalin.android.ui.post.base.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import cn.lightsky.infiniteindicator.Page;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.dto.ViewTypeHome;
import com.ralsalin.android.enums.Label;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BasePostsListAdapter extends RecyclerView.Adapter<BasePostsListAdapter.ViewHolder> implements Filterable {
    /**
     * View types returned by getItemViewType and used by onCreateViewHolder and ViewHolder to pick
     * layout and span.
     */
    private static final int TYPE_LOAD_MORE = 1;
    private static final int TYPE_BANNER = 2;
    private static final int TYPE_TWO = 3;
    private static final int TYPE_ONE_BIG = 4;
    private static final int TYPE_SMALL = 5;

    private ActionListener listener;
    private List<Post> posts;
    /**
     * The list actually displayed: it starts as the same instance as posts and is replaced when
     * filter results are published.
     */
    private List<Post> postFilter;
    private Context context;
    private int widthImage = 0;
    private List<Page> bannerPages;
    private int spanCount = 1;
    private boolean isMinimodType;
    private Filter filter;

    /**
     * Only the constructor that takes bannerPages sets them, so this one and the next show no
     * banner row.
     */
    public BasePostsListAdapter(Context context, List<Post> posts, ActionListener listener) {
        this.context = context;
        this.posts = posts;
        this.postFilter = posts;
        this.listener = listener;
        initializeDefault(2);
    }

    public BasePostsListAdapter(Context context, List<Post> posts, ActionListener listener, boolean isMinimodType) {
        this.context = context;
        this.posts = posts;
        this.postFilter = posts;
        this.listener = listener;
        this.isMinimodType = isMinimodType;
        initializeDefault(2);

    }

    public BasePostsListAdapter(Context context, List<Post> posts, List<Page> bannerPages, ActionListener listener) {
        this.context = context;
        this.bannerPages = bannerPages;
        this.posts = posts;
        this.postFilter = posts;
        this.listener = listener;
        initializeDefault(2);
    }

    /**
     * The image width is the column width minus a fifth of the screen for two columns, or a third
     * otherwise. Example: width 1080 with span 2 gives 540 - 216 = 324, and span 1 gives 1080 -
     * 360 = 720.
     */
    public void initializeDefault(int spanCount) {
        this.spanCount = spanCount;
        int width = Utils.getWidth(context);
        int value = spanCount == 2 ? width / 5 : width / 3;
        widthImage = (width / spanCount) - value;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_TWO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feeds, parent, false);
                break;
            case TYPE_SMALL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feeds_small, parent, false);
                break;
            case TYPE_ONE_BIG:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feeds_big, parent, false);
                break;
            case TYPE_BANNER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_category, parent, false);
                break;
            // Any other type, which getItemViewType only yields as TYPE_LOAD_MORE, gets the
            // load-more layout.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
                break;
        }

        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Load-more rows set no variables. Post rows get the listener, their post (index shifted
        // back by one when a banner sits at position 0), widthImage and spanCount. The banner row
        // gets its pages wrapped with the BANNER label.
        int indexOfPostList = position;

        //Check for banner; numbers are data binding variable ids
        if (getItemViewType(position) != TYPE_LOAD_MORE && getItemViewType(position) != TYPE_BANNER) {
            holder.getBinding().setVariable(48, listener);
            holder.getBinding().setVariable(62, postFilter.get(indexOfPostList - (CollectionUtils.isEmpty(bannerPages) ? 0 : 1)));
            holder.getBinding().setVariable(87, widthImage);
            holder.getBinding().setVariable(74, spanCount);
        } else if (getItemViewType(position) == TYPE_BANNER) //Set data for banner
            holder.getBinding().setVariable(83, new ViewTypeHome(Label.BANNER, bannerPages));

        // Applies the bindings now rather than on the next frame, so the row is measured with its
        // new data.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Adds one row for the banner when banner pages exist; placeholder posts count as rows.
        return postFilter.size() + (CollectionUtils.isEmpty(bannerPages) ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Example with a banner: position 0 is the banner and position 3 reads postFilter index 2;
        // without banners, position 3 reads index 3. Real posts get TYPE_SMALL or TYPE_ONE_BIG for
        // the two single-column settings and TYPE_TWO for anything else.
        if (position == 0 //First position
                && !CollectionUtils.isEmpty(bannerPages)) {//Check for banner exist
            return TYPE_BANNER;
        } else {
            //Get the index of the Post on Post list
            position = position - (CollectionUtils.isEmpty(bannerPages) ? 0 : 1);
            //If is load more
            if (postFilter.get(position).isLoading())
                return TYPE_LOAD_MORE;

            //Else will be all is Item layout
            switch (AppConfigHelper.getInstance(context).getDefaultLayout()) {
                case one_small://1 item per row + Small type
                    return TYPE_SMALL;

                case one_normal://1 item per row + Normal type
                    return TYPE_ONE_BIG;

                default://2 item per 1 row
                    return TYPE_TWO;
            }
        }
    }

    @Override
    public Filter getFilter() {
        // Created on first use and reused afterwards. An empty constraint restores the full posts
        // list. Otherwise only posts whose title contains the text, ignoring case, are kept, so
        // "cat" keeps "Black Cat".
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<Post> result;
                if (charString.isEmpty()) {
                    result = posts;
                } else {
                    List<Post> filteredList = new ArrayList<>();
                    for (Post row : posts) {

                        // title match condition
                        if (row.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the displayed list is swapped, so getPosts still returns the unfiltered
                // list.
                postFilter = (List<Post>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    public List<Post> getPosts() {
        return posts;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;


        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            // The cast assumes the RecyclerView uses a StaggeredGridLayoutManager; banner and
            // load-more rows span every column, while post rows take one.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
            switch (viewType) {
                case TYPE_LOAD_MORE:
                case TYPE_BANNER:
                    layoutParams.setFullSpan(true);
                    break;
                default:
                    layoutParams.setFullSpan(false);
            }
            // Binds the inflated layout once per holder; onBindViewHolder then sets variables on
            // this binding.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callbacks for taps inside a post row, which the presenter implements; the listener reaches
     * each row through its binding.
     */
    public interface ActionListener {
        void onItemClicked(@NonNull Post post);

        void onLikeClicked(@NonNull Post post);

        void onUserClicked(@NonNull User user);

        void onAddCart(Post post);

        void onQRCodeView(Post post);

        void onSharePost(Post post);

        void onBookmarkPost(Post post);
    }
}
