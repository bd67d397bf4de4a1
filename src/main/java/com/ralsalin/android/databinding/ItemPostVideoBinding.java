/*
 * Binds one video tile in the new-post list, reusing the ItemPhoto type and the photo adapter's
 * action listener. The video's image goes into ivPhotoBig. A tap on the tile asks the listener to
 * select the video, and a tap on the trash icon asks it to delete it. Setter calls and changes on
 * the observed ItemPhoto set bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes those bits to redo only the affected work. The play icon and content layout are looked
 * up by id and carry no bound values.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.santalu.aspectratioimageview.AspectRatioImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.ui.post.newpost.addphoto.NewPostPhotoAdapter;
import com.ralsalin.android.widget.SquareHorizontalRelativeLayout;

public class ItemPostVideoBinding extends ViewDataBinding implements OnClickListener.Listener {

    // Fields
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits of pending work: 0x1 means the photo changed, 0x2 the listener changed, and 0x4 a full
     * rebind. It starts at -1, and the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private NewPostPhotoAdapter.ActionListener mListener;
    @Nullable
    private ItemPhoto mPhoto;
    @NonNull
    public final AspectRatioImageView ivPhotoBig;
    @NonNull
    public final AspectRatioImageView ivPlayVideo;
    @NonNull
    public final AspectRatioImageView ivTrash;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final SquareHorizontalRelativeLayout rlContent;


    // callback impls
    @Nullable
    private final View.OnClickListener mCallback126;
    @Nullable
    private final View.OnClickListener mCallback127;

    static {
        sViewsWithIds.put(R.id.rl_content, 4);
        sViewsWithIds.put(R.id.iv_play_video, 5);
    }

    public ItemPostVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field; slot 0 holds the photo registered by setPhoto.
        super(bindingComponent, root, 1);

        // Fills six slots: tagged views at their tag index, and id-mapped views at the slots from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        ivPhotoBig = (AspectRatioImageView) bindings[2];
        ivPhotoBig.setTag(null);
        // ivPlayVideo and rlContent are found by id, so their tags are left unchanged; the tagged
        // views have their lookup tag cleared.
        ivPlayVideo = (AspectRatioImageView) bindings[5];
        ivTrash = (AspectRatioImageView) bindings[3];
        ivTrash.setTag(null);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        rlContent = (SquareHorizontalRelativeLayout) bindings[4];
        setRootTag(root);
        // listeners
        mCallback126 = new OnClickListener(this, 1);
        mCallback127 = new OnClickListener(this, 2);
        // Requests the first pass, which installs the click listeners and binds the current photo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x4 outright; it passes both the 0x4 and 0x5 masks, so any dropped 0x1
                // or 0x2 bits still get their work done.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 48 sets the listener and id 60 sets the photo; any other id returns false. A value of
        // the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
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

    public void setListener(@Nullable NewPostPhotoAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Only the bit is set, because the click handlers read mListener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public NewPostPhotoAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setPhoto(@Nullable ItemPhoto Photo) {
        // Moves slot-0 observation to the new photo before storing it, so its later changes call
        // onFieldChange.
        updateRegistration(0, Photo);
        this.mPhoto = Photo;
        synchronized (this) {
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
        // Only slot 0 is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePhoto((ItemPhoto) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoto(ItemPhoto Photo, int fieldId) {
        // A whole-object change (field id 0) marks the photo dirty; other field ids request no
        // rebind.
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
        synchronized (this) {
            // Reads and clears the bits under the lock so changes made during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.post.newpost.addphoto.NewPostPhotoAdapter.ActionListener adapterActionListener = mListener;
        com.ralsalin.android.dto.ItemPhoto photo = mPhoto;

        // Example: straight after construction dirtyFlags is 0x4, and 0x4 & 0x5 is nonzero, so the
        // image is bound even while the photo is still null.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingPhotoHelper.setItemPhoto(this.ivPhotoBig, photo);
        }
        // The tile body gets callback 1 (select) and the trash icon gets callback 2 (delete); this
        // happens only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivTrash.setOnClickListener(mCallback127);
            this.mboundView1.setOnClickListener(mCallback126);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 calls onSelectVideo and id 2 calls onDeleteVideo, each with the photo held at tap
        // time; both do nothing while no listener is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.ralsalin.android.ui.post.newpost.addphoto.NewPostPhotoAdapter.ActionListener adapterActionListener = mListener;
                // photo
                com.ralsalin.android.dto.ItemPhoto photo = mPhoto;
                // listener != null
                boolean adapterActionListenerJavaLangObjectNull = false;



                adapterActionListenerJavaLangObjectNull = (adapterActionListener) != (null);
                if (adapterActionListenerJavaLangObjectNull) {


                    adapterActionListener.onSelectVideo(photo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.ralsalin.android.ui.post.newpost.addphoto.NewPostPhotoAdapter.ActionListener adapterActionListener = mListener;
                // photo
                com.ralsalin.android.dto.ItemPhoto photo = mPhoto;
                // listener != null
                boolean adapterActionListenerJavaLangObjectNull = false;



                adapterActionListenerJavaLangObjectNull = (adapterActionListener) != (null);
                if (adapterActionListenerJavaLangObjectNull) {


                    adapterActionListener.onDeleteVideo(photo);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemPostVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPostVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the inflated layout is this class's layout.
        return (ItemPostVideoBinding)DataBindingUtil.inflate(inflater, com.ralsalin.android.R.layout.item_post_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPostVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPostVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then applies the tag check in bind.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_post_video, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPostVideoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPostVideoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's tag with a RuntimeException showing the
        // tag found.
        if (!"layout/item_post_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPostVideoBinding(bindingComponent, view);
    }
}
