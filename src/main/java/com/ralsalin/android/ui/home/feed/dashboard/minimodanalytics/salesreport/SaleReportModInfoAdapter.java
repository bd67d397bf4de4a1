/*
 * Shows a list of Report items in a RecyclerView, one item_report_mod_info row per report, binding
 * each report to its row through the view holder's data binding.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.salesreport;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Report;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.List;

public class SaleReportModInfoAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Kept by reference, so the owner of the list can change it and then call notifyDataSetChanged
     * to refresh the rows.
     */
    private List<Report> reports;

    public SaleReportModInfoAdapter(List<Report> reports) {
        this.reports = reports;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_mod_info, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // 67 is the generated binding variable id of the item layout
        holder.getBinding().setVariable(67, reports.get(position));
        // Forces the binding to apply now rather than on the next frame, so a recycled row does
        // not briefly show the previous report.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }
}
