/*
 * Binds one level-3 category tile: a rounded thumbnail and a title, with the root's width, height
 * and click handler also bound. Four inputs each own a dirty bit (category 0x1, listener 0x2,
 * height 0x4, width 0x8), and 0x10 requests a full rebind. Setters set their bit and request a
 * rebind. executeBindings consumes the bits and applies only the groups whose mask hits, each mask
 * combining its input bit with 0x10. Clicks on the root run through mCallback168 to
 * _internalCallbackOnClick, which reads the latest category and listener.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.ui.category.newcategorydetails.CategoriesLevel3Adapter;

/**
 * Implements the click-callback listener interface so that mCallback168, created with source id 1,
 * calls back into _internalCallbackOnClick.
 */
public class ItemCategoriesChild3Binding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor and attached to the root only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @NonNull
    public final SelectableRoundedImageView ivPost;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RelativeLayout rootView;
    @Nullable
    private Category mCategory;
    /**
     * Stays 0 until setHeight is called, so a pass that runs earlier applies height 0.
     */
    @Nullable
    private int mHeight;
    /**
     * Not applied to any view; it is read when the tile is clicked.
     */
    @Nullable
    private CategoriesLevel3Adapter.ActionListener mListener;
    /**
     * Like mHeight, this holds 0 until setWidth is called.
     */
    @Nullable
    private int mWidth;

    public ItemCategoriesChild3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the category in updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Gathers three tagged views: index 0 is the root, 1 the image and 2 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivPost = (SelectableRoundedImageView) bindings[1];
        // The tags were needed only for the lookup in mapBindings, so they are cleared.
        this.ivPost.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 1);
        // Bit 0x10 makes the first pass attach the click listener and apply the category, width
        // and height.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough because every mask in executeBindings includes 0x10.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged; an unknown id
        // returns false.
        if (14 == variableId) {
            setCategory((Category) variable);
        } else if (48 == variableId) {
            setListener((CategoriesLevel3Adapter.ActionListener) variable);
        } else if (32 == variableId) {
            // The height and width ids arrive as Integer objects and are unboxed into int setters.
            setHeight((Integer) variable);
        } else if (87 == variableId) {
            setWidth((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        // Registers the category in slot 0 so that whole-object changes arrive at onFieldChange.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // Defers the view work to an executeBindings pass, so several setter calls can share one
        // pass.
        super.requestRebind();
    }

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    public void setListener(@Nullable CategoriesLevel3Adapter.ActionListener Listener) {
        // Bit 0x2 is never tested in executeBindings; a new listener takes effect on the next
        // click.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public CategoriesLevel3Adapter.ActionListener getListener() {
        return mListener;
    }

    public void setHeight(int Height) {
        this.mHeight = Height;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Bits 0x4 and 0x8 are separate so that changing one dimension does not re-apply the
        // other. For example, setWidth alone gives flags 0x8, which hits only mask 0x18.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public int getHeight() {
        return mHeight;
    }

    public void setWidth(int Width) {
        this.mWidth = Width;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public int getWidth() {
        return mWidth;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategory(Category Category, int fieldId) {
        // Only fieldId 0, the whole object, counts as a change; other property ids return false
        // and leave the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step so that bits set by a setter during this
        // pass survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category category = mCategory;
        int height = mHeight;
        int width = mWidth;

        // Mask 0x11 is the category or a full rebind. It refreshes both the thumbnail and the
        // title, even when the category is null.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingPhotoHelper.setCategoryThumb(this.ivPost, category);
            BindingAdapterHelper.setCategoryTitle(this.mboundView2, category);
        }
        // Mask 0x18 is the width bit or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapterHelper.setLayoutWidth(this.rootView, width);
        }
        // Mask 0x14 is the height bit or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapterHelper.setLayoutHeight(this.rootView, height);
        }
        // Only a full rebind attaches the click listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootView.setOnClickListener(mCallback168);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        Category category = mCategory;
        // Both fields are copied to locals so that the null check and the call see the same
        // listener.
        CategoriesLevel3Adapter.ActionListener listener = mListener;
        // listener.onItemClicked(category)
        boolean listenerJavaLangObjectNull;
        listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener does nothing; a null category is passed through unchanged.
        if (listenerJavaLangObjectNull) {
            listener.onItemClicked(category);
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    @NonNull
    public static ItemCategoriesChild3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesChild3Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and unattached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_categories_child3, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCategoriesChild3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesChild3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCategoriesChild3Binding) DataBindingUtil.inflate(inflater, R.layout.item_categories_child3, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCategoriesChild3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCategoriesChild3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, including a null tag, with a
        // RuntimeException.
        if (!"layout/item_categories_child3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoriesChild3Binding(bindingComponent, view);
    }
}
