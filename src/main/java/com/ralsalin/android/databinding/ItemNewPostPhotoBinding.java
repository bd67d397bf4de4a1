/*
 * Binds one photo cell in the new-post photo list: it exposes the cell's views and turns taps on
 * the root into onSelectPhoto(photo) on an ActionListener. setListener and setPhoto store their
 * values, mark bits in mDirtyFlags and request a rebind, and the registered ItemPhoto marks its
 * bit when it reports a whole-object change. executeBindings only attaches the click listener; the
 * photo and listener are read when the click arrives, not written to any view.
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

/**
 * Implementing OnClickListener.Listener lets mCallback pass root clicks to
 * _internalCallbackOnClick.
 */
public class ItemNewPostPhotoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views have no binding expressions, so they are located by id into slots 1 to
        // 3, and their tags are left untouched.
        sViewsWithIds.put(R.id.btn_camera, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.iv_photo_big, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnCamera;
    @NonNull
    public final com.santalu.aspectratioimageview.AspectRatioImageView ivPhotoBig;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.ralsalin.android.widget.SquareHorizontalRelativeLayout rlContent;
    // variables
    @Nullable
    private com.ralsalin.android.ui.post.newpost.addphoto.NewPostPhotoAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.ItemPhoto mPhoto;
    /**
     * Pending-work bits as listed at the end of the class; -1L holds until invalidateAll in the
     * constructor sets exactly 0x4.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback;

    public ItemNewPostPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by the photo under local id 0.
        super(bindingComponent, root, 1);
        // Four slots: the root in 0, found by its layout tag, and the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnCamera = (android.widget.ImageView) bindings[1];
        this.ivPhotoBig = (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag needs clearing.
        this.mboundView0.setTag(null);
        this.rlContent = (com.ralsalin.android.widget.SquareHorizontalRelativeLayout) bindings[2];
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one bit executeBindings tests, so it forces the click listener to be
                // attached on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a pass clears the flags; setters and photo changes set bits again even
            // though they change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The ids match those passed to notifyPropertyChanged in each setter; an unknown id
            // returns false and stores nothing.
            if (48 == variableId) {
                setListener((com.ralsalin.android.ui.post.newpost.addphoto.NewPostPhotoAdapter.ActionListener) variable);
            }
            else if (60 == variableId) {
                setPhoto((com.ralsalin.android.dto.ItemPhoto) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.post.newpost.addphoto.NewPostPhotoAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view update tests 0x2; the listener is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.post.newpost.addphoto.NewPostPhotoAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setPhoto(@Nullable com.ralsalin.android.dto.ItemPhoto Photo) {
        // Makes the photo observable slot 0, replacing any earlier object's registration, so its
        // notifications reach onFieldChange.
        updateRegistration(0, Photo);
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.ItemPhoto getPhoto() {
        return mPhoto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other localFieldIds report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePhoto((com.ralsalin.android.dto.ItemPhoto) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoto(com.ralsalin.android.dto.ItemPhoto Photo, int fieldId) {
        // fieldId 0 means the whole object changed; changes to a single property return false.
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
        // Taking and zeroing the flags together under the lock keeps a change made mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.post.newpost.addphoto.NewPostPhotoAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.ItemPhoto photo = mPhoto;

        // After setPhoto, 0x1 & 0x4 = 0 and after setListener, 0x2 & 0x4 = 0, so only a pass
        // following invalidateAll does any work here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.ralsalin.android.ui.post.newpost.addphoto.NewPostPhotoAdapter.ActionListener listener = mListener;
        // photo
        com.ralsalin.android.dto.ItemPhoto photo = mPhoto;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Because the fields were copied first, the null check and the call use the same listener;
        // a null listener drops the tap, while a null photo is still passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onSelectPhoto(photo);
        }
    }
    @NonNull
    public static ItemNewPostPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewPostPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_new_post_photo, attaching it to root only if attachToRoot
        // is true, and returns the binding it creates.
        return (ItemNewPostPhotoBinding)DataBindingUtil.<ItemNewPostPhotoBinding>inflate(inflater, R.layout.item_new_post_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewPostPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewPostPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the root-tag check applies.
        return bind(inflater.inflate(R.layout.item_new_post_photo, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNewPostPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewPostPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not the root tag of item_new_post_photo is refused with a
        // RuntimeException showing the tag it had.
        if (!"layout/item_new_post_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewPostPhotoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
