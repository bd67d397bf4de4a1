/*
 * Maps the FAQ screen's layout into typed fields for its back button, header, search box and
 * question list, so screen code reaches these views without id lookups. Instances come from
 * inflate, which delegates to the data binding utility or inflates and calls bind, and bind checks
 * the root tag before constructing. The layout has no bound variables, so the only state is a
 * dirty flag that invalidateAll sets and executeBindings clears.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsalin.android.R;

public class ActivityFaqBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins fully set so the binding is dirty right after construction; invalidateAll narrows it
     * to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final EditText edtSearchFAQ;
    @NonNull
    public final ListView lvFaq;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvHeader;

    public ActivityFaqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots are filled in one walk: 0 is the root LinearLayout and 1 to 4 are the views
        // whose ids appear in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[1];
        this.edtSearchFAQ = (EditText) bindings[3];
        this.lvFaq = (ListView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the compiler's marker tag on the root; the binding is attached afterwards by
        // setRootTag.
        this.mboundView0.setTag (null);
        this.tvHeader = (TextView) bindings[2];
        setRootTag(root);
        // Schedules the first pass; with nothing bound it only clears the flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while the flag is nonzero, which is true from construction until the first
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the lock so a concurrent invalidate is kept for the next
            // pass; the copy is not used.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change leads to a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id, though no variable is kept.
        return true;
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFaqBinding) DataBindingUtil.inflate(inflater, R.layout.activity_faq, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and then binding applies the tag check to the new view, which
        // is returned detached.
        return bind(inflater.inflate(R.layout.activity_faq, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root tag written for this layout passes; anything else, including a missing
        // tag, raises a RuntimeException naming that tag.
        if ("layout/activity_faq_0".equals(view.getTag())) {
            return new ActivityFaqBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot pairs read by mapBindings; the numbers must match the slot each field is cast
        // from in the constructor.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.edtSearchFAQ, 3);
        sViewsWithIds.put(R.id.lvFaq, 4);
    }
}
