/*
 * Exposes the views of the dialog_range_dates layout as typed public fields: a date range calendar
 * and two text actions inside a root LinearLayout. Both inflate routes and both bind routes reach
 * the constructor. The constructor maps the view tree once using the static id table, drops the
 * root's layout tag and schedules a first rebind. There are no model variables, so the dirty flag
 * only tracks the one bit that invalidateAll sets and executeBindings clears.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.ralsalin.android.R;

public class DialogRangeDatesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_close, tv_done and calendar take slots 1, 2 and 3, and slot 0 is left for the tagged
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DateRangeCalendarView calendar;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvDone;
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; no other value is written after
     * construction.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.tv_done, 2);
        sViewsWithIds.put(R.id.calendar, 3);
    }

    public DialogRangeDatesBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull
                                   final View root) {
        // Zero observed-field slots: no object is watched for changes.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Example trace: bindings[3] is the calendar view and bindings[0] the root LinearLayout.
        // The 4 passed here is one more than the highest slot in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, DialogRangeDatesBinding.sIncludes, DialogRangeDatesBinding.sViewsWithIds);
        this.calendar = (DateRangeCalendarView) bindings[3];
        this.rootView = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, so bind rejects this view if it
        // is passed again.
        this.rootView.setTag((Object) null);
        this.tvClose = (TextView) bindings[1];
        this.tvDone = (TextView) bindings[2];
        // Stores this binding on the root so the library can later return it for that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; setting it and requesting a rebind makes executeBindings run
            // on the next pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any id and returns true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields are registered, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // The pending bit is cleared under the same lock hasPendingBindings uses, so the two
            // calls never see a half-done update.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DialogRangeDatesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRangeDatesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build the binding, using root and
        // attachToRoot as given.
        return (DialogRangeDatesBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_range_dates, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogRangeDatesBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRangeDatesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_range_dates, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogRangeDatesBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRangeDatesBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout: the tag must be exactly this layout's
        // root tag, otherwise a RuntimeException names the tag it found.
        if (!"layout/dialog_range_dates_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRangeDatesBinding(bindingComponent, view);
    }
}
