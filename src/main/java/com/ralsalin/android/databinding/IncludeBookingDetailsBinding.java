/*
 * Binds a Booking to the include_booking_details layout by handing the booking to three
 * BindingAdapterHelper methods, one for each of its text views. setBooking registers the booking
 * for change notifications, marks bit 1 of mDirtyFlags and schedules a rebind, while invalidateAll
 * marks bit 2. executeBindings takes and clears those bits under the object lock and, if either is
 * set, calls all three adapters in one pass. The static inflate and bind methods create an
 * instance from the layout after checking the root's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.dto.Booking;

public class IncludeBookingDetailsBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags;
    
    @NonNull
    private final LinearLayout boundLayout;
    
    @NonNull
    private final TextView peopleView;
    
    @NonNull
    private final TextView timeView;
    
    @NonNull
    private final TextView slotView;
    
    @Nullable
    private Booking mBooking;

    static {
        sIncludes = null;
        // No views are looked up by id; all four are found through their binding tags.
        sViewsWithIds = null;
    }
    
    public IncludeBookingDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        // Reserves one observable slot, which setBooking uses as slot 0.
        super(bindingComponent, viewRoot, 1);
        
        mDirtyFlags = -1L;
        // Returns four entries: slot 0 is the root LinearLayout and slots 1 to 3 are the text
        // views, in the order assigned below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, viewRoot, 4, sIncludes, sViewsWithIds);
        
        this.boundLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to find that view.
        this.boundLayout.setTag(null);
        
        this.peopleView = (TextView) bindings[1];
        this.peopleView.setTag(null);
        
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        
        this.slotView = (TextView) bindings[3];
        this.slotView.setTag(null);
        
        setRootTag(viewRoot);
        // Schedules the first bind, so the three adapters run even if setBooking is never called;
        // in that case they receive a null booking.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind, and executeBindings reacts to bit 1 or bit 2 alike.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit remains, that is, between a change and the next
            // executeBindings.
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
        // Moves the change listener from the old booking to the new one, so later whole-object
        // changes reach onFieldChange with local id 0.
        updateRegistration(0, booking);
        this.mBooking = booking;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding before the rebind is queued.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Nullable
    public Booking getBooking() {
        return this.mBooking;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other local id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBooking((Booking) object, fieldId);
        } 
        return false;
    }
    
    private boolean onChangeBooking(Booking booking, int fieldId) {
        // Only the whole-object id 0 marks the booking dirty; other field ids return false and
        // trigger no rebind.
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
        // Copying and clearing happen in one locked step, so a change made during binding leaves
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        } 
        Booking booking = this.mBooking;
        
        // The three adapters always run together: any dirty bit refreshes all three views, and
        // each one receives mBooking as it stands, which may be null.
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapterHelper.setPeopleBooking(this.peopleView, booking);
            BindingAdapterHelper.setBookingTime(this.timeView, booking);
            BindingAdapterHelper.setBookingSlot(this.slotView, booking);
        } 
    }
    
    @NonNull
    public static IncludeBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static IncludeBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root, attaching it
        // to root when attachToRoot is true.
        return (IncludeBookingDetailsBinding) DataBindingUtil.<IncludeBookingDetailsBinding>inflate(inflater, R.layout.include_booking_details, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static IncludeBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static IncludeBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.include_booking_details, null, false), bindingComponent);
    }
    
    @NonNull
    public static IncludeBookingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static IncludeBookingDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including an untagged one, is rejected with an
        // exception naming the tag found.
        if (!"layout/include_booking_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } 
        return new IncludeBookingDetailsBinding(bindingComponent, view);
    }
}
