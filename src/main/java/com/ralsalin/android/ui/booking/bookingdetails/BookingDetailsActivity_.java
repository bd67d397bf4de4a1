/*
 * Concrete activity that wires BookingDetailsActivity to its layout, extras, click handlers and
 * permission gate. Before the superclass onCreate, onCreate installs this instance's view-change
 * notifier and runs init_, which handles listener registration, the header offset, the booking
 * extra and afterInject. It then inflates the data-binding layout and sets it as content. Each
 * setContentView override fires the notifier, which leads to onViewChanged; that attaches click
 * listeners, stores the binding and calls initViewBaseActivity. IntentBuilder_ lets callers start
 * the screen with a booking and choose which fragment or activity receives the result.
 */
package com.ralsalin.android.ui.booking.bookingdetails;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityBookingDetailsBinding;
import com.ralsalin.android.dto.Booking;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BookingDetailsActivity_
        extends BookingDetailsActivity
        implements HasViews, OnViewChangedListener {

    public final static String BOOKING_EXTRA = "booking";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * True between the first and second entry into getPhoneCall; it tells the override whether to
     * route through the permission check or run the superclass dialog.
     */
    private boolean permissionDispatcherCalled_;
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so the registration in
        // init_ lands on this activity's notifier and the previous one is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = ((ViewGroup) this.internalFindViewById(android.R.id.content));
        // Inflated with the content frame as parent only to get layout params, and not attached;
        // setContentView below attaches it and triggers onViewChanged.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_booking_details, contentView, false);
        this.setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The unchecked cast lets callers assign the found view to any View subtype; a wrong type
        // fails at the assignment with a ClassCastException.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        // Must come before any setContentView, otherwise onViewChanged never runs and no click
        // listener or binding is set.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Reads the header bar height in pixels into the inherited swipe progress offset.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Extras are read before afterInject, so the booking field is already set when injection
        // and later afterView run.
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BookingDetailsActivity_.IntentBuilder_ intent(Context context) {
        return new BookingDetailsActivity_.IntentBuilder_(context);
    }

    public static BookingDetailsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new BookingDetailsActivity_.IntentBuilder_(fragment);
    }

    public static BookingDetailsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new BookingDetailsActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onDestroy() {
        // Unbinds before the superclass teardown so the binding drops its view and observer
        // references while the views still exist.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        final View view_btn_cancel = hasViews.internalFindViewById(R.id.btn_cancel);
        final View view_ll_edit = hasViews.internalFindViewById(R.id.ll_edit);
        final View view_ll_call_3 = hasViews.internalFindViewById(R.id.ll_call_3);
        final View view_ll_call_2 = hasViews.internalFindViewById(R.id.ll_call_2);
        final View view_ll_call_1 = hasViews.internalFindViewById(R.id.ll_call_1);
        final View view_ll_cancel = hasViews.internalFindViewById(R.id.ll_cancel);
        final View view_ll_completed = hasViews.internalFindViewById(R.id.ll_completed);
        // Each view is wired only if the layout has it; a missing id just leaves that action
        // without a listener.
        if (view_btn_cancel != null) {
            view_btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BookingDetailsActivity_.this.onDismissClicked();
                }
            });
        }
        if (view_ll_edit != null) {
            view_ll_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BookingDetailsActivity_.this.onEditBookingClicked();
                }
            });
        }
        if (view_ll_call_3 != null) {
            view_ll_call_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BookingDetailsActivity_.this.onCallBookingClicked();
                }
            });
        }
        if (view_ll_call_2 != null) {
            view_ll_call_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BookingDetailsActivity_.this.onCallBookingClicked();
                }
            });
        }
        if (view_ll_call_1 != null) {
            view_ll_call_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BookingDetailsActivity_.this.onCallBookingClicked();
                }
            });
        }
        if (view_ll_cancel != null) {
            view_ll_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BookingDetailsActivity_.this.onCancelBookingClicked();
                }
            });
        }
        if (view_ll_completed != null) {
            view_ll_completed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BookingDetailsActivity_.this.onCompletedBookingClicked();
                }
            });
        }
        // The binding field is assigned only here, once content is in place, so initUI must not
        // run before the view has changed.
        binding = ((ActivityBookingDetailsBinding) viewDataBinding_);
        // Runs the base activity's view setup only after the listeners and binding are ready.
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            // Leaves booking unchanged when the extra is absent, so a missing key keeps null on
            // first launch or the prior value after setIntent.
            if (extras_.containsKey(BOOKING_EXTRA)) {
                this.booking = ((Booking) extras_.getParcelable(BOOKING_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras so the booking field follows a replacement intent.
        injectExtras_();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The superclass already dispatched and cleared the pending request, so this second
        // dispatch finds the slot empty. The flag reset makes the next getPhoneCall route through
        // the check again.
        BookingDetailsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        permissionDispatcherCalled_ = false;
    }

    @Override
    void getPhoneCall(String phone) {
        // Example with the permission held: the dispatcher calls here with the flag false, so the
        // flag becomes true and the dispatcher is called again. It calls here a second time, and
        // with the flag true it flips back and the superclass shows the call dialog. After a
        // grant, the pending request re-enters here and the same two passes run.
        if (!permissionDispatcherCalled_) {
            permissionDispatcherCalled_ = true;
            BookingDetailsActivityPermissionsDispatcher.getPhoneCallWithPermissionCheck(this, phone);
        } else {
            permissionDispatcherCalled_ = false;
            super.getPhoneCall(phone);
        }
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<BookingDetailsActivity_.IntentBuilder_> {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, BookingDetailsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), BookingDetailsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), BookingDetailsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries the support fragment first, then the platform fragment, then an Activity
            // context; each later branch runs only when the earlier target is absent.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context cannot receive a result, so this branch just
                        // starts the screen and requestCode goes unused.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public BookingDetailsActivity_.IntentBuilder_ booking(Booking booking) {
            // Stored under "booking", the same key injectExtras_ reads.
            return ((BookingDetailsActivity_.IntentBuilder_) super.extra(BOOKING_EXTRA, booking));
        }

    }

}
