/*
 * Shows the contact details of a MiniModReservation in the include_business_info layout. Phone,
 * email, map address and website each fill a TextView and decide whether their RelativeLayout row
 * is visible. The enableReservation flag shows or hides the reservation row. The constructor finds
 * all ten views, ties the binding to the root and schedules the first bind. setMiniModReservation
 * and change notifications from the registered reservation set bit 0x2 under the lock, and
 * invalidateAll sets 0x4. executeBindings applies the texts and visibilities whenever either bit
 * is pending.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;

public class IncludeBusinessInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every one of the ten views is located through its tag alone, and the
     * constructor clears each of those tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final RelativeLayout rlAddress;
    @NonNull
    public final RelativeLayout rlMessage;
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final RelativeLayout rlReservation;
    @NonNull
    public final RelativeLayout rlUrl;
    // variables
    @Nullable
    private Category mParenCategory;
    @Nullable
    private MiniModReservation mMiniModReservation;

    /**
     * Bits 0x1 and 0x2 track the category and the reservation, and 0x4 a full rebind; bits from
     * 0x8 up are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public IncludeBusinessInfoBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Two observable slots: local id 0 for the category and 1 for the reservation, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlAddress = (RelativeLayout) bindings[5];
        this.rlAddress.setTag(null);
        this.rlMessage = (RelativeLayout) bindings[3];
        this.rlMessage.setTag(null);
        // The slots pair each row with its text: phone row 1 with text 2, email row 3 with 4,
        // address row 5 with 6, website row 7 with 8; reservation row 9 has no text.
        this.rlPhone = (RelativeLayout) bindings[1];
        this.rlPhone.setTag(null);
        this.rlReservation = (RelativeLayout) bindings[9];
        this.rlReservation.setTag(null);
        this.rlUrl = (RelativeLayout) bindings[7];
        this.rlUrl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 0x4 makes executeBindings recompute everything, because its mask 0x6
                // includes this bit.
                mDirtyFlags = 4L;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Ids 57 and 52 are the only ones accepted; any other id returns false and leaves both
        // variables as they were.
        if (57 == variableId) {
            setParenCategory((Category) variable);
        }
        else if (52 == variableId) {
            setMiniModReservation((MiniModReservation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setParenCategory(@Nullable final Category ParenCategory) {
        // Only stores the value: unlike setMiniModReservation it registers no listener, sets no
        // dirty bit and requests no rebind.
        this.mParenCategory = ParenCategory;
    }
    @Nullable
    public Category getParenCategory() {
        return mParenCategory;
    }
    public void setMiniModReservation(@Nullable final MiniModReservation MiniModReservation) {
        // Moves the listener at local id 1 to the new reservation so its later notifications reach
        // onFieldChange case 1.
        updateRegistration(1, MiniModReservation);
        this.mMiniModReservation = MiniModReservation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public MiniModReservation getMiniModReservation() {
        return mMiniModReservation;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParenCategory((Category) object, fieldId);
            case 1 :
                return onChangeMiniModReservation((MiniModReservation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParenCategory(Category ParenCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMiniModReservation(MiniModReservation MiniModReservation, int fieldId) {
        // Only field id 0 marks the reservation dirty and returns true; any other field id
        // schedules nothing.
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
        // Taking and clearing the flags in one locked step means a change during this pass sets
        // new bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiniModReservation miniModReservation = mMiniModReservation;
        java.lang.String miniModReservationEmail = null;
        java.lang.String miniModReservationPhoneNumber = null;
        java.lang.String miniModReservationMapAddress = null;
        java.lang.String miniModReservationWebsite = null;
        boolean miniModReservationEnableReservation = false;
        boolean emailEmpty = false;
        boolean phoneNumberEmpty = false;
        boolean mapAddressEmpty = false;
        boolean websiteEmpty = false;
        int rlMessageVisibility = 0;
        int rlPhoneVisibility = 0;
        int rlAddressVisibility = 0;
        int rlUrlVisibility = 0;
        int rlReservationVisibility = 0;

        // Mask 0x6 covers the reservation bit and the full-rebind bit; a pass with only bit 0x1
        // pending writes nothing to the views.
        if ((dirtyFlags & 0x6L) != 0) {

                // When the reservation is null every string stays null and enableReservation stays
                // false, so all five rows end up GONE.
                if (miniModReservation != null) {
                    // read miniModReservation.email
                    miniModReservationEmail = miniModReservation.getEmail();
                    // read miniModReservation.phoneNumber
                    miniModReservationPhoneNumber = miniModReservation.getPhoneNumber();
                    // read miniModReservation.enableReservation
                    miniModReservationEnableReservation = miniModReservation.isEnableReservation();
                    // read miniModReservation.mapAddress
                    miniModReservationMapAddress = miniModReservation.getMapAddress();
                    // read miniModReservation.website
                    miniModReservationWebsite = miniModReservation.getWebsite();
                }

            if((dirtyFlags & 0x6L) != 0) {
                // These branches record each outcome on the local dirtyFlags as listed in the flag
                // mapping below; mDirtyFlags itself is not touched.
                if(miniModReservationEnableReservation) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // TextUtils.isEmpty treats null and the empty string alike, so a missing field and
                // a blank one both hide their row.
                emailEmpty = TextUtils.isEmpty(miniModReservationEmail);
                phoneNumberEmpty = TextUtils.isEmpty(miniModReservationPhoneNumber);
                rlReservationVisibility = miniModReservationEnableReservation ? View.VISIBLE : View.GONE;
                mapAddressEmpty = TextUtils.isEmpty(miniModReservationMapAddress);
                websiteEmpty = TextUtils.isEmpty(miniModReservationWebsite);
            if((dirtyFlags & 0x6L) != 0) {
                if(emailEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(phoneNumberEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(mapAddressEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(websiteEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: phone set, email empty, address and website null, enableReservation
                // true gives rlPhone and rlReservation VISIBLE and rlMessage, rlAddress and rlUrl
                // GONE.
                rlMessageVisibility = emailEmpty ? View.GONE : View.VISIBLE;
                rlPhoneVisibility = phoneNumberEmpty ? View.GONE : View.VISIBLE;
                rlAddressVisibility = mapAddressEmpty ? View.GONE : View.VISIBLE;
                rlUrlVisibility = websiteEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Texts are written even for hidden rows, so a row that later becomes visible already
            // holds the current value, or null for a missing field.
            TextViewBindingAdapter.setText(this.mboundView2, miniModReservationPhoneNumber);
            TextViewBindingAdapter.setText(this.mboundView4, miniModReservationEmail);
            TextViewBindingAdapter.setText(this.mboundView6, miniModReservationMapAddress);
            TextViewBindingAdapter.setText(this.mboundView8, miniModReservationWebsite);
            this.rlAddress.setVisibility(rlAddressVisibility);
            this.rlMessage.setVisibility(rlMessageVisibility);
            this.rlPhone.setVisibility(rlPhoneVisibility);
            this.rlReservation.setVisibility(rlReservationVisibility);
            this.rlUrl.setVisibility(rlUrlVisibility);
        }
    }
    @NonNull
    public static IncludeBusinessInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeBusinessInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IncludeBusinessInfoBinding>inflate(inflater, R.layout.include_business_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeBusinessInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeBusinessInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_business_info, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeBusinessInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeBusinessInfoBinding bind(@NonNull android.view.View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view that is not an untouched root of include_business_info; a root already
        // bound has had this tag cleared and also fails.
        if (!"layout/include_business_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new IncludeBusinessInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): parenCategory
        flag 1 (0x2L): miniModReservation
        flag 2 (0x4L): null
        flag 3 (0x8L): mapAddress not empty
        flag 4 (0x10L): mapAddress empty
        flag 5 (0x20L): phoneNumber not empty
        flag 6 (0x40L): phoneNumber empty
        flag 7 (0x80L): email not empty
        flag 8 (0x100L): email empty
        flag 9 (0x200L): website not empty
        flag 10 (0x400L): website empty
        flag 11 (0x800L): !enableReservation
        flag 12 (0x1000L): enableReservation
    flag mapping end*/
}
