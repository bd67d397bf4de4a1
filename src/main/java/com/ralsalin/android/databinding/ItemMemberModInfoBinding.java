/*
 * Binds one member row to a Member, a description string and a click listener, using a bit mask of
 * dirty flags to link setters to view updates. Each setter stores its value, sets its bit under
 * the object lock and requests a rebind. executeBindings later takes the mask and clears it in one
 * step, then updates only the views whose bits are set. The constructor maps the views, creates
 * the click callback and marks a full rebind, so the first pass writes both texts and attaches the
 * row's click handler. A click reads the listener and member current at tap time, not at bind
 * time.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

/**
 * Binds one member row of the shop's member figures: the member's name and since when. A tap hands
 * the member to the listener.
 */
public class ItemMemberModInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so tv_name goes to slot 1 and tv_value to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvValue;
    // variables
    @Nullable
    private String mDescription;
    @Nullable
    private com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes.MembersModInfoAdapter.ActionListener mListener;
    @Nullable
    private com.ralsalin.android.dto.Member mMember;
    @Nullable
    private Object mVariable20;
    @Nullable
    private Object mVariable59;
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemMemberModInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 sizes the array for the root plus the two mapped views, so it must cover
        // every slot used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvValue = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with just the full-rebind bit, and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending variable bits are dropped. Bit
                // 0x20 is part of every mask that executeBindings tests, so all views are
                // rewritten anyway.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged, so
        // setVariable(24, s) acts the same as setDescription(s). A value of the wrong type for its
        // id fails the cast with a ClassCastException. An unknown id changes nothing and returns
        // false.
        if (24 == variableId) {
            setDescription((String) variable);
        }
        else if (48 == variableId) {
            setListener((com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes.MembersModInfoAdapter.ActionListener) variable);
        }
        else if (49 == variableId) {
            setMember((com.ralsalin.android.dto.Member) variable);
        }
        else if (20 == variableId) {
            // Ids 20 and 59 have no typed setter. The value is kept as a plain Object, and only
            // its own dirty bit is raised: 0x8 here, 0x10 for id 59.
            this.mVariable20 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else if (59 == variableId) {
            this.mVariable59 = variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(59);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters: the field is written before the bit is raised and the rebind requested,
     * so the pass that sees bit 0x1 reads the new value. A null description is passed on to the
     * value text as is.
     */
    public void setDescription(@Nullable String description) {
        this.mDescription = description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public String getDescription() {
        return mDescription;
    }

    /**
     * Raises bit 0x2, which is not in the 0x24, 0x21 or 0x20 masks, so no view is rewritten. A new
     * listener still takes effect because clicks read mListener when they happen.
     */
    public void setListener(@Nullable com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes.MembersModInfoAdapter.ActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes.MembersModInfoAdapter.ActionListener getListener() {
        return mListener;
    }

    /**
     * Raises bit 0x4, which falls inside the 0x24 mask, so only the name view is rewritten on the
     * next pass.
     */
    public void setMember(@Nullable com.ralsalin.android.dto.Member member) {
        this.mMember = member;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.dto.Member getMember() {
        return mMember;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind and the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.dto.User memberMember = null;
        String memberName = null;
        com.ralsalin.android.dto.Member member = mMember;
        // 0x24 is the member bit 0x4 plus the full-rebind bit 0x20. For example, after setMember
        // alone the mask is 0x4, and 0x4 & 0x24 = 0x4, so the name is rewritten. The 0x21 test
        // fails, so the value view is left alone.
        if ((dirtyFlags & 0x24L) != 0) {
            // A null member, or a member with no user, leaves memberName null, so the name view
            // gets null text instead of throwing.
            if (member != null) {
                memberMember = member.getMember();
            }
            if (memberMember != null) {
                memberName = memberMember.getFullName();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, memberName);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, mDescription);
        }
        // The click listeners are attached only on a full rebind. They read the current variables
        // on each click.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics.membes.MembersModInfoAdapter.ActionListener listener = mListener;
                com.ralsalin.android.dto.Member member = mMember;
                // With no listener the tap does nothing. Only the listener is checked, so a null
                // member is still passed on.
                if (listener != null) {
                    listener.onUserClicked(member);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemMemberModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMemberModInfoBinding>inflate(inflater, R.layout.item_member_mod_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMemberModInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberModInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached, and bind checks its layout tag
        // before wrapping it.
        return bind(inflater.inflate(R.layout.item_member_mod_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMemberModInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberModInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view is refused here before its
        // children are looked up.
        if (!"layout/item_member_mod_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMemberModInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): listener
        flag 2 (0x4L): member
        flag 3 (0x8L): variable 20
        flag 4 (0x10L): variable 59
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
