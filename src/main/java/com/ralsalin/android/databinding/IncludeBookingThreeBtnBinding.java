/*
 * Binds a Booking to the include_booking_three_btn layout. The root and an edit image are passed
 * to BindingAdapterHelper adapters, and a status text gets its text and color from the booking's
 * isMiniMod flag. setBooking registers the booking for whole-object change notifications, marks
 * bit 1 of mDirtyFlags and schedules a rebind, while invalidateAll marks bit 2. executeBindings
 * takes and clears those bits under the object lock; when either is set, it first computes the
 * status string and color and then applies everything in one step. The llEdit, llCall3 and
 * llCancel views are exposed to callers only, and no binding here changes them.
 */
package com.ralsalin.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.Booking;

public class IncludeBookingThreeBtnBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    
    @Nullable
    private Booking mBooking;
    
    @NonNull
    private final LinearLayout rootLayout;
    
    @NonNull
    public final LinearLayout llCall3;
    
    @NonNull
    public final LinearLayout llCancel;
    
    @NonNull
    public final LinearLayout llEdit;
    
    @NonNull
    private final ImageView editImage;
    
    @NonNull
    private final TextView statusText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three exposed LinearLayouts are found by id and placed at slots 3, 4 and 5, after
        // the three tagged views at slots 0 to 2.
        sViewsWithIds.put(R.id.ll_edit, 3);
        sViewsWithIds.put(R.id.ll_call_3, 4);
        sViewsWithIds.put(R.id.ll_cancel, 5);
    }
    
    public IncludeBookingThreeBtnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        // Reserves one observable slot, which setBooking fills as slot 0.
        super(bindingComponent, viewRoot, 1);
        
        mDirtyFlags = -1L;
        // Returns six entries: slots 0 to 2 hold the root, editImage and statusText, found by
        // binding tag, and slots 3 to 5 hold the views listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, viewRoot, 6, sIncludes, sViewsWithIds);
        
        this.llCall3 = (LinearLayout) bindings[4];
        this.llCancel = (LinearLayout) bindings[5];
        this.llEdit = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the tagged views have their binding tag cleared; the views found by id keep theirs.
        this.rootLayout.setTag(null);
        
        this.editImage = (ImageView) bindings[1];
        this.editImage.setTag(null);
        
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        
        setRootTag(viewRoot);
        // Runs an initial bind, so the status text is set even before any booking arrives.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means "rebind everything", and executeBindings treats it the same as bit 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings takes it.
            if (mDirtyFlags != 0) return true;
        } 
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the binding id of the "booking" variable
        if (10 == variableId) {
            setBooking((Booking) variable);
        } else {
            variableSet = false;
        } 
        return variableSet;
    }
    
    public void setBooking(@Nullable Booking booking) {
        // Moves the change listener from the previous booking to this one; its notifications come
        // back through onFieldChange with local id 0.
        updateRegistration(0, booking);
        this.mBooking = booking;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Nullable
    public Booking getBooking() {
        return this.mBooking;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBooking((Booking) object, fieldId);
        } 
        return false;
    }
    
    private boolean onChangeBooking(Booking booking, int fieldId) {
        // Only the whole-object id 0 marks the booking dirty; any single-property id returns false
        // and leaves the views alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } 
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change made during binding sets fresh
        // bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        } 
        Booking booking = this.mBooking;
        
        String statusTextString = null;
        int booleanmIsMiniMod0BindingAdapterStatusCOLORREQUESTEDBindingAdapterStatusCOLORREJECTED = 0;
        boolean booleanmIsMiniMod = false;
        
        if ((dirtyFlags & 3L) != 0) {
            // A null booking leaves booleanmIsMiniMod false, so it is shown with the reject text
            // and the rejected color.
            if (booking != null) {
                booleanmIsMiniMod = booking.isMiniMod();
            } 
            
            if ((dirtyFlags & 3L) != 0) {
                if (booleanmIsMiniMod) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                } 
            }
            
            // For example, a booking whose isMiniMod returns true shows R.string.edit, while
            // false, or no booking at all, shows R.string.reject.
            statusTextString = booleanmIsMiniMod ? 
                        this.statusText.getResources().getString(R.string.edit) : 
                        this.statusText.getResources().getString(R.string.reject);
            
            // Reads the color from statusText's own resources: color_requested when isMiniMod is
            // true, color_rejected otherwise.
            booleanmIsMiniMod0BindingAdapterStatusCOLORREQUESTEDBindingAdapterStatusCOLORREJECTED = getColorFromResource(
                    this.statusText, booleanmIsMiniMod ? R.color.color_requested : R.color.color_rejected);
        } 
        if ((dirtyFlags & 3L) != 0) {
            // The two adapters receive the booking as it stands, possibly null, while the status
            // text uses only the values computed above.
            BindingAdapterHelper.setMyBookingThreeBtn(this.rootLayout, booking);
            BindingAdapterHelper.setMyBookingTreeBtnEdit(this.editImage, booking);
            TextViewBindingAdapter.setText(this.statusText, statusTextString);
            // The text and color are set in the same pass, so both always reflect the same
            // isMiniMod value.
            this.statusText.setTextColor(
                        booleanmIsMiniMod0BindingAdapterStatusCOLORREQUESTEDBindingAdapterStatusCOLORREJECTED);
        } 
    }
    
    @NonNull
    public static IncludeBookingThreeBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static IncludeBookingThreeBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root, attaching it
        // to root when attachToRoot is true.
        return (IncludeBookingThreeBtnBinding) DataBindingUtil.<IncludeBookingThreeBtnBinding>inflate(inflater, R.layout.include_booking_three_btn, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static IncludeBookingThreeBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static IncludeBookingThreeBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then calls bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.include_booking_three_btn, null, false), bindingComponent);
    }
    
    @NonNull
    public static IncludeBookingThreeBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static IncludeBookingThreeBtnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view lacking this layout's root tag, including an untagged one, is rejected with an
        // exception naming the tag found.
        if (!"layout/include_booking_three_btn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } 
        return new IncludeBookingThreeBtnBinding(bindingComponent, view);
    }
}
