/*
 * Holds typed references to the views of the dialog_add_sub_level2_categories layout, obtained
 * either by inflating it or by checking and wrapping an already inflated tree. Each static inflate
 * or bind method ends in the constructor, which maps the view tree once into an array and copies
 * each slot into a final field. The layout declares no variables and watches no observable fields,
 * so the dirty flag is the only state, and executing bindings just clears it.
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

public class DialogAddSubLevel2CategoriesBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // ids take slots 1 to 5, which sets the array size of 6 used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_sub_category, 3);
        sViewsWithIds.put(R.id.btn_category, 4);
        sViewsWithIds.put(R.id.tv_create, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout btnCategory;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSubCategory;
    @NonNull
    public final android.widget.TextView tvCreate;
    @NonNull
    public final android.widget.TextView tvTitle;

    public DialogAddSubLevel2CategoriesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches; none are watched, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCategory = (android.widget.RelativeLayout) bindings[4];
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped. A second bind on the same view
        // then fails the tag check.
        this.rootView.setTag(null);
        this.rvSubCategory = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvCreate = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the flag to 1, replacing the all-ones starting value, and asks for a rebind so one
        // executeBindings pass runs before the binding is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately;
                // hasPendingBindings only tests it for nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so every id is accepted and reported as set, and the value is
     * discarded.
     */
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
            // Reads and clears the flags under the lock so an invalidateAll from another thread
            // either lands before the clear or stays pending for the next pass. No view is written
            // here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogAddSubLevel2CategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddSubLevel2CategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogAddSubLevel2CategoriesBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_add_sub_level2_categories, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAddSubLevel2CategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddSubLevel2CategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attach set to false, the root's layout_ attributes are not
        // resolved against any parent. The detached tree is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.dialog_add_sub_level2_categories, null, false), bindingComponent);
    }

    @NonNull
    public static DialogAddSubLevel2CategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddSubLevel2CategoriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry the marker tag from this layout. A view from another layout,
        // or one whose tag an earlier binding already cleared, fails here with a RuntimeException
        // naming the tag found.
        if (!"layout/dialog_add_sub_level2_categories_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAddSubLevel2CategoriesBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
