/*
 * Binds the post-details layout by exposing its pager, back and done buttons, bottom tabs and
 * progress views as fields. It has no includes, observed fields or variables. The static inflate
 * and bind methods create or wrap a view, bind checks the root tag, and the constructor maps eight
 * slots by id and ends with invalidateAll. mDirtyFlags is used only as a pending marker.
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it, each while
 * synchronized on this.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class ActivityDetailsPostBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes, every view comes from the id table.
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 7 are views found by id, for example R.id.vp_posts as
        // 1 and R.id.progress_wheel as 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_posts, 1);
        sViewsWithIds.put(R.id.layout_main_back, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.btn_done, 4);
        sViewsWithIds.put(R.id.tl_bottom, 5);
        sViewsWithIds.put(R.id.ll_progress, 6);
        sViewsWithIds.put(R.id.progress_wheel, 7);
    }
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageButton btnDone;
    @NonNull
    public final android.widget.RelativeLayout layoutMainBack;
    @NonNull
    public final android.widget.FrameLayout llProgress;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progressWheel;
    @NonNull
    public final android.support.design.widget.TabLayout tlBottom;
    /**
     * Typed as the app's CustomViewPager, so the view under R.id.vp_posts must be that class or
     * the cast in the constructor fails.
     */
    @NonNull
    public final com.ralsalin.android.widget.viewpager.CustomViewPager vpPosts;

    public ActivityDetailsPostBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observer slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Returns 8 entries, one per slot, which the constructor casts to the declared field
        // types.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnBack = (android.widget.ImageView) bindings[3];
        this.btnDone = (android.widget.ImageButton) bindings[4];
        this.layoutMainBack = (android.widget.RelativeLayout) bindings[2];
        this.llProgress = (android.widget.FrameLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's layout tag is cleared; the other views keep theirs.
        this.mboundView0.setTag(null);
        this.progressWheel = (android.widget.ProgressBar) bindings[7];
        this.tlBottom = (android.support.design.widget.TabLayout) bindings[5];
        this.vpPosts = (com.ralsalin.android.widget.viewpager.CustomViewPager) bindings[1];
        setRootTag(root);
        // The final step sets the pending bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1, the only flag this binding has, marking a full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, the result depends only on this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, as there are no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With no values to bind, the whole pass consists of reading and clearing the flags under
        // the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDetailsPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailsPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_details_post and returns the matching
        // binding; attachToRoot decides whether the view joins root.
        return (ActivityDetailsPostBinding) DataBindingUtil.inflate(inflater, R.layout.activity_details_post, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDetailsPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailsPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then passes the view through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_details_post, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDetailsPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailsPostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout, or with no tag, by throwing a RuntimeException.
        if (!"layout/activity_details_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailsPostBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
