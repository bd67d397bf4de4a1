/*
 * Stand-in for com.applandeo.materialcalendarview.listeners.OnSelectDateListener of
 * Material-Calendar-View (the served release needs AndroidX and Kotlin).
 */
package com.applandeo.materialcalendarview.listeners;

import java.util.Calendar;
import java.util.List;

/**
 * Told of the days picked when the user confirms the picker.
 */
public interface OnSelectDateListener {
    void onSelect(List<Calendar> calendar);
}
