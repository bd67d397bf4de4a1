/*
 * Builds the sort menu from the popup_list_sort layout with six options. Tapping one sends a new
 * ListSort to the listener, and initValue marks the option that matches a given ListSort as
 * selected. The high-low option sends key ASC and low-high sends DESC, nearest location sets the
 * flag, and the remaining options send an empty ListSort.
 */
package com.ralsalin.android.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class PopupListSort extends RelativeLayout {

    private PopupListSortListener listener;
    private TextView tvNewOld;
    private TextView tvOldNew;
    private TextView tvHighLow;
    private TextView tvLowHigh;
    private TextView tvNearestLocation;
    private TextView tvMostView;

    public PopupListSort(Context context) {
        this(context, null);
    }

    public PopupListSort(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupListSort(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View baseView = LayoutInflater.from(context).inflate(R.layout.popup_list_sort, this);
        tvNewOld = baseView.findViewById(R.id.tv_new_old);
        tvOldNew = baseView.findViewById(R.id.tv_old_new);
        tvHighLow = baseView.findViewById(R.id.tv_high_low);
        tvLowHigh = baseView.findViewById(R.id.tv_low_high);
        tvNearestLocation = baseView.findViewById(R.id.tv_nearest_location);
        tvMostView = baseView.findViewById(R.id.tv_most_view);

        tvNewOld.setOnClickListener(view -> {
            // The listener is called without a null check, so setListener must run before any
            // option can be tapped. The newest, oldest and most-viewed options all send the same
            // empty ListSort.
            listener.onListSort(new ListSort());
        });
        tvOldNew.setOnClickListener(view -> {
            listener.onListSort(new ListSort());
        });
        tvHighLow.setOnClickListener(view -> {
            listener.onListSort(new ListSort("ASC", false));
        });
        tvLowHigh.setOnClickListener(view -> {
            listener.onListSort(new ListSort("DESC", false));
        });
        tvNearestLocation.setOnClickListener(view -> {
            listener.onListSort(new ListSort("", true));
        });
        tvMostView.setOnClickListener(view -> {
            listener.onListSort(new ListSort());
        });
    }

    public void initValue(ListSort listSort) {
        // A null argument is treated as an empty ListSort, which selects the newest option.
        if (listSort == null) {
            listSort = new ListSort();
        }

        // Every option is cleared first, so only the matches below stay selected.
        tvNewOld.setSelected(false);
        tvOldNew.setSelected(false);
        tvHighLow.setSelected(false);
        tvLowHigh.setSelected(false);
        tvNearestLocation.setSelected(false);
        tvMostView.setSelected(false);

        // Example: an empty ListSort (key "", not nearest) selects only the newest option, ("ASC",
        // false) selects only high-low, and ("", true) selects only nearest. The oldest and
        // most-viewed options are never selected here.
        tvNewOld.setSelected(TextUtils.isEmpty(listSort.getKeySort()) && !listSort.isNearest());
        tvHighLow.setSelected(TextUtils.equals(listSort.getKeySort(), "ASC"));
        tvLowHigh.setSelected(TextUtils.equals(listSort.getKeySort(), "DESC"));
        tvNearestLocation.setSelected(listSort.isNearest());
    }

    public void setListener(PopupListSortListener l) {
        this.listener = l;
    }

    public interface PopupListSortListener {

        void onListSort(ListSort listSort);
    }

}
