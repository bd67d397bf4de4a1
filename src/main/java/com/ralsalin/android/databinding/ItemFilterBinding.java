/*
 * Binds one filter thumbnail tile to a ThumbnailItem and passes taps on the tile to a
 * ThumbnailsAdapter ActionListener. Setting the thumbnail registers it for change notices in slot
 * 0 and sets dirty bit 0x1. executeBindings then takes and clears the bits under the lock and sets
 * the photo, the title text and a selected or unselected border background. One click callback,
 * attached when invalidateAll's bit 0x4 is present, reads the current thumbnail and listener at
 * tap time.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;

public class ItemFilterBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by ID; all three bound views are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivFilter;
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.ThumbnailsAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils.ThumbnailItem mThumbnail;
    /**
     * Bit 0x1 marks the thumbnail, 0x2 the listener and 0x4 a full invalidate. The initial -1L is
     * replaced by 0x4 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemFilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots: index 0 is the root layout, 1 the image and 2 the title text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivFilter = (com.joooonho.SelectableRoundedImageView) bindings[1];
        this.ivFilter.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is covered by both the 0x5 and 0x4 masks, so the first pass binds the
            // content and attaches the click listener.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for IDs other than the listener and thumbnail IDs, so callers can tell the
        // variable does not belong to this layout.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.ThumbnailsAdapter.ActionListener) variable);
        }
        else if (81 == variableId) {
            setThumbnail((com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils.ThumbnailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The click callback reads mListener when tapped, so a replaced listener is used from the next
     * tap.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.ThumbnailsAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.ThumbnailsAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setThumbnail(@Nullable com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils.ThumbnailItem Thumbnail) {
        // Moves change observation to the new thumbnail before storing it, so its later change
        // notices mark bit 0x1 through onFieldChange.
        updateRegistration(0, Thumbnail);
        this.mThumbnail = Thumbnail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils.ThumbnailItem getThumbnail() {
        return mThumbnail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnail((com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils.ThumbnailItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbnail(com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils.ThumbnailItem Thumbnail, int fieldId) {
        // Only fieldId 0 dirties the tile; other field notices return false and trigger no rebind.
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
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and reset together under the lock, so a setter running
            // during binding schedules another pass.
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.ThumbnailsAdapter.ActionListener listener = mListener;
        com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils.ThumbnailItem thumbnail = mThumbnail;
        boolean thumbnailIsSelected = false;
        android.graphics.drawable.Drawable thumbnailIsSelectedRootViewAndroidDrawableBgBtnBorderFilterSelectedRootViewAndroidDrawableBgBtnBorderFilter = null;
        java.lang.String thumbnailTitle = null;

        // Runs when the thumbnail changed (0x1) or on a full invalidate (0x4). For example, 0x1 &
        // 0x5 gives 1, so the block runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null thumbnail leaves isSelected false and the title null, giving the
                // unselected border and an empty label. setFilterPhoto still receives the null
                // item.
                if (thumbnail != null) {
                    // read thumbnail.isSelected
                    thumbnailIsSelected = thumbnail.isSelected();
                    // read thumbnail.title
                    thumbnailTitle = thumbnail.getTitle();
                }
            // Bits 0x8 and 0x10 only record which background branch was taken, on the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(thumbnailIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read thumbnail.isSelected ? @drawable/bg_btn_border_filter_selected : @drawable/bg_btn_border_filter
                thumbnailIsSelectedRootViewAndroidDrawableBgBtnBorderFilterSelectedRootViewAndroidDrawableBgBtnBorderFilter = thumbnailIsSelected ? getDrawableFromResource(rootView, R.drawable.bg_btn_border_filter_selected) : getDrawableFromResource(rootView, R.drawable.bg_btn_border_filter);
        }

        // Image, title and background are written together from the values computed above, so all
        // three always reflect the same thumbnail.
        if ((dirtyFlags & 0x5L) != 0) {
            com.ralsalin.android.binding.BindingPhotoHelper.setFilterPhoto(this.ivFilter, thumbnail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, thumbnailTitle);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootView, thumbnailIsSelectedRootViewAndroidDrawableBgBtnBorderFilterSelectedRootViewAndroidDrawableBgBtnBorderFilter);
        }
        // Only a full invalidate attaches the listener; setting a new thumbnail does not reattach
        // it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootView.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // thumbnail
        com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils.ThumbnailItem thumbnail = mThumbnail;
        // listener
        com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.ThumbnailsAdapter.ActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // sourceId is not checked because only one callback exists. A null listener makes the tap
        // a no-op, and a null thumbnail is passed through unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onThumbnailClick(thumbnail);
        }
    }
    // Listeners
    private final android.databinding.generated.callback.OnClickListener mCallback34;

    @NonNull
    public static ItemFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate R.layout.item_filter into the given parent and build the
        // binding.
        return android.databinding.DataBindingUtil.<ItemFilterBinding>inflate(inflater, R.layout.item_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_filter, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFilterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, so a binding is never built over
        // another layout's views.
        if (!"layout/item_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFilterBinding(bindingComponent, view);
    }
}
