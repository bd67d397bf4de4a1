/*
 * Sets up the add-card screen on top of AddCardActivity. onCreate installs this instance's
 * OnViewChangedNotifier while init_ registers the listener, reads the intent extras into the base
 * fields and calls afterInject. It then runs the base onCreate, restores the previous notifier,
 * inflates activity_add_card through data binding and hands the root to setContentView. Every
 * setContentView override fires onViewChanged, which attaches the back and confirm click handlers,
 * assigns binding and calls initViewBaseActivity. IntentBuilder_ writes the same extra keys onto
 * an Intent so a Context, a platform Fragment or a support Fragment can launch the screen.
 */
package com.ralsalin.android.ui.cart.proceedcart.addcard;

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
import com.ralsalin.android.databinding.ActivityAddCardBinding;
import com.ralsalin.android.dto.CreditCard;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that is the one actually started. It reads the extras, inflates the data-bound layout
 * and wires the click handlers onto the base activity.
 */
public final class AddCardActivity_
        extends AddCardActivity
        implements HasViews, OnViewChangedListener {

    /**
     * IntentBuilder_ writes these keys and injectExtras_ reads them. If a key is renamed on one
     * side only, the value reaches the screen as an absent extra and the field keeps its default.
     */
    public final static String ADDRESS_DEFAULT_EXTRA = "addressDefault";
    public final static String ADDRESS_SECOND_EXTRA = "addressSecond";
    public final static String PAYMENT_EXTRA = "payment";
    public final static String FROM_CHECK_OUT_EXTRA = "fromCheckOut";
    public final static String CREDIT_CARD_EXTRA = "creditCard";
    /**
     * Owned by this instance. Only listeners registered while it is the current notifier are
     * called back by notifyViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Null until onCreate inflates the layout, then held until onDestroy unbinds it.
     */
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes onViewChangedNotifier_ the current notifier and returns the old
        // one, so the registerOnViewChangedListener call inside init_ lands on this instance's
        // notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the earlier notifier keeps any later registration from being attached to this
        // activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content frame serves only as the parent that supplies layout params during
        // inflation.
        ViewGroup contentView = ((ViewGroup) this.internalFindViewById(android.R.id.content));
        // Inflated without attaching (false). setContentView then adds the root with its own
        // layout params, and that fires onViewChanged.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_add_card, contentView, false);
        this.setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's T decides the view type, so a mismatched T fails with
        // ClassCastException where the result is assigned.
        return ((T) findViewById(id));
    }

    /**
     * The order matters. The listener is registered before any setContentView can fire, and the
     * extras are injected before afterInject, so afterInject already sees the intent's values.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The header bar height, read in pixels, is stored before the base onCreate runs.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the base call lets onViewChanged find views of the layout just set. Each
        // of the three overloads re-runs the wiring.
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
     * Returns a fresh builder. Chain the extra setters, then start it or call startForResult.
     */
    public static AddCardActivity_.IntentBuilder_ intent(Context context) {
        return new AddCardActivity_.IntentBuilder_(context);
    }

    public static AddCardActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new AddCardActivity_.IntentBuilder_(fragment);
    }

    public static AddCardActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new AddCardActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onDestroy() {
        // Unbinding first releases the binding's hold on the views before the base teardown runs.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Either view may be missing from the layout. A null lookup only leaves that click
        // unhandled.
        final View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        final View view_tv_confirm = hasViews.internalFindViewById(R.id.tv_confirm);
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddCardActivity_.this.onBackClicked();
                }
            });
        }
        if (view_tv_confirm != null) {
            view_tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddCardActivity_.this.onConfirmClicked();
                }
            });
        }
        // The binding is assigned only once the views exist. afterView relies on it being set.
        binding = ((ActivityAddCardBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        // getExtras returns null for an intent without extras; every field then keeps its current
        // value.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            // Each field is overwritten only when its key is present.
            if (extras_.containsKey(ADDRESS_DEFAULT_EXTRA)) {
                this.addressDefault = ((ShippingAddress) extras_.getParcelable(ADDRESS_DEFAULT_EXTRA));
            }
            if (extras_.containsKey(ADDRESS_SECOND_EXTRA)) {
                this.addressSecond = ((ShippingAddress) extras_.getParcelable(ADDRESS_SECOND_EXTRA));
            }
            if (extras_.containsKey(PAYMENT_EXTRA)) {
                this.payment = ((Payment) extras_.getParcelable(PAYMENT_EXTRA));
            }
            if (extras_.containsKey(FROM_CHECK_OUT_EXTRA)) {
                this.fromCheckOut = extras_.getBoolean(FROM_CHECK_OUT_EXTRA);
            }
            if (extras_.containsKey(CREDIT_CARD_EXTRA)) {
                this.creditCard = ((CreditCard) extras_.getParcelable(CREDIT_CARD_EXTRA));
            }
        }
    }

    /**
     * Re-reads the extras whenever the intent is replaced. Keys missing from the new intent leave
     * the fields as the old intent set them.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Builds the launching Intent. A fragment constructor sets exactly one of the two fragment
     * fields; the Context constructor sets neither.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<AddCardActivity_.IntentBuilder_> {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, AddCardActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the builder's context, so the fragment must be
            // attached when this runs.
            super(fragment.getActivity(), AddCardActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), AddCardActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Priority: support fragment, then platform fragment, then activity. From any other
            // context the screen starts normally and no result is delivered.
            if (fragmentSupport_ != null) {
                // This path does not pass lastOptions; only the platform-fragment and activity
                // paths forward the options.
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
            // The returned starter wraps the same context that did the launch.
            return new PostActivityStarter(context);
        }

        /**
         * Each setter stores its value under the matching *_EXTRA key and returns this builder for
         * chaining.
         */
        public AddCardActivity_.IntentBuilder_ addressDefault(ShippingAddress addressDefault) {
            return ((AddCardActivity_.IntentBuilder_) super.extra(ADDRESS_DEFAULT_EXTRA, addressDefault));
        }

        public AddCardActivity_.IntentBuilder_ addressSecond(ShippingAddress addressSecond) {
            return ((AddCardActivity_.IntentBuilder_) super.extra(ADDRESS_SECOND_EXTRA, addressSecond));
        }

        public AddCardActivity_.IntentBuilder_ payment(Payment payment) {
            return ((AddCardActivity_.IntentBuilder_) super.extra(PAYMENT_EXTRA, payment));
        }

        public AddCardActivity_.IntentBuilder_ fromCheckOut(boolean fromCheckOut) {
            return ((AddCardActivity_.IntentBuilder_) super.extra(FROM_CHECK_OUT_EXTRA, fromCheckOut));
        }

        public AddCardActivity_.IntentBuilder_ creditCard(CreditCard creditCard) {
            return ((AddCardActivity_.IntentBuilder_) super.extra(CREDIT_CARD_EXTRA, creditCard));
        }
    }
}
