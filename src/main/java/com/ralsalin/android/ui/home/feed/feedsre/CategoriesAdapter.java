/*
 * Shows a list of categories followed by one extra footer row that uses its own layout, so the row
 * count is always one more than the list size. Each row's data binding gets the screen width and
 * height, computed once from the context in the constructor, and the shared listener. Only item
 * rows also get a Category. Bindings are flushed right away on every bind so recycled rows never
 * keep old values.
 */
package com.ralsalin.android.ui.home.feed.feedsre;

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
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.utils.Utils;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

  /**
   * The two view types: every position is an item except the last, which is the footer.
   */
  private static final int TYPE_ITEM = 0;
  private static final int TYPE_FOOTER = 1;

  private List<Category> categories;
  private ActionListener listener;

  /**
   * Filled once in the constructor and reused for every row, so a size change after the adapter is
   * built is not picked up.
   */
  private int width;
  private int height;

  CategoriesAdapter(Context context, List<Category> categories, ActionListener listener) {
    this.listener = listener;
    this.categories = categories;

    width = Utils.getWidthHome(context);
    height = Utils.getHeightHome(context);
  }

  @Override
  @NonNull
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view;
    // The footer inflates a separate layout, and ViewHolder binds whichever layout it is given.
    if (viewType == TYPE_FOOTER) {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_update_categories_re_feeds, parent, false);
    } else {
      view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categories_re_feeds, parent, false);
    }

    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
    // Only item rows read from the list; the footer's position equals categories.size(), which
    // would be past the end for get().
    if (getItemViewType(position) == TYPE_ITEM) {
      Category category = categories.get(position);
      holder.getBinding().setVariable(14, category);
    }

    // Set on every row, footer included, so both layouts receive the size and the listener under
    // the same variable ids.
    holder.getBinding().setVariable(87, width);
    holder.getBinding().setVariable(32, height);
    holder.getBinding().setVariable(48, listener);
    // Forces the binding to apply now instead of on the next frame, so a recycled row doesn't
    // briefly show the previous row's data.
    holder.getBinding().executePendingBindings();
  }

  @Override
  public int getItemViewType(int position) {
    // With 3 categories the count is 4, so positions 0–2 are items and position 3 is the footer;
    // an empty list still gives one footer at position 0.
    if (position == getItemCount() - 1) {
      return TYPE_FOOTER;
    }

    return TYPE_ITEM;
  }

  @Override
  public int getItemCount() {
    return categories.size() + 1; // add footer
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    public ViewHolder(View itemView) {
      super(itemView);

      // Wraps the inflated view in its data binding so onBindViewHolder can set variables on it by
      // id.
      binding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
      return binding;
    }
  }

  public interface ActionListener {
    void onCategoryClicked(@NonNull Category category);

    void onUpdateCategoryClicked();
  }
}
