/*
 * Wires the address screen at runtime. It reads the shipping-address extra, runs injection,
 * inflates the data-binding layout, finds the annotated views and connects their click and text
 * listeners to the parent class's handlers. onCreate fixes the order: a private notifier is
 * installed while init_ reads extras and calls afterInject, then the layout is inflated and set as
 * content. Each setContentView fires that notifier, and onViewChanged binds the views and the
 * binding field. The nested IntentBuilder_ builds and launches an intent that carries the address
 * extra.
 */
package com.ralsalin.android.ui.cart.myadress;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityUserAddressBinding;
import com.ralsalin.android.dto.ShippingAddress;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserAddressActivity_
        extends UserAddressActivity
        implements HasViews, OnViewChangedListener
{


    /**
     * Bundle key for the address. Both injectExtras_ and IntentBuilder_.shippingAddress use it, so
     * the two must agree.
     */
    public final static String SHIPPING_ADDRESS_EXTRA = "shippingAddress";
    private ViewDataBinding viewDataBinding;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this notifier is current, init_ registers this activity on it. The previous
        // notifier is restored right after super.onCreate, so later registrations do not land on
        // this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentViewContainer = ((ViewGroup) internalFindViewById(android.R.id.content));
        // The layout is inflated against the content container with attachToRoot false, so its
        // root gets layout params. Those params go to setContentView, and that call triggers
        // onViewChanged.
        this.viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_user_address, contentViewContainer, false);
        setContentView(this.viewDataBinding.getRoot(), this.viewDataBinding.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. If the caller asks for the wrong T for this id, the
        // ClassCastException surfaces at the caller.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The inherited swipe progress offset is set from the header bar height resource, in
        // pixels.
        swipeProgressViewOffset = (resources_.getDimensionPixelSize(R.dimen.header_bar_height));
        // Extras are read before afterInject, so shippingAddress is already set when injection
        // finishes and when afterView later reads it.
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies the listener after the content changes, so the
        // view fields and listeners are bound again against the new views.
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
     * Static entry points for building the launch intent from an activity or context, a platform
     * fragment or a support fragment.
     */
    public static UserAddressActivity_.IntentBuilder_ intent(Context context) {
        return new UserAddressActivity_.IntentBuilder_(context);
    }

    public static UserAddressActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new UserAddressActivity_.IntentBuilder_(fragment);
    }

    public static UserAddressActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new UserAddressActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // The data binding is unbound before super.onDestroy, which detaches it from its views.
        this.viewDataBinding.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The view fields are looked up again each time the content changes. If the layout lacks
        // one of these ids, the matching field is left null.
        etFullName = ((EditText) hasViews.internalFindViewById(R.id.et_full_name));
        etAddressLine1 = ((EditText) hasViews.internalFindViewById(R.id.et_address_line_1));
        etCity = ((EditText) hasViews.internalFindViewById(R.id.et_city));
        etRegion = ((EditText) hasViews.internalFindViewById(R.id.et_region));
        etZip = ((EditText) hasViews.internalFindViewById(R.id.et_zip));
        etPhone = ((EditText) hasViews.internalFindViewById(R.id.et_phone));
        View view_btnback = hasViews.internalFindViewById(R.id.btn_back);
        View view_tvcountryname = hasViews.internalFindViewById(R.id.tv_country_name);
        View view_tvnewaddress = hasViews.internalFindViewById(R.id.tv_new_address);
        // Each click listener is attached only if its view exists. A layout without one of these
        // ids loses that action but does not crash.
        if (view_btnback != null) {
            view_btnback.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserAddressActivity_.this.onBackClicked();
                }
            });
        }
        if (view_tvcountryname != null) {
            view_tvcountryname.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserAddressActivity_.this.onRlCountryClicked();
                }
            });
        }
        if (view_tvnewaddress != null) {
            view_tvnewaddress.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UserAddressActivity_.this.onSaveClicked();
                }
            });
        }
        {
            TextView view_etfullname = (TextView) hasViews.internalFindViewById(R.id.et_full_name);
            if (view_etfullname!= null) {
                // Only afterTextChanged does any work. The same watcher is repeated for each of
                // the six required fields, and each one calls textChange, which validates the
                // whole form.
                view_etfullname.addTextChangedListener(new TextWatcher() {


                    @Override
                    public void afterTextChanged(Editable s) {
                        UserAddressActivity_.this.textChange();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
            }
        }
        {
            TextView view_etaddressline1 = (TextView) hasViews.internalFindViewById(R.id.et_address_line_1);
            if (view_etaddressline1!= null) {
                view_etaddressline1 .addTextChangedListener(new TextWatcher() {


                    @Override
                    public void afterTextChanged(Editable s) {
                        UserAddressActivity_.this.textChange();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
            }
        }
        {
            TextView view_etcity = (TextView) hasViews.internalFindViewById(R.id.et_city);
            if (view_etcity!= null) {
                view_etcity .addTextChangedListener(new TextWatcher() {


                    @Override
                    public void afterTextChanged(Editable s) {
                        UserAddressActivity_.this.textChange();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
            }
        }
        {
            TextView view_etregion = (TextView) hasViews.internalFindViewById(R.id.et_region);
            if (view_etregion!= null) {
                view_etregion .addTextChangedListener(new TextWatcher() {


                    @Override
                    public void afterTextChanged(Editable s) {
                        UserAddressActivity_.this.textChange();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
            }
        }
        {
            TextView view_etzip = (TextView) hasViews.internalFindViewById(R.id.et_zip);
            if (view_etzip!= null) {
                view_etzip .addTextChangedListener(new TextWatcher() {


                    @Override
                    public void afterTextChanged(Editable s) {
                        UserAddressActivity_.this.textChange();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
            }
        }
        {
            // The phone field gets the same watcher as the other five, so editing any required
            // field gives the same revalidation.
            TextView view_etphone = (TextView) hasViews.internalFindViewById(R.id.et_phone);
            if (view_etphone!= null) {
                view_etphone .addTextChangedListener(new TextWatcher() {


                    @Override
                    public void afterTextChanged(Editable s) {
                        UserAddressActivity_.this.textChange();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }
                });
            }
        }
        // viewDataBinding was set in onCreate just before the setContentView call that led here,
        // so this cast sees the inflated binding. The binding is assigned before
        // initViewBaseActivity, so anything that call reaches sees a non-null binding.
        this.binding = ((ActivityUserAddressBinding) viewDataBinding);
        initViewBaseActivity();

    }

    private void injectExtras_() {
        // getExtras returns null when the intent has no extras. In that case, or when the key is
        // absent, shippingAddress keeps its current value.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(SHIPPING_ADDRESS_EXTRA)) {
                shippingAddress = ((ShippingAddress) extras_.getParcelable(SHIPPING_ADDRESS_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // The extras are re-read after a new intent is set, so shippingAddress follows that intent
        // whenever it contains the key.
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Builder that collects extras and options, then launches this screen from whichever context,
     * fragment or support fragment was given.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<UserAddressActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, UserAddressActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), UserAddressActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), UserAddressActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The launcher is chosen in order: support fragment, then platform fragment, then
            // activity context. A non-Activity context cannot receive a result, so it falls back
            // to startActivity and requestCode is dropped. For example,
            // intent(appContext).startForResult(5) opens the screen, but no onActivityResult
            // follows. The support-fragment path passes no lastOptions.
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
         * Stores the address under SHIPPING_ADDRESS_EXTRA. The opened screen reads it back in
         * injectExtras_ and, if it is non-null, runs in edit mode.
         */
        public UserAddressActivity_.IntentBuilder_ shippingAddress(ShippingAddress shippingAddress) {
            return super.extra(SHIPPING_ADDRESS_EXTRA, shippingAddress);
        }

    }

}
