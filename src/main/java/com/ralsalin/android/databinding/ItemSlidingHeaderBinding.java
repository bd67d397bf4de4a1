/*
 * Binds the sliding-drawer header layout to a user, a login flag, a drawer item, a position and a
 * selection listener. It pushes their values into the views and routes four click targets back to
 * the listener. Each setter stores its value, sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits are
 * set. User and ItemDrawer are also registered as observed objects, so a change reported by either
 * re-marks its bit through onFieldChange. Instances come from the static inflate and bind methods,
 * which require the root view to carry the layout tag checked in bind.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.home.mainhome.menu.DrawerAdapter;
import com.ralsalin.android.ui.home.mainhome.menu.ItemDrawer;
import com.ralsalin.android.widget.SquareHorizontalImageView;

/**
 * Clicks from the four shared OnClickListener instances come back through
 * _internalCallbackOnClick, each with the id it was built with.
 */
public class ItemSlidingHeaderBinding extends ViewDataBinding implements OnClickListener.Listener {
    
	/**
	 * The layout has no included layouts, so mapBindings receives null for them.
	 */
	@Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
	/**
	 * Maps ids of views without binding expressions to their slots in the mapBindings array, so
	 * those views are found by id rather than by binding tag.
	 */
	@Nullable
    private static final SparseIntArray sViewsWithIds;
    
	/**
	 * Slots 9 to 14 sit above the tagged views in slots 0 to 8, so the 15-slot array built in the
	 * constructor holds every view.
	 */
	static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_avatar_siding, 9);
        sViewsWithIds.put(R.id.iv_chart, 10);
        sViewsWithIds.put(R.id.tv_today, 11);
        sViewsWithIds.put(R.id.tv_last_month, 12);
        sViewsWithIds.put(R.id.spinner, 13);
        sViewsWithIds.put(R.id.icon, 14);
    }
    
	// views
    @NonNull
    public final SquareHorizontalImageView icon;
    @NonNull
    public final ImageView ivChart;
    @NonNull
    public final CircularImageView ivPhoto;
    @NonNull
    public final RelativeLayout layoutAvatarSiding;
    @NonNull
    public final LinearLayout layoutItemSiding;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final View mboundView6;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvEditProfile;
    @NonNull
    public final TextView tvLastMonth;
    @NonNull
    public final TextView tvToday;
    @NonNull
    public final TextView tvTotalPost;
    @NonNull
    public final TextView tvUsername;
    // variables
    @Nullable
    private ItemDrawer mItemDrawer;
    @Nullable
    private DrawerAdapter.OnItemSelectedListener mListener;
    @Nullable
    private User mUser;
    @Nullable
    private boolean mIsLogged;
    @Nullable
    private int mPosition;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit layout: 0x1 user, 0x2 drawer item, 0x4 listener, 0x8 login flag, 0x10 position, 0x20
     * full refresh; 0x40 and 0x80 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * The 2 passed to super is the number of observable slots, matching local field ids 0 (user)
     * and 1 (drawer item) used by updateRegistration and onFieldChange.
     */
    public ItemSlidingHeaderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree once and fills 15 slots: tagged views by their tag
        // index, the rest through the id table above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.icon = (SquareHorizontalImageView) bindings[14];
        this.ivChart = (ImageView) bindings[10];
        this.ivPhoto = (CircularImageView) bindings[2];
        // Clearing the tag removes the binding marker once mapBindings has located this view.
        this.ivPhoto.setTag(null);
        this.layoutAvatarSiding = (RelativeLayout) bindings[9];
        this.layoutItemSiding = (LinearLayout) bindings[7];
        this.layoutItemSiding.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.spinner = (AppCompatSpinner) bindings[13];
        this.title = (TextView) bindings[8];
        this.title.setTag(null);
        this.tvEditProfile = (TextView) bindings[5];
        this.tvEditProfile.setTag(null);
        this.tvLastMonth = (TextView) bindings[12];
        this.tvToday = (TextView) bindings[11];
        this.tvTotalPost = (TextView) bindings[4];
        this.tvTotalPost.setTag(null);
        this.tvUsername = (TextView) bindings[3];
        this.tvUsername.setTag(null);
        this.setRootTag(root);
        // Each listener carries the id that _internalCallbackOnClick switches on: 1 the photo, 2
        // edit profile, 3 the view in slot 6, 4 the item row, following the assignments in
        // executeBindings.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback3 = new OnClickListener(this, 3);
        // Marks everything dirty, so the first rebind attaches click listeners and fills all bound
        // values.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll()
    {
        // The flags are replaced rather than ORed; 0x20 alone is enough because every update block
        // in executeBindings also tests that bit.
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        // Uses the same monitor as the setters and executeBindings, so a bit set on another thread
        // is seen here.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * An id this layout does not declare returns false, so the caller can tell the variable does
     * not belong to this binding.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)
    {
        boolean variableSet = true;
        if (48 == variableId) {
            this.setListener((DrawerAdapter.OnItemSelectedListener)variable);
        }
        else if (40 == variableId) {
            this.setIsLogged((Boolean)variable);
        }
        else if (84 == variableId) {
            this.setUser((User)variable);
        }
        else if (61 == variableId) {
            this.setPosition((Integer)variable);
        }
        else if (43 == variableId) {
            this.setItemDrawer((ItemDrawer)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Only the dirty bit changes and no view is redrawn for it, because the click callbacks read
     * mListener at the moment of the click.
     */
    public void setListener(@Nullable final DrawerAdapter.OnItemSelectedListener listener)
    {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Nullable
    public DrawerAdapter.OnItemSelectedListener getListener()
    {
        return this.mListener;
    }
    
    /**
     * Bit 0x8 drives the visibility of the block in slot 1 on the next pass.
     */
    public void setIsLogged(final boolean isLogged)
    {
        this.mIsLogged = isLogged;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }
    
    public boolean getIsLogged()
    {
        return this.mIsLogged;
    }
    
    public void setUser(@Nullable final User user)
    {
        // Registering slot 0 first moves observation from the old user to the new one, so changes
        // on a replaced user no longer mark this binding dirty.
        this.updateRegistration(0, user);
        this.mUser = user;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }
    
    @Nullable
    public User getUser()
    {
        return this.mUser;
    }
    
    /**
     * As with the listener, the position is read only on click, so its bit triggers no view
     * update.
     */
    public void setPosition(final int position)
    {
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }
    
    public int getPosition()
    {
        return this.mPosition;
    }
    
    public void setItemDrawer(@Nullable final ItemDrawer itemDrawer)
    {
        // Slot 1 observes the drawer item, so its property changes reach onChangeItemDrawer.
        this.updateRegistration(1, itemDrawer);
        this.mItemDrawer = itemDrawer;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }
    
    @Nullable
    public ItemDrawer getItemDrawer()
    {
        return this.mItemDrawer;
    }
    
    /**
     * localFieldId is the slot given to updateRegistration; returning true reports that this
     * binding needs a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        switch (localFieldId) {
            case 0: {
                return this.onChangeUser((User)object, fieldId);
            }
            case 1: {
                return this.onChangeItemDrawer((ItemDrawer)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    /**
     * Only fieldId 0 counts as a change and marks the user bit; any other field id returns false
     * and leaves the views as they are.
     */
    private boolean onChangeUser(final User user, final int fieldId)
    {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeItemDrawer(final ItemDrawer itemDrawer, final int fieldId)
    {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Works on a snapshot: flags are copied and cleared under the lock, then variables are read
     * outside it, so a setter called mid-pass sets fresh bits for the next rebind. Example:
     * setUser then setIsLogged before a pass gives 0x9. Since 0x9 & 0x28 is nonzero, visibility
     * updates, and since 0x9 & 0x21 is nonzero, photo, post count and name update. 0x9 & 0x22 is
     * 0, so the title is untouched, and 0x20 is clear, so listeners are not reattached.
     */
    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
    	final boolean isLogged;
    	String userUsername;
    	final User user;
    	final DrawerAdapter.OnItemSelectedListener listener;
    	int isLoggedVisibility = 0;
    	synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        userUsername = null;
        user = this.mUser;
        isLogged = this.mIsLogged;
        listener = this.mListener;
        final ItemDrawer itemDrawer = this.mItemDrawer;
        // 0x28 means the login flag changed or a full refresh is due.
        if ((dirtyFlags & 0x28L) != 0x0L) {
            if ((dirtyFlags & 0x28L) != 0x0L) {
                if (isLogged) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // the header block is hidden when the user is not logged in
            if (!isLogged) {
                // Otherwise visibility stays 0, which is View.VISIBLE.
                isLoggedVisibility = View.GONE;
            }
        }
        // With a null user the name stays null, yet the user-driven views below are still updated
        // with that null.
        if ((dirtyFlags & 0x21L) != 0x0L && user != null) {
            userUsername = user.getFullName();
        }

    	// Click listeners are set only on a full refresh, since they depend on no variable.
    	if (
        	(dirtyFlags & 0x20L) != 0x0L) {
            this.ivPhoto.setOnClickListener(this.mCallback1);
            this.layoutItemSiding.setOnClickListener(this.mCallback4);
            this.mboundView6.setOnClickListener(this.mCallback3);
            this.tvEditProfile.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x21L) != 0x0L) {
            BindingPhotoHelper.setUserLager(this.ivPhoto, user);
            BindingAdapterHelper.setTotalPost(this.tvTotalPost, user);
            BindingAdapterHelper.setText(this.tvUsername, userUsername);
        }
    	// Shares the 0x28 test with the block above, so visibility is applied only when it was
    	// recomputed.
    	if ((dirtyFlags & 0x28L) != 0x0L) {
            this.mboundView1.setVisibility(isLoggedVisibility);
        }
        // Bit 0x2 is set both by setItemDrawer and when the observed item reports field 0 changed.
        if ((dirtyFlags & 0x22L) != 0x0L) {
            BindingAdapterHelper.setTitleMenu(this.title, itemDrawer);
        }
    }

    /**
     * sourceId is the id given to the OnClickListener; each branch reads the current fields at
     * click time and does nothing when no listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0)
    {
        boolean hasListener;
    	User user;
    	int position;
    	DrawerAdapter.OnItemSelectedListener listener;
    	switch (sourceId) {
        	case 1: {
                user = this.mUser;
                listener = this.mListener;
                hasListener = listener != null;
                if (hasListener) {
                    listener.onUserClicked(user);
                }
                break;
            }
       	 case 2: {
                user = this.mUser;
                listener = this.mListener;
                hasListener = listener != null;
                if (hasListener) {
                    listener.onSettingsClicked(user);
                }
                break;
            }
        // Id 3, attached to the view in slot 6, calls the listener with no argument.
        case 3:
            listener = this.mListener;
            hasListener = listener != null;
            if (hasListener) {
                listener.onSpinnerClicked();
            }
            break;
        // Id 4 passes the stored position, which is 0 if setPosition was never called.
        case 4: {
            position = this.mPosition;
            listener = this.mListener;
            hasListener = listener != null;
            if (hasListener) {
                listener.onItemSelected(position);
            }
        }
        break;
    }
	}
    
    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static ItemSlidingHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
	@NonNull
    public static ItemSlidingHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent)
    {
        return DataBindingUtil.<ItemSlidingHeaderBinding>inflate(inflater, R.layout.item_sliding_header, root, attachToRoot, bindingComponent);
    }
    
	@NonNull
    public static ItemSlidingHeaderBinding inflate(@NonNull final LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
	@NonNull
    public static ItemSlidingHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent)
    {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_sliding_header, null, false), bindingComponent);
    }
    
	@NonNull
    public static ItemSlidingHeaderBinding bind(@NonNull final View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
	@NonNull
    public static ItemSlidingHeaderBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent)
    {
        // The root of this layout must carry this tag; a view with any other tag, including null,
        // is rejected with an exception.
        if (!"layout/item_sliding_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSlidingHeaderBinding(bindingComponent, view);
    }
}
