/*
 * Shows one row per WeekDate through data binding. Each row gets its date, the shared
 * WeekDayCallBack and a day label picked by position from the week_Dates string array. The context
 * for that lookup is saved when a row view is created, so binding relies on onCreateViewHolder
 * having run first, which RecyclerView always does.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.ralsalin.android.R;
import com.ralsalin.android.ui.base.BaseViewHolder;

import java.util.List;

public class ModProfileWeekDayAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private WeekDayCallBack listener;
    private List<WeekDate> weekDates;
    Context context;

    /**
     * Every callback receives the WeekDate of the row that fired it, so one listener serves all
     * rows.
     */
    public interface WeekDayCallBack {

        void onEndUp(WeekDate weekDate);

        void onEndDown(WeekDate weekDate);

        void onStartUp(WeekDate weekDate);

        void onStartDown(WeekDate weekDate);

        void onCheckSellerChanged(CompoundButton compoundButton, WeekDate weekDate);
    }

    public ModProfileWeekDayAdapter(List<WeekDate> weekDates, WeekDayCallBack listener) {
        this.weekDates = weekDates;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mod_profile_weekd_day, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        // Raw data binding variable ids: week date, callback listener, day label
        baseViewHolder.getBinding().setVariable(86, weekDates.get(i));
        baseViewHolder.getBinding().setVariable(48, listener);
        // Position i indexes the label array. The list must not hold more items than the array has
        // strings, or this throws ArrayIndexOutOfBoundsException.
        final String[] WEEK_DATES = context.getResources().getStringArray(R.array.week_Dates);
        baseViewHolder.getBinding().setVariable(80, WEEK_DATES[i]);
        // Applies the bindings at once, so a recycled row shows this position's values straight
        // away.
        baseViewHolder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return weekDates.size();
    }


}
