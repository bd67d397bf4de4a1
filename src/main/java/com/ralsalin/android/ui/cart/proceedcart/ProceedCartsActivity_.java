/*
 * Concrete subclass of ProceedCartsActivity that reads the intent extras into its fields, inflates
 * the data-bound layout, hands over the binding, and builds intents that start the screen. In
 * onCreate, extras are injected and this object is registered for view-change callbacks before
 * super.onCreate runs. The layout is then inflated through DataBindingUtil and set as content.
 * Each setContentView override notifies listeners, which makes onViewChanged store the binding and
 * call initViewBaseActivity. IntentBuilder_ writes the extras under the same keys that
 * injectExtras_ reads.
 */
package com.ralsalin.android.ui.cart.proceedcart;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityProceedCartsBinding;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.ShippingAddress;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProceedCartsActivity_
    extends ProceedCartsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Extra keys shared by IntentBuilder_ when writing and injectExtras_ when reading, so the two
     * must stay equal.
     */
    public final static String FROM_ORDER_LIST_EXTRA = "fromOrderList";
    public final static String ORDER_EXTRA = "order";
    public final static String SHIPPING_ADDRESS_EXTRA = "shippingAddress";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is swapped in so that registrations made during init_ and
        // super.onCreate go to it, and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentViewGroup_ = ((ViewGroup) internalFindViewById(android.R.id.content));
        // Inflating against the content view without attaching it gives the root layout params
        // from that parent, which are then passed to setContentView.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_proceed_carts, contentViewGroup_, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // The swipe progress offset is set to the header bar height before super.onCreate runs.
        this.swipeProgressViewOffset = getResources().getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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

    public static ProceedCartsActivity_.IntentBuilder_ intent(Context context) {
        return new ProceedCartsActivity_.IntentBuilder_(context);
    }

    public static ProceedCartsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ProceedCartsActivity_.IntentBuilder_(fragment);
    }

    public static ProceedCartsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ProceedCartsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // The binding is released before the superclass tears the activity down.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    /**
     * Only keys that are present are read, so missing extras leave the fields at false or null,
     * and a null bundle leaves all three untouched.
     */
    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(FROM_ORDER_LIST_EXTRA)) {
                fromOrderList = extras_.getBoolean(FROM_ORDER_LIST_EXTRA);
            }
            if (extras_.containsKey(SHIPPING_ADDRESS_EXTRA)) {
                shippingAddress = ((ShippingAddress) extras_.getParcelable(SHIPPING_ADDRESS_EXTRA));
            }
            if (extras_.containsKey(ORDER_EXTRA)) {
                order = ((Order) extras_.getParcelable(ORDER_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Extras are read again when the intent is replaced; fields whose keys are absent from the
        // new intent keep their previous values.
        injectExtras_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs once content has been set, making the binding available before the base activity's
        // view setup.
        binding = ((ActivityProceedCartsBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ProceedCartsActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ProceedCartsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ProceedCartsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ProceedCartsActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * The launcher is chosen in this order: support fragment, platform fragment, then an
         * Activity context. A non-Activity context cannot receive a result, so it only starts the
         * activity. The support-fragment path does not pass lastOptions.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * When true, initUI opens the payment step directly and skips checkout.
         */
        public ProceedCartsActivity_.IntentBuilder_ fromOrderList(boolean fromOrderList) {
            return super.extra(FROM_ORDER_LIST_EXTRA, fromOrderList);
        }

        public ProceedCartsActivity_.IntentBuilder_ shippingAddress(ShippingAddress shippingAddress) {
            return super.extra(SHIPPING_ADDRESS_EXTRA, shippingAddress);
        }

        public ProceedCartsActivity_.IntentBuilder_ order(Order order) {
            return super.extra(ORDER_EXTRA, order);
        }

    }

}
