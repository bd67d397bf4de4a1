/*
 * Concrete subclass of AddOnsCartActivity that reads its extras, inflates its layout and wires its
 * clicks, plus an IntentBuilder_ for starting it. onCreate swaps in its own OnViewChangedNotifier
 * while init_ registers the activity, loads the header bar height, copies the extras and calls
 * afterInject. After super.onCreate it restores the previous notifier, inflates
 * activity_add_ons_cart through data binding and sets it as content. Each setContentView overload
 * then triggers onViewChanged, which attaches the back and confirm handlers, assigns the binding
 * field and calls initViewBaseActivity. setIntent reads the extras again.
 */
package com.ralsalin.android.ui.cart.addons;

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
import com.ralsalin.android.databinding.ActivityAddOnsCartBinding;
import com.ralsalin.android.dto.CartItem;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddOnsCartActivity_ extends AddOnsCartActivity
        implements HasViews, OnViewChangedListener {

    /**
     * These keys are shared by injectExtras_ and the IntentBuilder_ setters, so a value put by
     * cartItem() or cartId() is the one read back.
     */
    public static final String CART_ITEM_EXTRA = "cartItem";
    public static final String CART_ID_EXTRA = "cartId";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the extras and the injected interactor are set
        // before the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier leaves other components' registrations alone;
        // onViewChangedNotifier_ still holds this activity's listener for the setContentView
        // below.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        LayoutInflater from = LayoutInflater.from(this);
        // The layout is inflated against the content frame without attaching it, so the root gets
        // its layout params, which are then passed to setContentView.
        viewDataBinding_ = DataBindingUtil.inflate(from, R.layout.activity_add_ons_cart, rootView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }


    @Override
    public <T extends View > T internalFindViewById(int id) {
        // Unlike the dialog subclass, lookups go straight to the activity's view tree.
        return (T) findViewById(id);
    }
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // swipeProgressViewOffset is an inherited field, set here to the header bar height in
        // pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies after the content is set, so any way of setting content runs
        // onViewChanged.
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

    public static AddOnsCartActivity_.IntentBuilder_ intent(Context context) {
        return new AddOnsCartActivity_.IntentBuilder_(context);
    }

    public static AddOnsCartActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new AddOnsCartActivity_.IntentBuilder_(fragment);
    }

    public static AddOnsCartActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new AddOnsCartActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // The binding is unbound before the parent's onDestroy runs.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_back = (View) hasViews.internalFindViewById(R.id.btn_back);
        View view_tv_confirm = (View) hasViews.internalFindViewById(R.id.tv_confirm);
        // If a view is missing, that click is simply left without a handler.
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddOnsCartActivity_.this.onBackClick();
                }
            });
        }
        if (view_tv_confirm != null) {
            view_tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AddOnsCartActivity_.this.onConfirmClicked();
                }
            });
        }
        // binding is taken from viewDataBinding_ here, so it is usable only after setContentView.
        binding = ((ActivityAddOnsCartBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // Each key is read only if present, so an intent without extras, or one missing a key,
        // leaves that field unchanged.
        if (extras_!= null) {
            if (extras_.containsKey(CART_ITEM_EXTRA)) {
                cartItem = ((CartItem) extras_.getParcelable(CART_ITEM_EXTRA));
            }
            if (extras_.containsKey(CART_ID_EXTRA)) {
                cartId = extras_.getString(CART_ID_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Reading the extras again lets a new intent's cartItem and cartId replace the old ones
        // wherever they are present.
        injectExtras_();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<AddOnsCartActivity_.IntentBuilder_> {

        private Fragment fragment;

        private android.support.v4.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, AddOnsCartActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), AddOnsCartActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), AddOnsCartActivity_.class);
            fragmentSupport = fragment;
        }

        /**
         * Picks the start path in order: the support fragment, then the platform fragment with the
         * last options, then an Activity context. A context that is not an Activity starts the
         * screen without a result, so requestCode is never delivered.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport!= null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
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
         * cartItem is stored as a Parcelable extra and read back with getParcelable under the same
         * key.
         */
        public AddOnsCartActivity_.IntentBuilder_ cartItem(CartItem cartItem) {
            return super.extra(CART_ITEM_EXTRA, cartItem);
        }

        public AddOnsCartActivity_.IntentBuilder_ cartId(String cartId) {
            return super.extra(CART_ID_EXTRA, cartId);
        }
    }
}
