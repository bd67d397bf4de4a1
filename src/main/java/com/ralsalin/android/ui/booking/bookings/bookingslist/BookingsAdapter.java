/*
 * Binds a list of Booking objects to a RecyclerView and chooses, for each row, between a content
 * layout and a load-more layout. A row whose booking reports isLoading() shows the load-more item
 * and gets no data binding. Every other row uses the compact or the full item layout, depending on
 * isMiniMod, and receives the listener and its booking through data binding. The adapter keeps the
 * caller's list by reference, so the caller changes that list and then asks the adapter to
 * refresh.
 */
package com.ralsalin.android.ui.booking.bookings.bookingslist;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Booking;

import java.util.List;

public class BookingsAdapter extends RecyclerView.Adapter<BookingsAdapter.ViewHolder> {

  private List<Booking> bookings;
  private ActionListener listener;
  private static final int TYPE_CONTENT = 0;
  private static final int TYPE_LOAD_MORE = 1;
  /**
   * Fixed at construction; it picks item_bookings_minimod or item_bookings for every content row.
   */
  private boolean isMiniMod;

  BookingsAdapter(List<Booking> bookings, boolean isMiniMod, ActionListener listener) {
    this.bookings = bookings;
    this.listener = listener;
    this.isMiniMod = isMiniMod;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    switch (viewType) {
      case TYPE_CONTENT:
        view = LayoutInflater.from(parent.getContext())
            .inflate(isMiniMod ? R.layout.item_bookings_minimod : R.layout.item_bookings, parent, false);
        break;
      // The only other type getItemViewType returns is TYPE_LOAD_MORE, so this branch inflates the
      // load-more row.
      default:
        view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_load_more, parent, false);
    }
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // A load-more row has no booking to show, so binding is skipped for it.
    if (getItemViewType(position) != TYPE_LOAD_MORE) {
      ViewDataBinding binding = holder.getBinding();
      // Data binding variable ids for the listener and the booking item.
      binding.setVariable(48, listener);
      binding.setVariable(10, bookings.get(position));
      // Applies the bound values now instead of on the next frame, so the row already shows this
      // booking when it is laid out.
      binding.executePendingBindings();
    }
  }

  @Override
  public int getItemCount() {
    return bookings.size();
  }

  @Override
  public int getItemViewType(int position) {
    // For example, ten bookings followed by a placeholder whose isLoading() is true give types 0
    // for the first ten rows and 1 for the last.
    return bookings.get(position).isLoading() ? TYPE_LOAD_MORE : TYPE_CONTENT;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    private ViewDataBinding binding;

    public ViewHolder(View view) {
      super(view);
      // The binding is created once per holder and reused on every rebind.
      binding = DataBindingUtil.bind(view);
    }

    public ViewDataBinding getBinding() {
      return binding;
    }
  }

  public interface ActionListener {

    void onItemClicked(@NonNull Booking booking);

    void onContactPhoneClicked(@NonNull Booking booking);
  }
}
