/*
 * Wraps the inflated document-detail layout so callers get typed references to its close icon,
 * title and save texts, web view and an included progress-bar layout instead of looking views up
 * by id. The static inflate and bind methods create the instance. The constructor maps the
 * layout's views into a seven-slot array, keeps them as fields, attaches itself to the root and
 * marks itself dirty. The layout has no variables or observed fields, so each rebind only clears
 * the dirty flag and runs the included progress-bar binding, which also gets each invalidate,
 * pending check and lifecycle owner.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;

public class ActivityDocumentDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so the binding counts as dirty from creation; the constructor's
     * invalidateAll call then narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Child binding for the included progress-bar layout, taken from slot 2 of the mapped array
     * rather than looked up by id.
     */
    @Nullable
    private final IncludeProgressBarBinding mboundView01;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView wvPdf;

    public ActivityDocumentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills seven slots: 0 is the root, 1 the inner
        // RelativeLayout found through its binding tag, 2 the include's binding, and 3 to 6 the
        // views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag the layout compiler used to find this view; the binding itself is
        // attached to the root afterwards by setRootTag.
        this.mboundView0.setTag (null);
        this.mboundView01 = (IncludeProgressBarBinding) bindings[2];
        // Registers the include as contained, so rebind requests from the progress-bar binding are
        // routed through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag (null);
        this.tvSave = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[4];
        this.wvPdf = (WebView) bindings[6];
        setRootTag(root);
        // Schedules the first pass; with no expressions that pass only clears the flags and runs
        // the included binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Invalidation cascades so the included layout is also rebuilt on the next pass.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while this binding is dirty; otherwise the answer falls through to the include,
            // so a pending child also counts as pending here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner as this one.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        synchronized (this) {
            // The captured flags are never read because nothing is bound; resetting them to 0 is
            // what makes hasPendingBindings return false afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the included layout's pending work only after this binding's flags are cleared.
        executeBindingsOn(this.mboundView01);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observed fields, so this returns false and no field change
        // triggers a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDocumentDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_document_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies and the returned
        // view is not attached anywhere.
        return bind(inflater.inflate(R.layout.activity_document_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDocumentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocumentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag written by the layout compiler marks this exact layout; a view from another
        // layout, or with no tag, ends in a RuntimeException showing the tag it had.
        if ("layout/activity_document_detail_0".equals(view.getTag())) {
            return new ActivityDocumentDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include lives inside slot 0, its binding is stored in slot 2, and it is inflated
        // from include_progress_bar.
        sIncludes.setIncludes(0, new String[]{"include_progress_bar"}, new int[]{2}, new int[]{R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 3 to 6; each number must match the cast done on that slot in the
        // constructor.
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.wv_pdf, 6);
    }
}
