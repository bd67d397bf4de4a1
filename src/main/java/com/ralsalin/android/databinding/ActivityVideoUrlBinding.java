/*
 * Binds the activity_video_url layout to a holder that exposes its video view, play and
 * full-screen images and seek bar, and that embeds the include_progress_bar binding. The static
 * tables map each view id and the include to a slot in the array that mapBindings fills from the
 * inflated tree, and the constructor copies those slots into fields. The layout has no variables,
 * so a rebind only clears the dirty word and runs the pass on the embedded progress-bar binding.
 * Invalidation, the pending check and the lifecycle owner are all passed on to that child as well.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.ralsalin.android.R;
import com.ralsalin.android.widget.SquareHorizontalImageView;

@SuppressWarnings("unchecked")
public class ActivityVideoUrlBinding extends ViewDataBinding {
    /**
     * Filled once in the static block: the root in slot 0 includes include_progress_bar, and its
     * binding lands in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SquareHorizontalImageView ivFullScreen;
    @NonNull
    public final SquareHorizontalImageView ivPlay;
    @Nullable
    private final IncludeProgressBarBinding includeProgressBar;
    @NonNull
    public final SeekBar rangeSeekBar;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final VideoView videoView;
    /**
     * Only bit 1 is used, meaning rebind everything; zero means nothing is pending.
     */
    private long mDirtyFlags;

    public ActivityVideoUrlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Setting -1 marks all bits dirty until invalidateAll below narrows the word to the one
        // bit this layout uses.
        this.mDirtyFlags = -1L;
        // There are six slots: 0 is the root, 1 the included progress bar, and 2 to 5 the views
        // listed in the static block, so every cast here must match that order.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivFullScreen = (SquareHorizontalImageView) bindings[5];
        this.ivPlay = (SquareHorizontalImageView) bindings[3];
        this.includeProgressBar = (IncludeProgressBarBinding) bindings[1];
        this.setContainedBinding(this.includeProgressBar);
        this.rangeSeekBar = (SeekBar) bindings[4];
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, before setRootTag attaches
        // this binding to the view.
        this.rootView.setTag((Object) null);
        this.videoView = (VideoView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the progress
        // bar.
        this.includeProgressBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even when nothing is dirty here, pending work in the included binding still counts as
        // pending.
        return this.includeProgressBar.hasPendingBindings()
                ? true : false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no change notice ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets them again for the next pass.
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work now, inside this pass rather than on its own
        // schedule.
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.includeProgressBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is reported as accepted and nothing is stored.
        return true;
    }

    @NonNull
    public static ActivityVideoUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ActivityVideoUrlBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityVideoUrlBinding) DataBindingUtil.inflate(inflater, R.layout.activity_video_url, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityVideoUrlBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoUrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then routes the root through bind, so the tag check applies
        // to this path too.
        return ActivityVideoUrlBinding.bind(inflater.inflate(R.layout.activity_video_url, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVideoUrlBinding bind(@NonNull View view) {
        return ActivityVideoUrlBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoUrlBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the layout; any other tag, null included, throws instead of
        // mapping views into the wrong slots.
        if (!"layout/activity_video_url_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:"
                    + view.getTag());
        }
        return new ActivityVideoUrlBinding(bindingComponent, view);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_progress_bar"}, new int[]{1}, new int[]{R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.range_seek_bar, 4);
        sViewsWithIds.put(R.id.iv_full_screen, 5);
    }
}
