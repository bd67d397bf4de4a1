/*
 * Shows an untitled date-range picker that back presses and outside taps cannot cancel, and
 * reports the chosen range to an ActionListener. Its visible and selectable span runs from a fixed
 * first day up to now. startDate and endDate arrive as arguments and are preselected if they
 * differ. The calendar listener overwrites them each time the user completes a range. Done passes
 * the current pair to the listener and closes, while Close calls onDismiss on the listener before
 * closing.
 */
package com.ralsalin.android.ui.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.view.Window;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarViewApi;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogRangeDatesBinding;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.DateUtils;
import com.ralsalin.android.utils.Utils;

import java.util.Calendar;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.dialog_range_dates)
public class RangerDatesDialog extends BaseDialogFragment {

    @BindingObject
    DialogRangeDatesBinding binding;

    @FragmentArg
    int quantity;

    @FragmentArg
    Calendar startDate, endDate;
    /**
     * Set with setListener before showing; Done needs it in order to report a range.
     */
    private ActionListener listener;

    @Override
    public void onStart() {
        super.onStart();
        // Back presses and taps outside the dialog leave it open.
        setCancelable(false);
        if (null != getDialog()) {
            int width = Utils.getWidth(context);
            getDialog().getWindow().setLayout(width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60), ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void afterView() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Calendar today = Calendar.getInstance();
        // Starts from the current moment, so the three set calls below change only the date and
        // keep the current time of day.
        Calendar firstDay = Calendar.getInstance();
        firstDay.set(Calendar.MONTH, Calendar.JANUARY);
        firstDay.set(Calendar.DAY_OF_MONTH, 1);
        firstDay.set(Calendar.YEAR, 2018);

        // Months and selectable days run from that lower bound up to the present instant held in
        // today.
        binding.calendar.setVisibleMonthRange(firstDay
                , today);
        binding.calendar.setSelectableDateRange(firstDay, today);
        binding.calendar.setCurrentMonth(today);
        binding.calendar.setCalendarListener(new DateRangeCalendarViewApi.CalendarListener() {
            @Override
            public void onFirstDateSelected(@NonNull Calendar startDate) {
                // user starts a new date selection
            }

            @Override
            public void onDateRangeSelected(@NonNull Calendar startDate, @NonNull Calendar endDate) {
                // user has finished the date selection by selecting the end date
                RangerDatesDialog.this.startDate = startDate;
                RangerDatesDialog.this.endDate = endDate;
            }
        });

        // preselect the range passed in as arguments
        if (!DateUtils.isDateSame(startDate, endDate)) {
            binding.calendar.setSelectedDateRange(startDate, endDate);
        }
    }

    public RangerDatesDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Click(R.id.tv_close)
    void onCloseClick() {
        // The listener hears onDismiss before the dialog goes away. Done never reaches this call.
        if (null != listener) listener.onDismiss();
        dismiss();
    }

    @Click(R.id.tv_done)
    void onOkClick() {
        // With no listener, or with start and end on the same date, the calendar selection is
        // cleared and the dialog stays open. A distinct pair is reported only when a listener is
        // set, and then the dialog is dismissed.
        if (!(null != listener) || DateUtils.isDateSame(startDate, endDate)) {
            binding.calendar.resetAllSelectedViews();
        } else {
            listener.onDatesRangeSelected(startDate, endDate);
            dismiss();
        }
    }

    public interface ActionListener {
        void onDatesRangeSelected(Calendar startDate, Calendar endDate);

        void onDismiss();
    }
}
