/*
 * Binds a post thumbnail and a tap action into an item layout whose root is a RelativeLayout
 * holding two image views. Each setter stores a value, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the same lock, then pushes only
 * the affected values into the views. Reservation and post are also registered as observables, so
 * their own change events set the same bits through onFieldChange. A tap on the root reads the
 * current fields at that moment and forwards the post and reservation to the listener.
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

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.ui.home.feed.moment.momentminimod.MomentMinimodAdapter;

/**
 * Doubles as the click sink: the root's listener calls back into _internalCallbackOnClick here, so
 * clicks always see the latest stored fields.
 */
public class ItemMomentMinimodPostsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id; the value 2 is the
        // slot in the mapped bindings array where ivPlayVideo is placed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play_video, 2);
    }
    // views
    @NonNull
    public final com.santalu.aspectratioimageview.AspectRatioImageView ivPlayVideo;
    @NonNull
    public final com.joooonho.SelectableRoundedImageView ivPost;
    @NonNull
    public final RelativeLayout rootView;
    // variables
    @Nullable
    private MomentMinimodAdapter.ActionListener mListener;
    @Nullable
    private MiniModReservation mReservation;
    @Nullable
    private int mWidth;
    @Nullable
    private Post mPost;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMomentMinimodPostsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable local fields, matching the registration slots 0
        // (reservation) and 1 (post) used by updateRegistration below.
        super(bindingComponent, root, 2);
        // Collects 3 views into an array: slots 0 and 1 are found by their binding tags, and slot
        // 2 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivPlayVideo = (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2];
        this.ivPost = (com.joooonho.SelectableRoundedImageView) bindings[1];
        // Clears the tag that was only needed to locate this view during mapping.
        this.ivPost.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 1);
        // Replaces the initial all-ones flag value with only the invalidate-all bit, which
        // executeBindings treats as a request to redo everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the listener bit that executeBindings never tests, counts
            // as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a generic variable id to the typed setter; an unknown id leaves everything
        // unchanged and returns false so the caller knows it was not accepted.
        if (48 == variableId) {
            setListener((MomentMinimodAdapter.ActionListener) variable);
        }
        else if (68 == variableId) {
            setReservation((MiniModReservation) variable);
        }
        else if (87 == variableId) {
            setWidth((Integer) variable);
        }
        else if (62 == variableId) {
            setPost((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable MomentMinimodAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only the dirty bit changes here; the listener is read lazily when a click arrives,
            // so replacing it takes effect on the next tap even before a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public MomentMinimodAdapter.ActionListener getListener() {
        return mListener;
    }
    public void setReservation(@Nullable MiniModReservation Reservation) {
        // Observing the reservation in slot 0 means its change notifications arrive in
        // onFieldChange with localFieldId 0, which sets the same 0x1 bit as calling this setter.
        updateRegistration(0, Reservation);
        this.mReservation = Reservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public MiniModReservation getReservation() {
        return mReservation;
    }
    public void setWidth(int Width) {
        this.mWidth = Width;
    }
    public int getWidth() {
        return mWidth;
    }
    public void setPost(@Nullable Post Post) {
        // Slot 1 ties the post's change events to onChangePost, which sets bit 0x2 and so
        // refreshes the thumbnail.
        updateRegistration(1, Post);
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Nullable
    public Post getPost() {
        return mPost;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observable's change by registration slot; any other slot reports no change and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeReservation((MiniModReservation) object, fieldId);
            case 1 :
                return onChangePost((Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReservation(MiniModReservation Reservation, int fieldId) {
        // Only field id 0 marks the reservation dirty; a change event for any other field id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePost(Post Post, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a setter that runs during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MomentMinimodAdapter.ActionListener listener = mListener;
        MiniModReservation reservation = mReservation;
        Post post = mPost;

        // The thumbnail is redrawn when the post bit or the invalidate-all bit is set; for
        // example, after setPost the flags are 0x2, 0x2 & 0x12 is nonzero, so the photo updates,
        // while 0x2 & 0x10 is zero so the click listener is not reattached.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingPhotoHelper.setPostThumb(this.ivPost, post);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click listener is attached only on a full invalidation, which is enough because
            // it reads the fields itself at click time.
            this.rootView.setOnClickListener(mCallback102);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reservation
        MiniModReservation reservation = mReservation;
        // post
        Post post = mPost;
        // listener
        MomentMinimodAdapter.ActionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;



        // With no listener set a tap does nothing; post and reservation may still be null and are
        // passed on as they are.
        listenerJavaLangObjectNull1 = (listener) != (null);
        if (listenerJavaLangObjectNull1) {




            listener.onPostClicked(post, reservation);
        }
    }
    @NonNull
    public static ItemMomentMinimodPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the two-argument inflate below goes through
        // DataBindingUtil with the parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMomentMinimodPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMomentMinimodPostsBinding)DataBindingUtil.<ItemMomentMinimodPostsBinding>inflate(inflater, R.layout.item_moment_minimod_posts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMomentMinimodPostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMomentMinimodPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting view directly.
        return bind(inflater.inflate(R.layout.item_moment_minimod_posts, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMomentMinimodPostsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMomentMinimodPostsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, throwing before any field is
        // assigned.
        if (!"layout/item_moment_minimod_posts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMomentMinimodPostsBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: reservation
        0x2L: post
        0x4L: listener
        0x10L: invalidate all
    flag mapping end*/
}
