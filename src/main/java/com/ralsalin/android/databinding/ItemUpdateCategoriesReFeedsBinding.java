/*
 * Binds a layout that consists of a single clickable RelativeLayout. Width and height values go to
 * the root through BindingAdapterHelper, and a click calls onUpdateCategoryClicked on the current
 * CategoriesAdapter.ActionListener. Each setter raises its own bit in mDirtyFlags and requests a
 * rebind. executeBindings drains the bits under the instance lock and reapplies only the size
 * whose bit, or the catch-all bit, is set. The click callback reads mListener when the click
 * happens.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.ui.home.feed.feedsre.CategoriesAdapter;

public class ItemUpdateCategoriesReFeedsBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootView;
    // variables
    @Nullable
    private int mHeight;
    @Nullable
    private CategoriesAdapter.ActionListener mListener;
    @Nullable
    private int mWidth;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback213;

    /**
     * All bits set until the constructor's invalidateAll leaves only the catch-all 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemUpdateCategoriesReFeedsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed slots: none of the three variables is watched, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0);
        // Only one view, the root at index 0, is located.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in all three masks of executeBindings, so a full refresh applies width,
            // height and the click listener.
            mDirtyFlags = 0x8L;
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
        // Height and width arrive boxed: the Integer cast is unboxed into an int parameter, so
        // null throws NullPointerException and another type throws ClassCastException. Unknown ids
        // return false.
        boolean variableSet = true;
        // 48: listener variable id, 32: height variable id, 87: width variable id
        if (48 == variableId) {
            setListener((CategoriesAdapter.ActionListener) variable);
        } else if (32 == variableId) {
            setHeight((Integer) variable);
        } else if (87 == variableId) {
            setWidth((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable CategoriesAdapter.ActionListener Listener) {
        // Bit 0x1 matches no mask in executeBindings, so a listener change updates no view and is
        // picked up at the next click.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public CategoriesAdapter.ActionListener getListener() {
        return mListener;
    }

    public void setHeight(int Height) {
        this.mHeight = Height;
        synchronized (this) {
            // The height bit falls inside the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public int getHeight() {
        return mHeight;
    }

    public void setWidth(int Width) {
        this.mWidth = Width;
        synchronized (this) {
            // The width bit falls inside the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public int getWidth() {
        return mWidth;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy then clear under the lock, so a setter running during the pass raises bits for
            // the next one.
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.home.feed.feedsre.CategoriesAdapter.ActionListener listener = mListener;
        // If a full pass runs before the setters, 0 is what the helpers receive for both sizes.
        int height = mHeight;
        int width = mWidth;

        // 0xc is the width bit 0x4 plus the catch-all 0x8. Example: only setWidth(240) since the
        // last pass leaves 0x4, so setLayoutWidth runs with 240 and the height is not reapplied.
        if ((dirtyFlags & 0xcL) != 0) {

            com.ralsalin.android.binding.BindingAdapterHelper.setLayoutWidth(this.rootView, width);
        }
        // 0xa is the height bit 0x2 plus the catch-all; after invalidateAll both sizes are set,
        // width first.
        if ((dirtyFlags & 0xaL) != 0) {

            com.ralsalin.android.binding.BindingAdapterHelper.setLayoutHeight(this.rootView, height);
        }
        // The click callback is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootView.setOnClickListener(mCallback213);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reading mListener at click time means the newest listener is used even if no binding
        // pass has run since setListener.
        CategoriesAdapter.ActionListener listener = mListener;
        // listener != null
        if ((listener != null)) {
            // No value is passed; with a null listener the click is ignored.
            listener.onUpdateCategoryClicked();
        }
    }

    @NonNull
    public static ItemUpdateCategoriesReFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUpdateCategoriesReFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when DataBindingUtil maps this layout's root tag to this class.
        return (ItemUpdateCategoriesReFeedsBinding) DataBindingUtil.<ItemUpdateCategoriesReFeedsBinding>inflate(inflater, R.layout.item_update_categories_re_feeds, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUpdateCategoriesReFeedsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUpdateCategoriesReFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, so the root has no LayoutParams from its layout_
        // attributes until it is added to one.
        return bind(inflater.inflate(R.layout.item_update_categories_re_feeds, null, false), bindingComponent);
    }
    @NonNull
    public static ItemUpdateCategoriesReFeedsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUpdateCategoriesReFeedsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's plain tag must equal this layout's tag exactly, or a RuntimeException naming
        // the found tag is thrown.
        if (!"layout/item_update_categories_re_feeds_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUpdateCategoriesReFeedsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): height
        flag 2 (0x4L): width
        flag 3 (0x8L): null
    flag mapping end*/
}
