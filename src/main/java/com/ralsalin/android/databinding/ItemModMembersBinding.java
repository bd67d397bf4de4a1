/*
 * Binds one member row to a Member and a listener. The constructor takes the eight views from the
 * inflated layout, creates three click callbacks and schedules a first bind. Setters store their
 * variable, set a bit in mDirtyFlags and request a rebind. Property changes on the Member (local
 * field 1) or on its nested User (local field 0) also set bits through onFieldChange.
 * executeBindings takes the pending bits under the lock and refreshes only the photo, name and
 * click listeners whose bits are set, and clicks reach _internalCallbackOnClick, which reads the
 * current member and listener at click time.
 */
package com.ralsalin.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;

/**
 * Each click callback made in the constructor calls back into this object with its own source id,
 * and _internalCallbackOnClick switches on that id.
 */
public class ItemModMembersBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array so
     * mapBindings still returns them; slots 5, 6 and 7 become rlStatus, tvTime and llAction.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_status, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.ll_action, 7);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUser;
    @NonNull
    public final android.widget.LinearLayout llAction;
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvAccept;
    @NonNull
    private final android.widget.TextView tvReject;
    @NonNull
    public final android.widget.RelativeLayout rlStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Nullable
    private com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMembersAdapter.MinimodMemberListener mListener;
    /**
     * Observed as local field 1, so a property change on it marks bit 0x2; the User it holds is
     * observed separately as local field 0.
     */
    @Nullable
    private com.ralsalin.android.dto.Member mMember;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackAccept;
    @Nullable
    private final android.view.View.OnClickListener mCallbackReject;
    @Nullable
    private final android.view.View.OnClickListener mCallbackUserMember;

    /**
     * The 2 passed to super is the number of observable local fields that updateRegistration can
     * track. Slot 0 is the root, slots 1 to 4 carry expressions and have their binding tags
     * cleared, and slots 5 to 7 are the plain ids from sViewsWithIds.
     */
    public ItemModMembersBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivUser = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.ivUser.setTag(null);
        this.llAction = (android.widget.LinearLayout) bindings[7];
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvAccept = (android.widget.TextView) bindings[3];
        this.tvAccept.setTag(null);
        this.tvReject = (android.widget.TextView) bindings[4];
        this.tvReject.setTag(null);
        this.rlStatus = (android.widget.RelativeLayout) bindings[5];
        this.tvTime = (android.widget.TextView) bindings[6];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallbackAccept = new OnClickListener(this, 2);
        mCallbackReject = new OnClickListener(this, 3);
        mCallbackUserMember = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it lies inside the 0xb mask used in executeBindings, so
                // this one bit refreshes the photo, the name and all three click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 selects the listener and 49 the member; any other id changes nothing and returns
        // false so the caller can tell it was not handled.
        if (48 == variableId) {
            setListener((com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMembersAdapter.MinimodMemberListener) variable);
        }
        else if (49 == variableId) {
            setMember((com.ralsalin.android.dto.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMembersAdapter.MinimodMemberListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is in no mask checked by executeBindings, because the click callbacks read
            // mListener when the click happens; the rebind it requests only clears the bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMembersAdapter.MinimodMemberListener getListener() {
        return mListener;
    }
    public void setMember(@Nullable com.ralsalin.android.dto.Member Member) {
        // Moves observation of local field 1 to the new Member, so changes on the previous Member
        // stop marking this binding dirty; null stops observation.
        updateRegistration(1, Member);
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the User reached through member.getMember() and registered
                // during executeBindings; local field 1 is the Member itself. Unknown ids return
                // false.
                return onChangeMemberMember((com.ralsalin.android.dto.User) object, fieldId);
            case 1 :
                return onChangeMember((com.ralsalin.android.dto.Member) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberMember(com.ralsalin.android.dto.User MemberMember, int fieldId) {
        // Field id 0 is the whole-object change notification; only that marks bit 0x1, and changes
        // of single properties return false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMember(com.ralsalin.android.dto.Member Member, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change arriving while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMembersAdapter.MinimodMemberListener listener = mListener;
        com.ralsalin.android.dto.User memberMember = null;
        com.ralsalin.android.dto.Member member = mMember;
        java.lang.String tvNameAndroidMemberMemberFullName = null;

        // Mask 0xb covers member.member, member and the full-invalidate bit, so a change to the
        // listener alone skips this block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (member != null) {
                    // read member.member
                    memberMember = member.getMember();
                }
                // Registration runs on every pass, null included, so a replaced or cleared nested
                // User is dropped from observation and a new one is picked up. With a null member
                // the photo helper and the name text both receive null.
                updateRegistration(0, memberMember);


                if (memberMember != null) {
                    // read member.member.fullName
                    tvNameAndroidMemberMemberFullName = memberMember.getFullName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.ralsalin.android.binding.BindingPhotoHelper.setUserThumb(this.ivUser, memberMember);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameAndroidMemberMemberFullName);
        }
        // Click listeners are attached only when bit 0x8 is set, that is after construction or
        // invalidateAll, since the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlRoot.setOnClickListener(mCallbackUserMember);
            this.tvAccept.setOnClickListener(mCallbackAccept);
            this.tvReject.setOnClickListener(mCallbackReject);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mMember and mListener into locals first so the null check and the call
        // see the same values even if a setter runs meanwhile. The member may be null and is
        // passed on as is; a null listener drops the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // member
                com.ralsalin.android.dto.Member member = mMember;
                // listener
                com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMembersAdapter.MinimodMemberListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onUserMemberClick(member);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // member
                com.ralsalin.android.dto.Member member = mMember;
                // listener
                com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMembersAdapter.MinimodMemberListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onAcceptClick(member);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // member
                com.ralsalin.android.dto.Member member = mMember;
                // listener
                com.ralsalin.android.ui.setting.minimod.setupminimod.modmember.ModMembersAdapter.MinimodMemberListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onRejectClick(member);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemModMembersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModMembersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemModMembersBinding>inflate(inflater, com.ralsalin.android.R.layout.item_mod_members, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemModMembersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModMembersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the root's layout params from a parent
        // are not applied.
        return bind(inflater.inflate(com.ralsalin.android.R.layout.item_mod_members, null, false), bindingComponent);
    }
    @NonNull
    public static ItemModMembersBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemModMembersBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the root tag of item_mod_members, throwing a
        // RuntimeException that shows the found tag, so a view from another layout is never cast
        // into these fields.
        if (!"layout/item_mod_members_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModMembersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): member.member
        flag 1 (0x2L): member
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
