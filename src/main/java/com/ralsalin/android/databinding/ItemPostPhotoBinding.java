/*
 * Binds one photo tile in the new-post photo list. It holds an ItemPhoto and an adapter action
 * listener, draws the photo into the tile image, and shows a text view only when the photo is a
 * cover. Taps on the tile and on the trash icon are routed back to the listener. The setters and
 * observed photo changes OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then updates only the views each bit concerns. The
 * click handlers read the listener and photo when the tap happens, so neither has to be set before
 * the views are wired.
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
import android.widget.TextView;

import com.santalu.aspectratioimageview.AspectRatioImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.ui.post.newpost.addphoto.NewPostPhotoAdapter;
import com.ralsalin.android.widget.SquareHorizontalRelativeLayout;

public class ItemPostPhotoBinding extends ViewDataBinding implements OnClickListener.Listener {

    // Fields
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits of pending work: 0x1 means the photo changed, 0x2 the listener changed, and 0x4 a full
     * rebind set by invalidateAll. It starts at -1 (all bits), and the constructor narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private NewPostPhotoAdapter.ActionListener mListener;
    @Nullable
    private ItemPhoto mPhoto;
    @NonNull
    public final AspectRatioImageView ivTrash;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final AspectRatioImageView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final SquareHorizontalRelativeLayout rlContent;


    // callback impls
    @Nullable
    private final View.OnClickListener mCallback128;
    @Nullable
    private final View.OnClickListener mCallback129;

    static {
        sViewsWithIds.put(R.id.rl_content, 5);
    }

    public ItemPostPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields; setPhoto uses slot 0 through
        // updateRegistration.
        super(bindingComponent, root, 1);

        // Walks the root view tree into a 6-slot array: tagged views land at their tag index, and
        // views listed in sViewsWithIds land at their mapped index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        ivTrash = (AspectRatioImageView) bindings[3];
        // Clears the lookup tag once the view is found; rlContent is found by id and so keeps its
        // own tag.
        ivTrash.setTag(null);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (AspectRatioImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        rlContent = (SquareHorizontalRelativeLayout) bindings[5];
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 1);
        mCallback129 = new OnClickListener(this, 2);
        // Sets the 0x4 bit so the first executeBindings installs the click listeners. Because the
        // photo mask 0x5 includes 0x4, it also binds the photo, which is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped; 0x4 alone
                // still passes both masks tested in executeBindings.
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
        // Returns true only for id 48, routed to setListener, and id 60, routed to setPhoto. Any
        // other id is ignored and reports false. A value of the wrong type for a known id fails at
        // the cast with ClassCastException.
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
            // executeBindings never tests 0x2, because the click handlers read mListener when a
            // tap arrives; a new listener takes effect on the next tap.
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
        // Registration comes before the assignment so that observation in slot 0 moves from the
        // old photo to the new one. Later changes on the new photo then reach onFieldChange with
        // localFieldId 0.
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other slot returns false and requests
                // no rebind.
                return onChangePhoto((ItemPhoto) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoto(ItemPhoto Photo, int fieldId) {
        // Only field id 0, the whole-object change, marks the photo dirty. A change reported for
        // any other single property returns false and leaves the views as they are.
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
            // Takes and clears the bits in one locked step, so a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.post.newpost.addphoto.NewPostPhotoAdapter.ActionListener adapterActionListener = mListener;
        int photoIsCoverViewVISIBLEViewGONE = 0;
        com.ralsalin.android.dto.ItemPhoto photo = mPhoto;
        boolean photoIsCover = false;

        // Mask 0x5 means photo changed or full rebind. Example: after setPhoto with a photo whose
        // isCover() is true, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the cover text
        // becomes View.VISIBLE. With isCover() false or a null photo, photoIsCover stays false and
        // the text becomes View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (photo != null) {
                    // read photo.isCover
                    photoIsCover = photo.isCover();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(photoIsCover) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read photo.isCover ? View.VISIBLE : View.GONE
                photoIsCoverViewVISIBLEViewGONE = ((photoIsCover) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are installed only on a full rebind because the callback objects never change:
        // the tile body gets callback 1 (select) and the trash icon gets callback 2 (delete).
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivTrash.setOnClickListener(mCallback129);
            this.mboundView1.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Drawing is delegated to BindingPhotoHelper, which is called even when the photo is
            // null.
            BindingPhotoHelper.setItemPhoto(this.mboundView2, photo);
            this.mboundView4.setVisibility(photoIsCoverViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 calls
        // onSelectPhoto and 2 calls onDeletePhoto. Both pass the photo held at tap time, which may
        // be null. With no listener set, a tap does nothing.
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


                    adapterActionListener.onSelectPhoto(photo);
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


                    adapterActionListener.onDeletePhoto(photo);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemPostPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPostPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from it; the cast holds
        // because the layout id is this class's layout.
        return (ItemPostPhotoBinding)DataBindingUtil.inflate(inflater, com.ralsalin.android.R.layout.item_post_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPostPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPostPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the view through bind's tag check.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_post_photo, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPostPhotoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPostPhotoBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here with a
        // RuntimeException that names the tag it found.
        if (!"layout/item_post_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPostPhotoBinding(bindingComponent, view);
    }
}
