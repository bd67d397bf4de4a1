/*
 * Binds a Booking to the booking details screen. setBooking stores the booking and marks it dirty,
 * and the next rebind pass in executeBindings fills the title, note, text and both thumbnails and
 * hands the same Booking to four included layout bindings. The booking, its requester and its
 * minimods are each watched under local field ids 1, 0 and 2. onFieldChange turns their
 * notifications into dirty bits, and those bits decide which views a pass refreshes. The nested
 * bindings are invalidated, checked, given the lifecycle owner and executed together with this
 * one.
 */
package com.ralsalin.android.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.enums.BookingStatus;

public class ActivityBookingDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = requester, 2 = booking, 4 = minimods, 8 = invalidate all
    private long mDirtyFlags;
    @NonNull
    public final ImageView btnCancel;
    @NonNull
    private final FrameLayout frameRoot;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final SelectableRoundedImageView ivRequesterThumb;
    @NonNull
    private final ImageView ivCategoryThumb;
    @NonNull
    private final TextView tvBookingText;
    @NonNull
    private final LinearLayout layoutBookingDetails;
    /**
     * Binding of the layout included inside layoutBookingDetails (slot 8); it receives the current
     * Booking whenever the booking bits are dirty and is executed at the end of each pass of this
     * binding.
     */
    @Nullable
    private final IncludeBookingDetailsBinding includeBookingDetails;
    @NonNull
    private final TextView tvNote;
    @NonNull
    private final FrameLayout layoutButtons;
    /**
     * The three button bindings sit in the layoutButtons container (slots 9 to 11), and all three
     * receive the same Booking on every booking rebind.
     */
    @Nullable
    private final IncludeBookingThreeBtnBinding includeBookingThreeBtn;
    @Nullable
    private final IncludeBookingTwoBtnBinding includeBookingTwoBtn;
    @Nullable
    private final IncludeBookingOneBtnBinding includeBookingOneBtn;
    /**
     * Last value passed to setBooking, possibly null; with null, executeBindings leaves status,
     * note, requester and minimods null and the mini-mod flag false.
     */
    @Nullable
    private Booking mBooking;

    static {
        // There are 13 binding slots: 0 to 7 are tagged layout views, 8 to 11 the included
        // bindings and 12 the cancel button found by id. Includes are listed under the index of
        // their parent view: slot 7 (layoutButtons) holds the three button layouts and slot 5
        // (layoutBookingDetails) holds the details layout.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(7, new String[]{"include_booking_three_btn", "include_booking_two_btn", "include_booking_one_btn"}, new int[]{9, 10, 11}, new int[]{R.layout.include_booking_three_btn, R.layout.include_booking_two_btn, R.layout.include_booking_one_btn});
        sIncludes.setIncludes(5, new String[]{"include_booking_details"}, new int[]{8}, new int[]{R.layout.include_booking_details});
        sViewsWithIds = new SparseIntArray();
        // Only the cancel button is looked up by id; no expression is bound to it, and it is
        // public so the caller can wire it.
        sViewsWithIds.put(R.id.btn_cancel, 12);
    }

    public ActivityBookingDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 given to the superclass is the number of observed local fields, matching ids 0, 1
        // and 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Every bit is set here until invalidateAll at the end of the constructor replaces the
        // value with the invalidate-all bit 8.
        mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnCancel = (ImageView) bindings[12];
        this.frameRoot = (FrameLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has mapped it, so the layout's binding
        // markers are not left on the views.
        this.frameRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.ivRequesterThumb = (SelectableRoundedImageView) bindings[2];
        this.ivRequesterThumb.setTag(null);
        this.ivCategoryThumb = (ImageView) bindings[3];
        this.ivCategoryThumb.setTag(null);
        this.tvBookingText = (TextView) bindings[4];
        this.tvBookingText.setTag(null);
        this.layoutBookingDetails = (LinearLayout) bindings[5];
        this.layoutBookingDetails.setTag(null);
        this.includeBookingDetails = (IncludeBookingDetailsBinding) bindings[8];
        // setContainedBinding attaches each included binding to this one as its parent.
        setContainedBinding(this.includeBookingDetails);
        this.tvNote = (TextView) bindings[6];
        this.tvNote.setTag(null);
        this.layoutButtons = (FrameLayout) bindings[7];
        this.layoutButtons.setTag(null);
        this.includeBookingThreeBtn = (IncludeBookingThreeBtnBinding) bindings[9];
        setContainedBinding(this.includeBookingThreeBtn);
        this.includeBookingTwoBtn = (IncludeBookingTwoBtnBinding) bindings[10];
        setContainedBinding(this.includeBookingTwoBtn);
        this.includeBookingOneBtn = (IncludeBookingOneBtnBinding) bindings[11];
        setContainedBinding(this.includeBookingOneBtn);
        // setRootTag stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // The first invalidateAll schedules a full pass, so every view is filled once even if
        // setBooking is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 matches every mask that executeBindings tests (15, 10, 11 and 14), so the next
            // pass refreshes all views.
            this.mDirtyFlags = 8;
        }
        // The nested bindings are invalidated too, so they also run fully when executeBindingsOn
        // reaches them.
        this.includeBookingDetails.invalidateAll();
        this.includeBookingThreeBtn.invalidateAll();
        this.includeBookingTwoBtn.invalidateAll();
        this.includeBookingOneBtn.invalidateAll();
        requestRebind();
    }

    /**
     * A binding is pending if it has any dirty bit of its own or if an included binding still has
     * work; the includes are asked in a fixed order and the first true ends the check.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeBookingDetails.hasPendingBindings()) {
            return true;
        } else if (this.includeBookingThreeBtn.hasPendingBindings()) {
            return true;
        } else if (this.includeBookingTwoBtn.hasPendingBindings()) {
            return true;
        } else if (this.includeBookingOneBtn.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 10 is the booking, the same id that setBooking sends to
        // notifyPropertyChanged; any other id is refused by returning false.
        if (10 == variableId) {
            setBooking((Booking) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBooking(@Nullable Booking Booking) {
        // This registers a listener on the new Booking as local field 1, so its later
        // notifications reach onChangeBooking in place of the previous booking's.
        updateRegistration(1, Booking);
        this.mBooking = Booking;
        synchronized (this) {
            // Setting bit 2 under the lock makes the next pass refresh the booking views and both
            // thumbnails, because masks 10, 11 and 14 all contain 2.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public Booking getBooking() {
        return this.mBooking;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to every include so that all of them observe with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeBookingDetails.setLifecycleOwner(lifecycleOwner);
        this.includeBookingThreeBtn.setLifecycleOwner(lifecycleOwner);
        this.includeBookingTwoBtn.setLifecycleOwner(lifecycleOwner);
        this.includeBookingOneBtn.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id given to updateRegistration is mapped back to its handler: 0 is the
        // requester, 1 the booking and 2 the minimods; unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeBookingRequester((User) object, fieldId);
            case 1:
                return onChangeBooking((Booking) object, fieldId);
            case 2:
                return onChangeBookingMinimods((Category) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBookingRequester(User BookingRequester, int fieldId) {
        // Only a notification with field id 0 marks the object dirty; any other field id returns
        // false and triggers nothing, and the booking and minimods handlers follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBooking(Booking Booking, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBookingMinimods(Category BookingMinimods, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Booking booking = this.mBooking;
        BookingStatus bookingStatus = null;
        User bookingRequester = null;
        String bookingNote = null;
        boolean bookingIsMiniMod = false;
        Category bookingMinimods = null;
        int ivRequesterThumbVisibility = 0;
        int ivCategoryThumbVisibility = 0;
        // Mask 15 covers every dirty bit; when none is set, no view of this layout is touched and
        // only the includes run.
        if ((15 & dirtyFlags) != 0) {
            // Mask 10 is the booking bit (2) or the invalidate bit (8). With a null booking,
            // status and note stay null and bookingIsMiniMod stays false, so the requester thumb
            // is shown and the category thumb is hidden.
            if ((dirtyFlags & 10) != 0) {
                if (booking != null) {
                    bookingStatus = booking.getStatus();
                    bookingNote = booking.getNote();
                    bookingIsMiniMod = booking.isMiniMod();
                }
                if (bookingIsMiniMod) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
                if (!bookingIsMiniMod) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
                // Mini mods show the category thumb, other bookings the requester thumb
                ivRequesterThumbVisibility = bookingIsMiniMod ? View.GONE : View.VISIBLE;
                ivCategoryThumbVisibility = bookingIsMiniMod ? View.VISIBLE : View.GONE;
            }
            // Mask 11 (1, 2 or 8) re-reads the requester when it changed itself or its booking
            // changed; updateRegistration moves the field-0 listener onto the current requester,
            // or drops it when the requester is null.
            if ((11 & dirtyFlags) != 0) {
                if (booking != null) {
                    bookingRequester = booking.getRequester();
                }
                updateRegistration(0, bookingRequester);
            }
            // Mask 14 (2, 4 or 8) does the same for the minimods on field 2; for example, a
            // minimods notification alone (flags 4) runs only this block and the category thumb
            // update.
            if ((14 & dirtyFlags) != 0) {
                if (booking != null) {
                    bookingMinimods = booking.getMinimods();
                }
                updateRegistration(2, bookingMinimods);
            }
        }
        // Example: setBooking leaves the flags at 2, and 2 & 10, 2 & 11 and 2 & 14 are all
        // non-zero, so every view is refreshed. A requester-only change (flags 1) skips this block
        // and refreshes just the requester thumb.
        if ((10 & dirtyFlags) != 0) {
            BindingAdapterHelper.setHeaderBookingDialog(this.tvTitle, bookingStatus);
            this.ivRequesterThumb.setVisibility(ivRequesterThumbVisibility);
            this.ivCategoryThumb.setVisibility(ivCategoryThumbVisibility);
            BindingAdapterHelper.setTextBookingDialog(this.tvBookingText, booking);
            // Passing the booking marks the include dirty; the include writes its own views when
            // executeBindingsOn runs it at the end of this method.
            this.includeBookingDetails.setBooking(booking);
            TextViewBindingAdapter.setText(this.tvNote, bookingNote);
            this.includeBookingThreeBtn.setBooking(booking);
            this.includeBookingTwoBtn.setBooking(booking);
            this.includeBookingOneBtn.setBooking(booking);
        }
        if ((11 & dirtyFlags) != 0) {
            BindingPhotoHelper.setUserThumb(this.ivRequesterThumb, bookingRequester);
        }
        if ((dirtyFlags & 14) != 0) {
            BindingPhotoHelper.setCategoryThumb(this.ivCategoryThumb, bookingMinimods);
        }
        // The includes run last, after the setBooking calls above, so they bind the booking set in
        // this same pass.
        executeBindingsOn(this.includeBookingDetails);
        executeBindingsOn(this.includeBookingThreeBtn);
        executeBindingsOn(this.includeBookingTwoBtn);
        executeBindingsOn(this.includeBookingOneBtn);
    }

    @NonNull
    public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This inflates the layout with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, and attaches the view to
        // root only when attachToRoot is true.
        return (ActivityBookingDetailsBinding) DataBindingUtil.<ActivityBookingDetailsBinding>inflate(inflater, R.layout.activity_booking_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates the layout without a parent, then passes the view to bind, which checks
        // its tag.
        return bind(inflater.inflate(R.layout.activity_booking_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBookingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookingDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as variant 0 of this layout is accepted; any other tag, including
        // null, throws a RuntimeException.
        if ("layout/activity_booking_details_0".equals(view.getTag())) {
            return new ActivityBookingDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
