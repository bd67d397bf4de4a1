/*
 * Connects the item_new_post_video layout to a NewPostPhotoAdapter.ActionListener and an
 * ItemPhoto, so that tapping the root layout reports the current photo to the listener. The static
 * inflate and bind factories build an instance, and the constructor maps the three views and calls
 * invalidateAll. The framework later calls executeBindings, which attaches the click callback only
 * when bit 0x4 is dirty. setListener and setPhoto store their values and mark bits 0x2 and 0x1,
 * while the click handler reads both fields when the click happens rather than during a binding
 * pass.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.ui.post.newpost.addphoto.NewPostPhotoAdapter;

public class ItemNewPostVideoBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings: rl_content goes to slot 1 and
     * iv_photo_big to slot 2, while slot 0 holds the root, as the constructor's casts show.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.iv_photo_big, 2);
    }
    // views
    @NonNull
    public final com.santalu.aspectratioimageview.AspectRatioImageView ivPhotoBig;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.ralsalin.android.widget.SquareHorizontalRelativeLayout rlContent;
    // variables
    @Nullable
    private NewPostPhotoAdapter.ActionListener mListener;
    @Nullable
    private ItemPhoto mPhoto;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    public ItemNewPostVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Asks for three slots, the root plus the two entries of sViewsWithIds; each slot is cast
        // to a fixed view class below, so the layout must keep those classes at those ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivPhotoBig = (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlContent = (com.ralsalin.android.widget.SquareHorizontalRelativeLayout) bindings[1];
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 1);
        // Sets bit 0x4 and schedules a rebind, so the first executeBindings pass wires the click
        // listener onto the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them: bit 0x4 stands for a full rebind
                // and is the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 and 0x2, which the next pass clears
            // without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 48 selects the listener and 60 the photo; a value of the wrong type fails
        // its cast with ClassCastException, and any other id leaves both fields alone and returns
        // false.
        if (48 == variableId) {
            setListener((NewPostPhotoAdapter.ActionListener) variable);
        }
        else if (60 == variableId) {
            setPhoto((ItemPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable NewPostPhotoAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public NewPostPhotoAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setPhoto(@Nullable ItemPhoto photo) {
        // Registers the photo as observable local field 0, so its change notifications are routed
        // to onFieldChange and then onChangePhoto.
        updateRegistration(0, photo);
        this.mPhoto = photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public ItemPhoto getPhoto() {
        return mPhoto;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoto((ItemPhoto) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoto(ItemPhoto photo, int fieldId) {
        // Field id 0 means the object reported a change as a whole; only then is bit 0x1 set and
        // true returned, which tells the framework a rebind is due.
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
            // Copies and clears the flags under the same lock the setters use, so a change made
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        NewPostPhotoAdapter.ActionListener listener = mListener;
        // photo
        ItemPhoto photo = mPhoto;

        // Only a full invalidation gets here; bits 0x1 and 0x2 alone change no view, because the
        // listener and photo are read at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback100);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        NewPostPhotoAdapter.ActionListener listener = mListener;
        // photo
        ItemPhoto photo = mPhoto;



        // Reads mListener and mPhoto at click time; with no listener the click is dropped, and a
        // null photo is passed through as it is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onSelectVideo(photo);
        }
    }
    @NonNull
    public static ItemNewPostVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewPostVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNewPostVideoBinding)DataBindingUtil.<ItemNewPostVideoBinding>inflate(inflater, com.ralsalin.android.R.layout.item_new_post_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewPostVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then validates and
        // wraps it through bind.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_new_post_video, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNewPostVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewPostVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; a view from another layout, or one with no
        // tag, raises a RuntimeException.
        if (!"layout/item_new_post_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewPostVideoBinding(bindingComponent, view);
    }
}
