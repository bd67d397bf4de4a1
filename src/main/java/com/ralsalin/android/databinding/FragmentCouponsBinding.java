/*
 * Holds direct references to the views of the coupons screen layout and offers static entry points
 * that inflate that layout or wrap an already inflated view. The inflate overloads either delegate
 * to DataBindingUtil or inflate without a parent and then call bind, which checks the root tag
 * before constructing the binding. The constructor maps the view tree once into an array whose
 * indexes are fixed by the static id table, then marks everything dirty. There are no variables or
 * observed fields, so executeBindings only clears the dirty flags.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class FragmentCouponsBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills; slots 0 and 1
        // are not listed here and hold the root and the back/close bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_done, 4);
        sViewsWithIds.put(R.id.tl_coupons, 5);
        sViewsWithIds.put(R.id.vp_coupons, 6);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
     * 0x1 is the only bit this class sets itself.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnDone;
    @NonNull
    public final RelativeLayout layoutMainBackClose;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TabLayout tlCoupons;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager vpCoupons;

    public FragmentCouponsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields; zero fits onFieldChange, which
        // handles none.
        super(bindingComponent, root, 0);
        // The size 7 covers indexes 0 to 6, one past the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[2];
        this.btnDone = (TextView) bindings[4];
        this.layoutMainBackClose = (RelativeLayout) bindings[1];
        // Clears the view's tag after mapping, as is done for every slot that is not looked up by
        // id.
        this.layoutMainBackClose.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.tlCoupons = (TabLayout) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.vpCoupons = (ViewPager) bindings[6];
        setRootTag(root);
        // requestRebind schedules executeBindings, which then resets the flags to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR, because this single bit already means
                // everything must be redone.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during the pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCouponsBinding>inflate(inflater, R.layout.fragment_coupons, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root is not in any
        // hierarchy yet.
        return bind(inflater.inflate(R.layout.fragment_coupons, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCouponsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCouponsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails this check, since equals on the string literal returns false; the
        // exception message then reports null.
        if (!"layout/fragment_coupons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCouponsBinding(bindingComponent, view);
    }
}
