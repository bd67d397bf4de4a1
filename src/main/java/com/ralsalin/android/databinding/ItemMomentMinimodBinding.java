/*
 * Binds a card view to a MiniModReservation, a Post and an ActionListener. The reservation
 * supplies the avatar, title and follow button text; the post supplies its creation time and
 * title. Five clickable views are routed to the listener. Each setter stores its value, sets a
 * dirty bit and requests a rebind; executeBindings snapshots and clears the bits, then updates
 * only the views tied to what changed. The reservation and the post are registered as observables
 * in slots 0 and 1, so whole-object notifications from either mark their bit again. Clicks go
 * through numbered callback wrappers that read the listener and reservation at click time.
 */
package com.ralsalin.android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.ui.home.feed.moment.momentminimod.MomentMinimodAdapter;

/**
 * Implements the click listener interface so the five wrappers can call _internalCallbackOnClick
 * with their source id.
 */
public class ItemMomentMinimodBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression, mapped to binding indices 8, 9 and 10.
     * mapBindings finds them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 8);
        sViewsWithIds.put(R.id.ll_btn_follow, 9);
        sViewsWithIds.put(R.id.rv_horizontal, 10);
    }
    /**
     * Its text switches between the follow and unfollow strings according to
     * reservation.isFollowed(); a click goes to onFollowingClicked.
     */
    @NonNull
    public final android.widget.TextView btnFollow;
    @NonNull
    public final android.widget.TextView btnReservation;
    /**
     * Its image comes from BindingPhotoHelper, which is given the whole reservation. A click calls
     * the same handler as the title.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgAvatar;
    @NonNull
    public final android.widget.LinearLayout llBtnFollow;
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * Shows reservation.getTitle() and is clickable.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Filled by BindingAdapterHelper.setCreatedAt from the whole post.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows post.getTitle().
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvHorizontal;
    /**
     * A click goes to onMoreClicked.
     */
    @NonNull
    public final android.widget.TextView tvSeeAll;
    /**
     * Read only inside the click callbacks, never by executeBindings.
     */
    @Nullable
    private com.ralsalin.android.ui.home.feed.moment.momentminimod.MomentMinimodAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.MiniModReservation mReservation;
    @Nullable
    private com.ralsalin.android.dto.Post mPost;
    /**
     * Bits are 0x1 reservation, 0x2 post, 0x4 listener and 0x8 full rebind, always guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The numeric suffixes in these names differ from the source ids; routing goes by the id
     * passed in the constructor. The mapping is 182→1 avatar, 183→2 title, 184→3 follow, 185→4
     * chat and 186→5 see all.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    public ItemMomentMinimodBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: slot 0 is the reservation and slot 1 is the post.
        super(bindingComponent, root, 2);
        // The 11 entries are the 8 tagged views plus the three id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnFollow = (android.widget.TextView) bindings[4];
        this.btnFollow.setTag(null);
        this.btnReservation = (android.widget.TextView) bindings[5];
        this.btnReservation.setTag(null);
        this.imgAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.imgAvatar.setTag(null);
        // Found by id, so there is no binding tag to clear; the same holds for rootView and
        // rvHorizontal.
        this.llBtnFollow = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[8];
        this.rvHorizontal = (android.support.v7.widget.RecyclerView) bindings[10];
        this.tvSeeAll = (android.widget.TextView) bindings[6];
        this.tvSeeAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback184 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback185 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback182 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback183 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own passes all three masks (0x9, 0xa and 0x8), so every view is
                // refreshed.
                mDirtyFlags = 0x8L;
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
        // An unknown id leaves everything unchanged and returns false.
        boolean variableSet = true;
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.home.feed.moment.momentminimod.MomentMinimodAdapter.ActionListener) variable);
        }
        else if (68 == variableId) {
            setReservation((com.ralsalin.android.dto.MiniModReservation) variable);
        }
        else if (62 == variableId) {
            setPost((com.ralsalin.android.dto.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which executeBindings never tests, so no view changes; the new listener is
     * used from the next click.
     */
    public void setListener(@Nullable MomentMinimodAdapter.ActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
        // Registering first swaps the object watched in slot 0, so notifications from the old
        // reservation stop reaching onFieldChange.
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
    public void setPost(@Nullable Post Post) {
        // Does the same swap for slot 1, so the old post stops notifying this binding.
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
        switch (localFieldId) {
            case 0 :
                return onChangeReservation((com.ralsalin.android.dto.MiniModReservation) object, fieldId);
            case 1 :
                return onChangePost((com.ralsalin.android.dto.Post) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReservation(com.ralsalin.android.dto.MiniModReservation Reservation, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notification for a single property id is ignored and leaves the flags untouched.
        return false;
    }
    private boolean onChangePost(com.ralsalin.android.dto.Post Post, int fieldId) {
        // field id 0 means the whole object changed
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
        // Snapshot and clear under the lock; a setter running during this pass sets its bit again
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.home.feed.moment.momentminimod.MomentMinimodAdapter.ActionListener listener = mListener;
        com.ralsalin.android.dto.MiniModReservation reservation = mReservation;
        java.lang.String reservationTitle = null;
        java.lang.String postTitle = null;
        com.ralsalin.android.dto.Post post = mPost;
        // With a null reservation these stay false and null, so the button gets the follow string
        // and the title text is set to null.
        boolean reservationIsFollowed = false;
        java.lang.String btnFollowUnfollowBtnFollowFollow = null;

        // Mask 0x9 means reservation changed or a full rebind. If isFollowed() is true,
        // R.string.unfollow_button is used; if it is false or the reservation is null,
        // R.string.follow_button is used. Both are looked up through btnFollow's resources.
        if ((dirtyFlags & 0x9L) != 0) {
                if (reservation != null) {
                    // read reservation.title
                    reservationTitle = reservation.getTitle();
                    // read reservation.followed
                    reservationIsFollowed = reservation.isFollowed();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(reservationIsFollowed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read reservation.followed ? @string/unfollow_button : @string/follow_button
                btnFollowUnfollowBtnFollowFollow = ((reservationIsFollowed) ? (btnFollow.getResources().getString(R.string.unfollow_button)) : (btnFollow.getResources().getString(R.string.follow_button)));
        }
        // Mask 0xa means post changed or a full rebind. A setPost alone gives 0x2: 0x2 & 0xa = 0x2
        // runs this block, while 0x2 & 0x9 = 0 skips the reservation views.
        if ((dirtyFlags & 0xaL) != 0) {
                if (post != null) {
                    // read post.title
                    postTitle = post.getTitle();
                }
        }
        // Listeners are attached only on a full rebind. They read mListener and mReservation when
        // clicked, so they never need re-attaching.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnFollow.setOnClickListener(mCallback184);
            this.btnReservation.setOnClickListener(mCallback185);
            this.imgAvatar.setOnClickListener(mCallback182);
            this.mboundView2.setOnClickListener(mCallback183);
            this.tvSeeAll.setOnClickListener(mCallback186);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, btnFollowUnfollowBtnFollowFollow);
            // Given the reservation even when it is null.
            com.ralsalin.android.binding.BindingPhotoHelper.setMinimodReversion(this.imgAvatar, reservation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reservationTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Given the whole post object, which may be null.
            com.ralsalin.android.binding.BindingAdapterHelper.setCreatedAt(this.mboundView3, post);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, postTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralsalin.android.dto.MiniModReservation reservation = null;
        com.ralsalin.android.ui.home.feed.moment.momentminimod.MomentMinimodAdapter.ActionListener listener = null;
        boolean listenerJavaLangObjectNull = false;

        // Source ids 1 and 2 (avatar and title) both call onMinimodClicked. Without a listener the
        // click is dropped; the reservation is passed even if null.
        switch(sourceId) {
            case 5: {
                reservation = mReservation;
                listener = mListener;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onMoreClicked(reservation);
                }
                break;
            }
            case 4: {
                reservation = mReservation;
                listener = mListener;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onChatClicked(reservation);
                }
                break;
            }
            case 1: {
                reservation = mReservation;
                listener = mListener;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onMinimodClicked(reservation);
                }
                break;
            }
            case 2: {
                reservation = mReservation;
                listener = mListener;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onMinimodClicked(reservation);
                }
                break;
            }
            case 3: {
                reservation = mReservation;
                listener = mListener;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onFollowingClicked(reservation);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemMomentMinimodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMomentMinimodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; with attachToRoot true the
        // view is added to root.
        return android.databinding.DataBindingUtil.<ItemMomentMinimodBinding>inflate(inflater, com.ralsalin.android.R.layout.item_moment_minimod, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMomentMinimodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMomentMinimodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the root tag is checked.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_moment_minimod, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMomentMinimodBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMomentMinimodBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view lacking this layout's root tag is rejected with a RuntimeException.
        if (!"layout/item_moment_minimod_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMomentMinimodBinding(bindingComponent, view);
    }

}
