/*
 * Concrete activity the screen runs as: it subclasses SelectShippingAddressActivity and wires it
 * to AndroidAnnotations and data binding. onCreate installs its own view-change notifier, reads
 * the intent extras into the parent's fields and runs afterInject. It then inflates the layout
 * through DataBindingUtil and sets it as the content. Each setContentView overload fires
 * onViewChanged, which hooks up the back button, assigns the binding and calls
 * initViewBaseActivity. IntentBuilder_ is how callers start the screen with the three extras, from
 * a context, an activity or either kind of fragment.
 */
package com.ralsalin.android.ui.cart.proceedcart.selectshippingaddress;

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
import com.ralsalin.android.databinding.ActivitySelectShippingAddressBinding;
import com.ralsalin.android.dto.ShippingAddress;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectShippingAddressActivity_
    extends SelectShippingAddressActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * These keys match the parent's field names. Callers that use IntentBuilder_ send these keys,
     * while the screen's result uses the contract's ARG_ keys instead.
     */
    public static final String ADDRESS_DEFAULT_EXTRA = "addressDefault";
    public static final String ADDRESS_SECOND_EXTRA = "addressSecond";
    public static final String IS_DEFAULT_EXTRA = "isDefault";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap wraps init_ and super.onCreate, so listeners registered during them,
        // this activity among them, attach to this instance's notifier. The previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is inflated against the content frame with attachToParent false, so the frame
        // only supplies layout params. setContentView then adds the root and triggers
        // onViewChanged, which is where the binding field gets assigned.
        ViewGroup viewGroup = ((ViewGroup)(internalFindViewById(android.R.id.content)));
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_select_shipping_address, viewGroup, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T)(findViewById(id)));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Sets the parent's swipeProgressViewOffset to the header bar height from resources.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Extras are read before afterInject, so the fields are already filled when injection and
        // later view setup run.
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

    public static SelectShippingAddressActivity_.IntentBuilder_ intent(Context context) {
        return new SelectShippingAddressActivity_.IntentBuilder_(context);
    }

    public static SelectShippingAddressActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new SelectShippingAddressActivity_.IntentBuilder_(supportFragment);
    }

    public static SelectShippingAddressActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new SelectShippingAddressActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // The binding is unbound before the parent tears down.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // btn_back may be missing from the layout; the click listener that calls onBackClicked is
        // set only when the view is found.
        View view = hasViews.internalFindViewById(R.id.btn_back);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    SelectShippingAddressActivity_.this.onBackClicked();
                }

            }
            );
        }
        // Only here does the parent's binding field get its value, cast to this screen's binding
        // type, after the content has been set.
        binding = ((ActivitySelectShippingAddressBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // A missing bundle or key leaves the field as it was: on first creation that is false for
        // isDefault and null for both addresses.
        if (extras_!= null) {
            if (extras_.containsKey(ADDRESS_DEFAULT_EXTRA)) {
                addressDefault = ((ShippingAddress) extras_.getParcelable(ADDRESS_DEFAULT_EXTRA));
            }
            if (extras_.containsKey(ADDRESS_SECOND_EXTRA)) {
                addressSecond = ((ShippingAddress) extras_.getParcelable(ADDRESS_SECOND_EXTRA));
            }
            if (extras_.containsKey(IS_DEFAULT_EXTRA)) {
                isDefault = extras_.getBoolean(IS_DEFAULT_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A replaced intent is read again, so its keys overwrite the fields; keys it lacks keep
        // their old values.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SelectShippingAddressActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SelectShippingAddressActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), SelectShippingAddressActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), SelectShippingAddressActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Picks a launcher in this order: support fragment, platform fragment, activity context. A
         * context that is not an activity can only start the screen without a result, so
         * requestCode is dropped on that path. The support-fragment path passes no lastOptions.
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
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Each setter stores its value under the matching extra key and returns the builder, so
         * calls can be chained.
         */
        public SelectShippingAddressActivity_.IntentBuilder_ addressDefault(ShippingAddress addressDefault) {
            return super.extra(ADDRESS_DEFAULT_EXTRA, addressDefault);
        }

        public SelectShippingAddressActivity_.IntentBuilder_ addressSecond(ShippingAddress addressSecond) {
            return super.extra(ADDRESS_SECOND_EXTRA, addressSecond);
        }

        public SelectShippingAddressActivity_.IntentBuilder_ isDefault(boolean isDefault) {
            return super.extra(IS_DEFAULT_EXTRA, isDefault);
        }

    }

}
