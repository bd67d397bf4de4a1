/*
 * Stand-in for com.applandeo.materialcalendarview.builders.DatePickerBuilder of
 * Material-Calendar-View (the served release needs AndroidX and Kotlin): collects the picker's
 * type, first month and colours (colour resources) and builds the DatePicker dialog.
 */
package com.applandeo.materialcalendarview.builders;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.applandeo.materialcalendarview.listeners.OnSelectDateListener;

import java.util.Calendar;

/**
 * Builds a DatePicker; each colour setter takes a colour resource.
 */
public class DatePickerBuilder {

    private final Context context;
    private final DatePicker picker;

    public DatePickerBuilder(Context context, OnSelectDateListener onSelectDateListener) {
        this.context = context;
        this.picker = new DatePicker(context, onSelectDateListener);
    }

    /**
     * MANY_DAYS_PICKER (2) lets the user pick several days; any other type picks one.
     */
    public DatePickerBuilder pickerType(int pickerType) {
        picker.pickerType = pickerType;
        return this;
    }

    /**
     * The picker opens on the month of this date.
     */
    public DatePickerBuilder date(Calendar date) {
        picker.date = (Calendar) date.clone();
        return this;
    }

    public DatePickerBuilder headerColor(int color) {
        picker.headerColor = color(color);
        return this;
    }

    public DatePickerBuilder headerLabelColor(int color) {
        picker.headerLabelColor = color(color);
        return this;
    }

    public DatePickerBuilder abbreviationsBarColor(int color) {
        picker.abbreviationsBarColor = color(color);
        return this;
    }

    public DatePickerBuilder abbreviationsLabelsColor(int color) {
        picker.abbreviationsLabelsColor = color(color);
        return this;
    }

    public DatePickerBuilder pagesColor(int color) {
        picker.pagesColor = color(color);
        return this;
    }

    public DatePickerBuilder selectionColor(int color) {
        picker.selectionColor = color(color);
        return this;
    }

    public DatePickerBuilder selectionLabelColor(int color) {
        picker.selectionLabelColor = color(color);
        return this;
    }

    public DatePickerBuilder daysLabelsColor(int color) {
        picker.daysLabelsColor = color(color);
        return this;
    }

    public DatePickerBuilder anotherMonthsDaysLabelsColor(int color) {
        picker.anotherMonthsDaysLabelsColor = color(color);
        return this;
    }

    /**
     * Days are disabled only through settings the app does not use, so this colour is not drawn.
     */
    public DatePickerBuilder disabledDaysLabelsColor(int color) {
        return this;
    }

    public DatePickerBuilder todayLabelColor(int color) {
        picker.todayLabelColor = color(color);
        return this;
    }

    public DatePickerBuilder dialogButtonsColor(int color) {
        picker.dialogButtonsColor = color(color);
        return this;
    }

    public DatePicker build() {
        return picker;
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
