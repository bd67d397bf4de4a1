/*
 * Shows the list of report reasons using one row layout, and puts each Reason and the shared
 * listener into that row's data binding. The adapter never calls the listener itself; the row
 * binding is given it to use.
 */
package com.ralsalin.android.ui.report;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Reason;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.List;

public class ReasonsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
  private ActionListener listener;
  private List<Reason> reasons;

  /**
   * Keeps the caller's list itself, so changes made to that list appear after
   * notifyDataSetChanged.
   */
  ReasonsAdapter(List<Reason> reasons, ActionListener listener) {
    this.listener = listener;
    this.reasons = reasons;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_reasons_tick, parent, false);
    return new BaseViewHolder(v);
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    // Generated binding variable ids for the reason item and the listener
    holder.binding.setVariable(65, reasons.get(position));
    holder.binding.setVariable(48, listener);
    // Applies the new values at once, so a recycled row doesn't show the previous reason even for
    // a frame.
    holder.binding.executePendingBindings();
  }

  @Override
  public int getItemCount() {
    return reasons.size();
  }

  /**
   * Receives the reason the user picks from a row.
   */
  public interface ActionListener {
    void onItemSelected(Reason reason);
  }
}
