/*
 * Binds one grid cell of a photo picker to an ItemPhoto, a GalleryAdapter.ActionListener and an
 * int width. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. The ItemPhoto is also registered as an observed object, so a change it reports
 * through onFieldChange marks it dirty again. A click on the root layout goes through mCallback18
 * to _internalCallbackOnClick, which hands the current photo to the listener.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

public class ItemGridCameraRollBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed straight to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the
     * bindings array, so mapBindings can find them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_photo goes to slot 4 and img_photo to slot 5, matching the casts of bindings[4] and
        // bindings[5] in the constructor.
        sViewsWithIds.put(R.id.rl_photo, 4);
        sViewsWithIds.put(R.id.img_photo, 5);
    }

    @android.support.annotation.NonNull
    public final android.widget.FrameLayout flSelected;

    @android.support.annotation.NonNull
    public final android.widget.ImageView imgCameraPick;

    @android.support.annotation.NonNull
    public final android.widget.ImageView imgPhoto;

    /**
     * Root RelativeLayout in slot 0; it receives the cell size and the click listener.
     */
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    @android.support.annotation.Nullable
    private com.ralsalin.android.ui.media.getphotogallery.GalleryAdapter.ActionListener mActionListener;

    @android.support.annotation.Nullable
    private int mWidth;

    @android.support.annotation.Nullable
    private com.ralsalin.android.dto.ItemPhoto mItemPhoto;

    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout rlPhoto;

    @android.support.annotation.NonNull
    public final android.widget.TextView tvSelectedIndex;

    /**
     * Single click listener created once in the constructor with source id 1; it forwards clicks
     * to _internalCallbackOnClick and is attached only when the 0x8 bit is processed.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Pending-change bits: 0x1 photo, 0x2 listener, 0x4 width, 0x8 full invalidation. The initial
     * -1 has every bit set, so the first hasPendingBindings call reports true.
     */
    private long mDirtyFlags = -1L;

    public ItemGridCameraRollBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 is the number of observed local fields; slot 0 is used by updateRegistration for
        // the ItemPhoto.
        super(bindingComponent, root, 1);

        // Collects the 6 views into an array indexed by slot. The views found through their layout
        // tags get those tags cleared below, while rlPhoto and imgPhoto, found through
        // sViewsWithIds, are left as they are.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flSelected = (android.widget.FrameLayout) bindings[1];
        this.flSelected.setTag(null);
        this.imgCameraPick = (android.widget.ImageView) bindings[3];
        this.imgCameraPick.setTag(null);
        this.imgPhoto = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPhoto = (android.widget.RelativeLayout) bindings[4];
        this.tvSelectedIndex = (android.widget.TextView) bindings[2];
        this.tvSelectedIndex.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first bind attaches the click listener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, yet 0x8 still passes every mask in executeBindings:
                // 0x8 & 0x9, 0x8 & 0xc and 0x8 & 0x8 are all nonzero, so every view group is
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its setter: 1 is the listener, 87 the width and 44 the
     * photo. Any other id returns false so the caller knows the variable is not part of this
     * layout.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActionListener((com.ralsalin.android.ui.media.getphotogallery.GalleryAdapter.ActionListener) variable);
        }
        else if (87 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setWidth((int) variable);
        }
        else if (44 == variableId) {
            setItemPhoto((com.ralsalin.android.dto.ItemPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionListener(@android.support.annotation.Nullable com.ralsalin.android.ui.media.getphotogallery.GalleryAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            // No view group is gated by 0x2 alone, because the click callback reads
            // mActionListener at click time.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.ralsalin.android.ui.media.getphotogallery.GalleryAdapter.ActionListener getActionListener() {
        return mActionListener;
    }
    public void setWidth(@android.support.annotation.Nullable int Width) {
        this.mWidth = Width;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so only the root size is reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public int getWidth() {
        return mWidth;
    }
    public void setItemPhoto(@android.support.annotation.Nullable com.ralsalin.android.dto.ItemPhoto ItemPhoto) {
        // Registration comes before storing: it stops observing the previous photo and starts
        // observing this one in slot 0, so its later change notifications reach onFieldChange.
        updateRegistration(0, ItemPhoto);
        this.mItemPhoto = ItemPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.ralsalin.android.dto.ItemPhoto getItemPhoto() {
        return mItemPhoto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemPhoto((com.ralsalin.android.dto.ItemPhoto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPhoto(com.ralsalin.android.dto.ItemPhoto ItemPhoto, int fieldId) {
        // Only field id 0 re-dirties the photo; any other property id the photo reports returns
        // false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change arriving during this pass sets
            // fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhotoIndexSelectedString = null;
        boolean itemPhotoSelected = false;
        int itemPhotoSelectedViewVISIBLEViewGONE = 0;
        com.ralsalin.android.ui.media.getphotogallery.GalleryAdapter.ActionListener actionListener = mActionListener;
        int width = mWidth;
        int itemPhotoShowCameraViewVISIBLEViewGONE = 0;
        com.ralsalin.android.dto.ItemPhoto itemPhoto = mItemPhoto;
        boolean itemPhotoShowCamera = false;

        // 0x9 means the photo changed or everything was invalidated. For example, setItemPhoto
        // gives 0x1 & 0x9 = 1, so this block runs, while setWidth alone gives 0x4 & 0x9 = 0, so it
        // is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null photo leaves text null and both booleans false, so both views below end
                // up GONE.
                if (itemPhoto != null) {
                    // read itemPhoto.indexSelectedString
                    itemPhotoIndexSelectedString = itemPhoto.getIndexSelectedString();
                    // read itemPhoto.selected
                    itemPhotoSelected = itemPhoto.isSelected();
                    // read itemPhoto.showCamera
                    itemPhotoShowCamera = itemPhoto.isShowCamera();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemPhotoSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemPhotoShowCamera) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read itemPhoto.selected ? View.VISIBLE : View.GONE
                itemPhotoSelectedViewVISIBLEViewGONE = ((itemPhotoSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemPhoto.showCamera ? View.VISIBLE : View.GONE
                itemPhotoShowCameraViewVISIBLEViewGONE = ((itemPhotoShowCamera) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Selection controls the overlay frame, showCamera controls the camera icon, and the
        // selection index text goes into tvSelectedIndex.
        if ((dirtyFlags & 0x9L) != 0) {

            this.flSelected.setVisibility(itemPhotoSelectedViewVISIBLEViewGONE);
            this.imgCameraPick.setVisibility(itemPhotoShowCameraViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedIndex, itemPhotoIndexSelectedString);
        }
        // Runs for a width change or full invalidation, passing the same width to both the height
        // and the width helper on the root.
        if ((dirtyFlags & 0xcL) != 0) {

            com.ralsalin.android.binding.BindingAdapterHelper.setLayoutHeight(this.mboundView0, width);
            com.ralsalin.android.binding.BindingAdapterHelper.setLayoutWidth(this.mboundView0, width);
        }
        // The listener is attached only on full invalidation, after construction or invalidateAll,
        // because mCallback18 never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralsalin.android.ui.media.getphotogallery.GalleryAdapter.ActionListener actionListener = mActionListener;
        // Both fields are read once at click time; a null listener ignores the click, while a null
        // photo is passed on as is.
        com.ralsalin.android.dto.ItemPhoto itemPhoto = mItemPhoto;
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;



        actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {


            actionListener.onItemClicked(itemPhoto);
        }
    }
    @NonNull
    public static ItemGridCameraRollBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridCameraRollBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_grid_camera_roll into the optional parent and returns the
        // matching binding, cast to this type.
        return (ItemGridCameraRollBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_grid_camera_roll, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGridCameraRollBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridCameraRollBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_grid_camera_roll, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGridCameraRollBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGridCameraRollBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag layout/item_grid_camera_roll_0; any other view fails
        // here with its actual tag in the message.
        if (!"layout/item_grid_camera_roll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridCameraRollBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemPhoto
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): width
        flag 3 (0x8L): null
        flag 4 (0x10L): itemPhoto.selected ? View.VISIBLE : View.GONE
        flag 5 (0x20L): itemPhoto.selected ? View.VISIBLE : View.GONE
        flag 6 (0x40L): itemPhoto.showCamera ? View.VISIBLE : View.GONE
        flag 7 (0x80L): itemPhoto.showCamera ? View.VISIBLE : View.GONE
    flag mapping end*/
}
