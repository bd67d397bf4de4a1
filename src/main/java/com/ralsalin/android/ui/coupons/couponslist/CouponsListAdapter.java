/*
 * RecyclerView adapter for a coupon list, with three row types: a fixed "create coupon" header at
 * row 0 in my-coupons mode, a load-more row for any coupon flagged as loading, and a normal coupon
 * row. getItemViewType picks the type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder pushes the coupon and the listener into the row's data binding. The constructor
 * keeps the caller's list reference. The presenter then changes that list and triggers
 * notifyDataSetChanged through its view.
 */
package com.ralsalin.android.ui.coupons.couponslist;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.List;

public class CouponsListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_MY_COUPONS = 1;
    private static final int TYPE_LOAD_MORE = 2;

    private List<Coupon> coupons;
    private ActionListener listener;
    private boolean isMyCoupons;

    CouponsListAdapter(List<Coupon> coupons,boolean isMyCoupons, ActionListener listener) {
        this.coupons = coupons;
        this.isMyCoupons = isMyCoupons;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_CONTENT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupons, parent, false);
        } else if (viewType == TYPE_MY_COUPONS){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_coupons, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false);
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // In my-coupons mode row 0 is the header, so row n shows coupons[n-1]; for example,
        // position 3 binds coupons.get(2).
        int itemPosition = position;
        if (isMyCoupons){
            itemPosition--;
        }
        // Data binding variable ids for the coupon and the listener
        if (!isMyCoupons || position != 0) {
            holder.binding.setVariable(23, coupons.get(itemPosition));
        }
        holder.binding.setVariable(48, listener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, and the header adds one row, so three coupons in my-coupons
        // mode give four rows.
        return (coupons != null ? coupons.size() : 0) + (isMyCoupons ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isMyCoupons){
            if (position == 0){
                return TYPE_MY_COUPONS;
            } else {
                return coupons.get(position - 1).isLoading() ? TYPE_LOAD_MORE : TYPE_CONTENT;
            }
        } else {
            return coupons.get(position).isLoading() ? TYPE_LOAD_MORE : TYPE_CONTENT;
        }
    }

    public interface ActionListener {
        void onItemClicked(Coupon coupon);
        void onNewCouponClicked();
    }
}
