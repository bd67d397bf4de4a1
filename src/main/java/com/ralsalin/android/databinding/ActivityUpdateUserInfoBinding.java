/*
 * Binds a User to the update-user-info screen: it fills the name field, photo and city label, and
 * shows or hides one block depending on whether the user has any contact detail or linked account.
 * Callers obtain an instance through inflate or bind, then call setUser. setUser records a dirty
 * bit and schedules a rebind, and executeBindings later reads the user and pushes values into the
 * views. The dirty-flag word is shared between the setter, the change callback and
 * executeBindings, and it is guarded by synchronizing on this binding. Most User getters are read
 * lazily, only when an earlier condition in the visibility expression fails.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.xw.repo.XEditText;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class ActivityUpdateUserInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView btnBack;
    public final TextView btnDone;
    public final XEditText edtUpdateEmail;
    public final XEditText edtUpdateUserName;
    public final RelativeLayout headerBar;
    public final SelectableRoundedImageView ivPhoto;
    public final RelativeLayout llLocation;
    @NonNull private final LinearLayout mboundView0;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView4;
    public final SmoothProgressBar progressbar;
    public final RelativeLayout rlTitle;
    public final TextView tvCity;
    public final TextView tvHeader;
    /**
     * Bit 0x1 means the user variable changed and bit 0x2 means everything must be rebound;
     * starting at -1 sets every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1l;
    @Nullable
    private User mUser;

    static {
        sViewsWithIds.put(R.id.btn_back, 8);
        sViewsWithIds.put(R.id.rl_title, 9);
        sViewsWithIds.put(R.id.tv_header, 10);
        sViewsWithIds.put(R.id.btn_done, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
        sViewsWithIds.put(R.id.edt_update_email, 13);
    }

    public ActivityUpdateUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, used for the User registration in
        // setUser.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 14 slots: tagged bound views at 0 to 7 and the
        // id-only views listed above at 8 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[8];
        this.btnDone = (TextView) bindings[11];
        this.edtUpdateEmail = (XEditText) bindings[13];
        this.edtUpdateUserName = (XEditText) bindings[5];
        // Views with binding expressions carried a binding tag so mapBindings could find them;
        // clearing it leaves the tag free for app code.
        this.edtUpdateUserName.setTag(null);
        this.headerBar = (RelativeLayout) bindings[1];
        this.headerBar.setTag(null);
        this.ivPhoto = (SelectableRoundedImageView) bindings[3];
        this.ivPhoto.setTag(null);
        this.llLocation = (RelativeLayout) bindings[6];
        this.llLocation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressbar = (SmoothProgressBar) bindings[12];
        this.rlTitle = (RelativeLayout) bindings[9];
        this.tvCity = (TextView) bindings[7];
        this.tvCity.setTag(null);
        this.tvHeader = (TextView) bindings[10];
        // Attaching the binding to the root lets the binding be looked up later from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone already forces every expression
                // below to run through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {


        boolean variableSet = true;
        // 84 is the id of the "user" variable
        if (84 == variableId) {
            // Any other id leaves variableSet false, telling the caller this layout has no such
            // variable.
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User user) {
        // Registers a change listener on the new user in slot 0 and drops the one on the previous
        // user, so onFieldChange only hears about the current object.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its user property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User user, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Only a whole-object change marks the binding dirty; a change to a single property
            // returns false and does not trigger a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPhoneNumber = null;
        java.lang.String userFullName = null;
        com.ralsalin.android.dto.User user = mUser;
        java.lang.String userEmail = null;
        boolean userHasPhoneNumber = false;
        boolean userHasEmail = false;
        boolean userHasPhoneOrEmail = false;
        boolean userIsWcConnected = false;
        boolean userHasPhoneEmailOrWc = false;
        boolean userIsFbConnected = false;
        boolean userIsLinked = false;
        int mboundView4Visibility = 0;

        // 0x3 is true for a new user or a full invalidate, the only cases in which these values
        // are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.phoneNumber
                    userPhoneNumber = user.getPhoneNumber();
                    // read user.fullName
                    userFullName = user.getFullName();
                }

                // read !user.phoneNumber.isEmpty()
                userHasPhoneNumber = !android.text.TextUtils.isEmpty(userPhoneNumber);
            // 0x20 and 0x10 record in the local copy which side of the phone check was taken; 0x10
            // alone makes the email getter run next.
            if((dirtyFlags & 0x3L) != 0) {
                if(userHasPhoneNumber) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The email is read only when the phone is empty; for example, a user with an empty phone
        // and an email "a@b" gets 0x10, reads the email and sets userHasEmail to true.
        if ((dirtyFlags & 0x10L) != 0) {

                if (user != null) {
                    // read user.email
                    userEmail = user.getEmail();
                }

                // read !user.email.isEmpty()
                userHasEmail = !android.text.TextUtils.isEmpty(userEmail);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                userHasPhoneOrEmail = ((userHasPhoneNumber) ? (true) : (userHasEmail));

            if((dirtyFlags & 0x3L) != 0) {
                // 0x100 is set only when neither phone nor email is present, and it gates the read
                // of wcConnected below.
                if(userHasPhoneOrEmail) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (user != null) {
                    // read user.wcConnected
                    userIsWcConnected = user.isWcConnected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                userHasPhoneEmailOrWc = ((userHasPhoneOrEmail) ? (true) : (userIsWcConnected));

            if((dirtyFlags & 0x3L) != 0) {
                if(userHasPhoneEmailOrWc) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // fbConnected is read only when phone, email and wcConnected were all absent, so at most
        // one of these short-circuit reads runs past a true result.
        if ((dirtyFlags & 0x4L) != 0) {

                if (user != null) {
                    // read user.fbConnected
                    userIsFbConnected = user.isFbConnected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user every getter is skipped, all booleans stay false, userIsLinked
                // is false and the block stays VISIBLE.
                userIsLinked = ((userHasPhoneEmailOrWc) ? (true) : (userIsFbConnected));

            if((dirtyFlags & 0x3L) != 0) {
                if(userIsLinked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // hidden once the user has a phone number, an e-mail or a linked account
                mboundView4Visibility = ((userIsLinked) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null user passes null text here and a null user to the photo and city helpers.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtUpdateUserName, userFullName);
            com.ralsalin.android.binding.BindingPhotoHelper.setUserThumb(this.ivPhoto, user);
            this.mboundView4.setVisibility(mboundView4Visibility);
            com.ralsalin.android.binding.BindingAdapterHelper.setTextUserCity(this.tvCity, user);
        }
    }
    @NonNull
    public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil attaches the view to root when attachToRoot is true.
        return DataBindingUtil.<ActivityUpdateUserInfoBinding>inflate(inflater,
        R.layout.activity_update_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout parameters come only from the layout itself.
        return bind(inflater.inflate(R.layout.activity_update_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUpdateUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdateUserInfoBinding bind(@NonNull View view,
          @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from another layout fails here with a
        // RuntimeException instead of a bad cast later.
        if (!"layout/activity_update_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateUserInfoBinding(bindingComponent, view);
    }
}
