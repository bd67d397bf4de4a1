/*
 * Binds one Member to a row showing the thumbnail and full name of the User it wraps, and reports
 * clicks on the row to a MinimodMemberListener. The Member is observed in slot 1 and its inner
 * User in slot 0. Slot 0 is re-registered on every data pass, so it follows the user of whichever
 * member is current. Setters and observed changes OR bits into mDirtyFlags and request a rebind,
 * and executeBindings takes and clears the bits before updating views.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Member;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.minimod.newminimoddetail.MinimodMemberAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMinimodsMemberBinding extends ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 inner user, 0x2 member, 0x4 listener and 0x8 full refresh. The constructor
     * replaces the starting value with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CircleImageView ivUser;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Source id 1, attached to the root layout on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private MinimodMemberAdapter.MinimodMemberListener mListener;
    @Nullable
    private Member mMember;

    public ItemMinimodsMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the User inside the member, 1 for the Member.
        super(bindingComponent, root, 2);
        // Three views by index: 0 root, 1 image, 2 name.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivUser = (CircleImageView) bindings[1];
        this.ivUser.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is in both masks (0xb and 0x8), so the first pass fills image and name and
            // sets the click listener.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 sets the listener and 49 the member; any other id returns false.
        if (48 == variableId) {
            setListener((MinimodMemberAdapter.MinimodMemberListener) variable);
        } else if (49 == variableId) {
            setMember((Member) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable MinimodMemberAdapter.MinimodMemberListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // 0x4 is in no mask of executeBindings, so a listener change refreshes nothing and
            // takes effect at the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public MinimodMemberAdapter.MinimodMemberListener getListener() {
        return mListener;
    }

    public void setMember(@Nullable Member Member) {
        // Slot 1 now observes the new member, which routes its changes to onChangeMember.
        updateRegistration(1, Member);
        this.mMember = Member;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public Member getMember() {
        return mMember;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // A change on the inner User in slot 0 marks 0x1, and one on the Member in slot 1
                // marks 0x2. Both bits are in mask 0xb.
                return onChangeMemberMember((User) object, fieldId);
            case 1:
                return onChangeMember((Member) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMemberMember(User MemberObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMember(Member MemberObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so changes made while views update set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User memberMember = null;
        String memberMemberFullName = null;
        MinimodMemberAdapter.MinimodMemberListener listener = mListener;
        Member member = mMember;

        // Runs for 0x1, 0x2 or 0x8. Example: a new member gives 0x2, and 0x2 & 0xb is non-zero, so
        // the inner user is reread and both views redrawn.
        if ((dirtyFlags & 0xbL) != 0) {


            if (member != null) {
                // read member.member
                memberMember = member.getMember();
            }
            // Moves slot 0 to the current member's user, which is null when the member or its user
            // is null. Edits on that user then reach onChangeMemberMember.
            updateRegistration(0, memberMember);


            // With no user, the name stays null and setUserThumb receives null.
            if (memberMember != null) {
                // read member.member.fullName
                memberMemberFullName = memberMember.getFullName();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingPhotoHelper.setUserThumb(this.ivUser, memberMember);
            TextViewBindingAdapter.setText(this.mboundView2, memberMemberFullName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh. The wrapper reads the fields at click time, so setter
            // calls need no reattachment.
            this.mboundView0.setOnClickListener(mCallback54);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Uses the member current at click time. With no listener the click is ignored, and a null
        // member is passed on unchanged.
        Member member = mMember;

        MinimodMemberAdapter.MinimodMemberListener listener = mListener;


        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onUserMemberClick(member);
        }
    }

    @NonNull
    public static ItemMinimodsMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMinimodsMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMinimodsMemberBinding>inflate(inflater, R.layout.item_minimods_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMinimodsMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMinimodsMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.item_minimods_member, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMinimodsMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMinimodsMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, naming the tag it found.
        if (!"layout/item_minimods_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMinimodsMemberBinding(bindingComponent, view);
    }
}
