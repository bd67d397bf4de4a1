/*
 * Holds typed references to the seven views of the activity_tutorial layout, so screen code can
 * wire them without lookups. These include a ViewPager, its CircleIndicator and a bar holding two
 * text views. The static id table feeds mapBindings, and the constructor casts each slot into a
 * field. The binding keeps only a one-bit dirty mask, because nothing is observed or included. Use
 * inflate or bind to get an instance; bind checks the root tag first.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class ActivityTutorialBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 6 are found by resource id, while slot 0 is the root, found through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.vpi_photo, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.layout_option_tutorial, 4);
        sViewsWithIds.put(R.id.btn_skip, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    // views
    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final android.widget.TextView btnSkip;
    @NonNull
    public final android.widget.LinearLayout layoutOptionTutorial;
    /**
     * Private because only the constructor uses it, to clear the root's binding tag.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator vpiPhoto;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityTutorialBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange never marks this binding dirty.
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and six id-mapped views. For example, R.id.vpi_photo maps to
        // 2 and becomes vpiPhoto.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.TextView) bindings[6];
        this.btnSkip = (android.widget.TextView) bindings[5];
        this.layoutOptionTutorial = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.view = (android.view.View) bindings[3];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[1];
        this.vpiPhoto = (me.relex.circleindicator.CircleIndicator) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit and schedules a pass; there are no includes to
            // invalidate.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the mask to 0 under the lock, and with no expressions that is the whole pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityTutorialBinding>inflate(inflater, R.layout.activity_tutorial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then hands the detached view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_tutorial, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTutorialBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTutorialBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_tutorial_0 passes. Any other tag, or none, throws and
        // reports the tag found.
        if (!"layout/activity_tutorial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTutorialBinding(bindingComponent, view);
    }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {

		// Answers true for any id and keeps nothing, because there are no variable fields.
		return true;
	}
}
