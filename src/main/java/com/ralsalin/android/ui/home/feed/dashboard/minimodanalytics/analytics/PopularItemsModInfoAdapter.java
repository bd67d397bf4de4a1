/*
 * RecyclerView adapter that shows the presenter's popular posts through data binding, each row
 * with a dot coloured by its row index from a string array. It keeps a reference to the list, not
 * a copy, so notifyDataSetChanged is needed after the presenter changes it. Row clicks reach
 * PopularCallBack through the bound callback variable.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.analytics;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Post;

import java.util.List;

public class PopularItemsModInfoAdapter extends RecyclerView.Adapter<PopularItemsModInfoAdapter.ViewHolder> {
  private PopularCallBack callBack;
  private List<Post> posts;
  private Context context;

  public PopularItemsModInfoAdapter(List<Post> posts, PopularCallBack callBack) {
    this.posts = posts;
    this.callBack = callBack;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Stored for the resource lookup in onBindViewHolder, which RecyclerView calls only on holders
    // this method created.
    context = parent.getContext();
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popular_mod_info, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // binding variable ids for the post and the click callback
    holder.binding.setVariable(62, posts.get(position));
    holder.binding.setVariable(12, callBack);
    // The colour is picked by row index, so row 0 uses the first array entry.
    String[] colors = context.getResources().getStringArray(R.array.array_dot_post);
    holder.ivDot.setColorFilter(Color.parseColor(colors[position]));
    // Applies the bindings now, so a recycled row doesn't briefly show its previous post.
    holder.getBinding().executePendingBindings();
  }

  @Override
  public int getItemCount() {
    return posts.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    ImageView ivDot;
    public ViewDataBinding binding;

    public ViewHolder(View itemView) {
      super(itemView);
      ivDot = (ImageView) itemView.findViewById(R.id.iv_dot);
      // DataBindingUtil.bind needs the row layout to be a data-binding layout.
      binding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
      return binding;
    }
  }

  /**
   * AnalyticsModInfoPresenter implements this, and the fragment casts its presenter to it.
   */
  public interface PopularCallBack {
    void onPostDetailsClick(Post post);
  }
}
