/*
 * Sets up the reservation screen in a fixed order: onCreate makes this instance's view-change
 * notifier current, runs init_ to read the extras and call afterInject, runs the base onCreate,
 * restores the previous notifier and then sets the layout. Each setContentView variant notifies
 * the listener registered in init_, so onViewChanged assigns the view fields, attaches the click
 * and text listeners and finally calls initViewBaseActivity. IntentBuilder_ puts extras under the
 * same keys that injectExtras_ reads, and starts the screen from a support fragment, a platform
 * fragment or a context.
 */
package com.ralsalin.android.ui.booking.reservation;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Booking;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that is the one actually started. It reads the extras, injects the interactor, sets the
 * layout, looks up the views and wires the clicks and text watchers onto the base activity.
 */
public final class ReservationActivity_
        extends ReservationActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Extra keys shared by the builder setters and injectExtras_, so a value put by the builder is
     * read back under the same key.
     */
    public final static String CATEGORY_EXTRA = "category";
    public final static String IS_REFRESH_ALL_EXTRA = "isRefreshAll";
    public final static String BOOKING_EXTRA = "booking";
    /**
     * Holds the listeners registered while it is the current notifier; each activity instance has
     * its own.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier current and returns the old one, so the
        // registration in init_ lands here; the old one is put back right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras and injection happen before super.onCreate, so those fields are already set when
        // the base onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the content triggers onViewChanged, which runs initViewBaseActivity once the
        // views exist.
        setContentView(R.layout.activity_reservation);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The caller's declared type decides T; an id whose view has another type throws
        // ClassCastException at the assignment.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The base field is set to the header bar height in pixels before any view exists.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Extras are read before afterInject runs.
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each content change reruns onViewChanged, so the fields point at the views of the layout
        // just set.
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

    /**
     * Entry points for a context, a platform fragment or a support fragment; with a fragment,
     * startForResult delivers the result to that fragment.
     */
    public static ReservationActivity_.IntentBuilder_ intent(Context context) {
        return new ReservationActivity_.IntentBuilder_(context);
    }

    public static ReservationActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ReservationActivity_.IntentBuilder_(fragment);
    }

    public static ReservationActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new ReservationActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups return null when the layout lacks an id. Listeners are attached only to views
        // that were found.
        this.tvHeader = hasViews.internalFindViewById(R.id.tv_header);
        this.tvMinimodName = hasViews.internalFindViewById(R.id.tv_minimod_name);
        this.tvReservationDate = hasViews.internalFindViewById(R.id.tv_reservation_date);
        this.rvSlots = hasViews.internalFindViewById(R.id.rv_slots);
        this.tvSlotEmpty = hasViews.internalFindViewById(R.id.tv_slot_empty);
        this.etNumberPeople = hasViews.internalFindViewById(R.id.et_number_people);
        this.etFullName = hasViews.internalFindViewById(R.id.et_full_name);
        this.etPhoneNumber = hasViews.internalFindViewById(R.id.et_phone_number);
        this.etEmail = hasViews.internalFindViewById(R.id.et_email);
        this.etNote = hasViews.internalFindViewById(R.id.et_note);
        this.btnSubmitReservation = hasViews.internalFindViewById(R.id.btn_submit_reservation);
        // The back button is looked up only to attach its click; no field keeps it.
        final View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReservationActivity_.this.onBackClicked();
                }
            });
        }
        if (this.tvReservationDate != null) {
            this.tvReservationDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReservationActivity_.this.onDateClicked();
                }
            });
        }
        if (this.btnSubmitReservation != null) {
            this.btnSubmitReservation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ReservationActivity_.this.onSubmitClicked();
                }
            });
        }
        // One watcher per watched field, all calling the same handler.
        int[] watchedIds = new int[]{R.id.et_full_name, R.id.et_phone_number, R.id.et_email};
        for (int watchedId : watchedIds) {
            // EditText is a TextView, so looking the three fields up as TextView works.
            TextView view = hasViews.internalFindViewById(watchedId);
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Only onTextChanged forwards; the before and after callbacks do nothing.
                        ReservationActivity_.this.onTextChanged();
                    }
                });
            }
        }
        // Runs last, once every field and listener is in place.
        initViewBaseActivity();
    }

    private void injectExtras_() {
        // getExtras returns null when the intent carries none; then every extra field keeps its
        // default, for example isRefreshAll stays false.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            // Each field is overwritten only when its key is present.
            if (extras_.containsKey(CATEGORY_EXTRA)) {
                // A value of another type under this key throws ClassCastException here.
                this.category = ((Category) extras_.getParcelable(CATEGORY_EXTRA));
            }
            if (extras_.containsKey(IS_REFRESH_ALL_EXTRA)) {
                this.isRefreshAll = extras_.getBoolean(IS_REFRESH_ALL_EXTRA);
            }
            if (extras_.containsKey(BOOKING_EXTRA)) {
                this.booking = ((Booking) extras_.getParcelable(BOOKING_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // The new intent is read again; keys it lacks keep the values from the previous one.
        injectExtras_();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<ReservationActivity_.IntentBuilder_> {

        /**
         * At most one of these is set, by whichever constructor was used; the context constructor
         * sets neither.
         */
        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ReservationActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context for building the intent.
            super(fragment.getActivity(), ReservationActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ReservationActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Priority: support fragment, then platform fragment, then activity. From any other
            // context the screen starts normally and no result is delivered.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned so the caller can still set a transition animation after the start.
            return new PostActivityStarter(context);
        }

        public ReservationActivity_.IntentBuilder_ category(Category category) {
            // extra returns this builder, so the cast lets setters be chained, for example
            // intent(context).booking(booking).isRefreshAll(true).
            return ((ReservationActivity_.IntentBuilder_) super.extra(CATEGORY_EXTRA, category));
        }

        public ReservationActivity_.IntentBuilder_ isRefreshAll(boolean isRefreshAll) {
            return ((ReservationActivity_.IntentBuilder_) super.extra(IS_REFRESH_ALL_EXTRA, isRefreshAll));
        }

        public ReservationActivity_.IntentBuilder_ booking(Booking booking) {
            return ((ReservationActivity_.IntentBuilder_) super.extra(BOOKING_EXTRA, booking));
        }
    }
}
