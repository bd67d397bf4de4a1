/*
 * Maps the dialog_record_voice layout to fields: a title, two guide texts, a Chronometer and a
 * circular image view inside a RelativeLayout root. The root is kept in a private field, so
 * callers reach it through getRoot on the base class. Construction goes through inflate or bind,
 * which check the layout tag and map the tree once. No variables are bound, and the dirty flag
 * only records that a rebind is pending.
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
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralsalin.android.R;

public class DialogRecordVoiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the five child view ids with their slots; the root is not listed and is located
     * through its layout tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Chronometer chronometerTimer;
    @NonNull
    public final CircularImageView ivPlay;
    /**
     * Held privately at slot 0; the root has no entry in sViewsWithIds and is found through its
     * layout tag instead.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvGuide;
    @NonNull
    public final TextView tvGuideRelease;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts at -1 before invalidateAll sets it to 1; after executeBindings it is 0, and
     * hasPendingBindings reports false.
     */
    private long mDirtyFlags;

    static {
        // Slots 1 to 5 are listed here, and the constructor asks mapBindings for 6 to leave room
        // for the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_guide, 2);
        sViewsWithIds.put(R.id.chronometer_timer, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.tv_guide_release, 5);
    }

    public DialogRecordVoiceBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull
                                    final View root) {
        // No observed-field slots are reserved, matching an onFieldChange that always returns
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Example: R.id.chronometer_timer sits at slot 3, so bindings[3] is cast to Chronometer; a
        // view of another type at that id would throw ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, DialogRecordVoiceBinding.sIncludes, DialogRecordVoiceBinding.sViewsWithIds);
        this.chronometerTimer = (Chronometer) bindings[3];
        this.ivPlay = (CircularImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // After the root tag is cleared, the same view no longer passes the check in bind, so each
        // root view is bound at most once through bind.
        this.mboundView0.setTag((Object) null);
        this.tvGuide = (TextView) bindings[2];
        this.tvGuideRelease = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[1];
        this.setRootTag(root);
        // Marks the single pending bit and requests a rebind, so hasPendingBindings is true until
        // the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value with 1, the only flag this class defines.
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
        // Always returns true and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Declines every change report; no field slot was reserved in the constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Takes the snapshot and resets the flag to 0 under the lock that hasPendingBindings
            // also takes.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DialogRecordVoiceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecordVoiceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates R.layout.dialog_record_voice under the
        // given parent and returns the binding it builds.
        return (DialogRecordVoiceBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_record_voice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogRecordVoiceBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecordVoiceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, and then
        // passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_record_voice, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogRecordVoiceBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecordVoiceBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a freshly inflated root of this layout has this tag. A view from another layout, or
        // one already bound, throws with its actual tag in the message.
        if (!"layout/dialog_record_voice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRecordVoiceBinding(bindingComponent, view);
    }
}
