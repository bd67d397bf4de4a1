/*
 * Binds the invoices fragment layout, which is a root LinearLayout holding two TextViews and a
 * CustomViewPager. Every inflate and bind path ends in the constructor, and bind first checks the
 * root's layout tag. The constructor reads each view from a slot of the array that mapBindings
 * fills and then invalidates. The layout declares no variables or expressions, so a single dirty
 * bit marks only that a pass is pending, and executeBindings just clears it.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class FragmentInvoicesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so these three ids take slots 1 to 3 and the constructor asks for an array of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_buying, 1);
        sViewsWithIds.put(R.id.tv_sales, 2);
        sViewsWithIds.put(R.id.vp_invoice, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView tvBuying;
    @NonNull
    public final android.widget.TextView tvSales;
    @NonNull
    public final com.ralsalin.android.widget.viewpager.CustomViewPager vpInvoice;
    /**
     * Starting at -1, with every bit set, makes hasPendingBindings report true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentInvoicesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, and setRootTag below then associates this
        // binding with the root.
        this.rootView.setTag(null);
        this.tvBuying = (android.widget.TextView) bindings[1];
        this.tvSales = (android.widget.TextView) bindings[2];
        this.vpInvoice = (com.ralsalin.android.widget.viewpager.CustomViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because flag 0 is the only bit this layout uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so this reports true for any id and ignores the value.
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
        synchronized (this) {
            // The flags are copied and reset under the same lock the setters use, so an
            // invalidateAll arriving after this point sets the bit again and schedules a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentInvoicesBinding>inflate(inflater, R.layout.fragment_invoices, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, and then goes through bind
        // so the same tag check applies.
        return bind(inflater.inflate(R.layout.fragment_invoices, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentInvoicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvoicesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly. A view from another layout, or one whose tag an earlier
        // binding already cleared, fails here with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_invoices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInvoicesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
