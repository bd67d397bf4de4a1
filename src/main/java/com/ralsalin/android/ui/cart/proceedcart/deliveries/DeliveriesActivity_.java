/*
 * Extends DeliveriesActivity to connect it to the annotation framework. onCreate registers a
 * view-change notifier, reads the cart extra and runs afterInject before the base onCreate, then
 * inflates the data-bound layout and sets it as content. Every setContentView call fires the
 * notifier, and its onViewChanged attaches the click handlers, assigns the binding field and
 * starts the base view setup. The nested IntentBuilder_ puts the cart into the launch intent and
 * starts this screen from a context, an activity or either fragment type.
 */
package com.ralsalin.android.ui.cart.proceedcart.deliveries;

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
import com.ralsalin.android.databinding.ActivityDeliveriesBinding;
import com.ralsalin.android.dto.Cart;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DeliveriesActivity_
    extends DeliveriesActivity
    implements HasViews, OnViewChangedListener
{

    public final static String CART_EXTRA = "cart";
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is installed only around init_ and super.onCreate, so listeners registered
        // during that time attach to this activity; the previous global notifier is then put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = ((ViewGroup) internalFindViewById(android.R.id.content));
        // The layout is inflated with attachToRoot false and then passed to setContentView with
        // its own layout params, so the overridden setter, which fires the notifier, is what adds
        // it to the window.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_deliveries, contentView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // This inherited field is set to the header bar height, in pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        // Runs after the extras are read, so cart is already set, and before super.onCreate.
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three overloads fire the notifier, so click wiring and binding setup happen
        // whichever variant is used.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view,params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DeliveriesActivity_.IntentBuilder_ intent(Context context) {
        return new DeliveriesActivity_.IntentBuilder_(context);
    }

    public static DeliveriesActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new DeliveriesActivity_.IntentBuilder_(fragment);
    }

    public static DeliveriesActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new DeliveriesActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Releases the binding before the base teardown; viewDataBinding_ is assigned in onCreate.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are looked up through hasViews; if an id is not found, that button simply gets no
        // handler.
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        View view_tv_confirm = hasViews.internalFindViewById(R.id.tv_confirm);
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DeliveriesActivity_.this.onBackClicked();
                }
            });
        }
        if (view_tv_confirm!= null) {
            view_tv_confirm.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    DeliveriesActivity_.this.onConfirmClicked();
                }
            });
        }
        // binding is assigned only here, so initViewBaseActivity, which follows, and everything
        // after it can use it.
        binding = ((ActivityDeliveriesBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        // getExtras returns null for an intent with no extras; in that case cart keeps its current
        // value.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(CART_EXTRA)) {
                // The cart must be a Parcelable stored under CART_EXTRA, which is how the
                // builder's cart() puts it in.
                cart = ((Cart) extras_.getParcelable(CART_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reading the extras again keeps cart in step when a new intent replaces the old one.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DeliveriesActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DeliveriesActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context, and the fragment is kept so the
            // result is delivered back to it.
            super(fragment.getActivity(), DeliveriesActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), DeliveriesActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The order of preference is support fragment, then platform fragment, then activity.
            // A context that is not an activity cannot receive a result, so it is started plainly
            // and requestCode is dropped.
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

        public DeliveriesActivity_.IntentBuilder_ cart(Cart cart) {
            // Stores the cart under the same key that injectExtras_ reads back.
            return super.extra(CART_EXTRA, cart);
        }

    }

}
