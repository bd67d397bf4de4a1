/*
 * Connects CashActivity to the Android lifecycle. It reads launch extras into the inherited
 * fields, runs injection and inflates the data-bound layout, then attaches click handlers and the
 * binding once a content view is set. onCreate swaps in this instance's OnViewChangedNotifier
 * while init_ registers the activity with it. Each setContentView overload then fires that
 * notifier, which calls onViewChanged. The nested IntentBuilder_ writes extras under the same keys
 * injectExtras_ reads and starts the screen from a context, a platform fragment or a support
 * fragment.
 */
package com.ralsalin.android.ui.cart.proceedcart.cash;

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
import com.ralsalin.android.databinding.ActivityCashBinding;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Payment;
import com.ralsalin.android.dto.ShippingAddress;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CashActivity_
    extends CashActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * These keys equal the literals used by injectExtras_ and the IntentBuilder_ setters, so
     * renaming one means changing all three places.
     */
    public static final String ADDRESS_DEFAULT_EXTRA = "addressDefault";
    public static final String ADDRESS_SECOND_EXTRA = "addressSecond";
    public static final String CARD_ID_OR_TOKEN_EXTRA = "cardIdOrToken";
    public static final String HAS_CARD_EXTRA = "hasCard";
    public static final String IS_SAVE_EXTRA = "isSave";
    public static final String ORDER_EXTRA = "order";
    public static final String PAYMENT_EXTRA = "payment";
    /**
     * Per-instance notifier; onViewChanged is reached only through it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Kept so onViewChanged can hand it to the inherited binding field and onDestroy can unbind
     * it.
     */
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaced so it can be put back. While the swap
        // is in place, the registration in init_ lands on this activity's own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras and injection are set before super.onCreate, so any setup the base class does in
        // onCreate already sees them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView_ = ((ViewGroup) findViewById(android.R.id.content));
        // The content frame is passed only as a parent for layout params, with attachToRoot false.
        // The setContentView call below attaches the view and so triggers onViewChanged.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_cash, contentView_, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // onViewChanged looks its views up through this method.
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Inherited offset, taken from the header bar height dimension.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        // Runs after the extras are read, so both are done before super.onCreate.
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies after the view is attached, so click listeners and the binding
        // are set again whenever the content view is replaced.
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
     * Entry points for starting this screen; chain the extra setters, then start.
     */
    public static CashActivity_.IntentBuilder_ intent(Context context) {
        return new CashActivity_.IntentBuilder_(context);
    }

    public static CashActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new CashActivity_.IntentBuilder_(fragment);
    }

    public static CashActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new CashActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // The binding is released before the base class runs its own teardown.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each button is looked up by id and skipped if absent, so a layout without one of them
        // still works.
        View view_btnBack = ((View) hasViews.internalFindViewById(R.id.btn_back));
        View view_btnContinueShopping = ((View) hasViews.internalFindViewById(R.id.btn_continue_shopping));
        View view_btnPayment = ((View) hasViews.internalFindViewById(R.id.btn_payment));

        if (view_btnBack!= (null)) {
            view_btnBack.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CashActivity_.this.onBackClicked();
                }
            });
        }

        if (view_btnContinueShopping!= (null)) {
            view_btnContinueShopping.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CashActivity_.this.onContinueShoppingClicked();
                }
            });
        }

        if (view_btnPayment!= (null)) {
            view_btnPayment.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    CashActivity_.this.onPlaceOrderClicked();
                }
            });
        }

            // The binding becomes usable only here, after the content view exists, and
            // initViewBaseActivity runs with it set.
            binding = ((ActivityCashBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();

        // With no extras at all, every field keeps its current value.
        if (extras_!= (null)) {
            // Each key is read only when present, so a missing key leaves the earlier value in
            // place rather than resetting it.
            if (extras_.containsKey("payment")) {
                payment = extras_.getParcelable("payment");
            }

            if (extras_.containsKey("addressDefault")) {
                addressDefault = extras_.getParcelable("addressDefault");
            }

            if (extras_.containsKey("addressSecond")) {
                addressSecond = extras_.getParcelable("addressSecond");
            }

            if (extras_.containsKey("isSave")) {
                isSave = extras_.getBoolean("isSave");
            }

            if (extras_.containsKey("cardIdOrToken")) {
                cardIdOrToken = extras_.getString("cardIdOrToken");
            }

            if (extras_.containsKey("hasCard")) {
                hasCard = extras_.getBoolean("hasCard");
            }

            if (extras_.containsKey("order")) {
                order = extras_.getParcelable("order");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reads extras again from the replacement intent; keys absent from it keep their earlier
        // values.
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Fluent builder; each setter returns the builder so calls can be chained before starting.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<CashActivity_.IntentBuilder_>
    {
        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, CashActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment must be attached, since its activity is used as the context.
            super(fragment.getActivity(), CashActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), CashActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries the support fragment first, then the platform fragment, so the result goes to
            // the fragment that started the screen. Otherwise the result goes to the context when
            // it is an Activity.
            if (fragmentSupport_!= (null)) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= (null)) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so the
                        // request code is dropped here.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Stores the value under the key that injectExtras_ reads back.
         */
        public CashActivity_.IntentBuilder_ payment(Payment payment) {
            return super.extra("payment", payment);
        }

        public CashActivity_.IntentBuilder_ addressDefault(ShippingAddress addressDefault) {
            return super.extra("addressDefault", addressDefault);
        }

        public CashActivity_.IntentBuilder_ addressSecond(ShippingAddress addressSecond) {
            return super.extra("addressSecond", addressSecond);
        }

        public CashActivity_.IntentBuilder_ isSave(boolean isSave) {
            return super.extra("isSave", isSave);
        }

        public CashActivity_.IntentBuilder_ cardIdOrToken(String cardIdOrToken) {
            return super.extra("cardIdOrToken", cardIdOrToken);
        }

        public CashActivity_.IntentBuilder_ hasCard(boolean hasCard) {
            return super.extra("hasCard", hasCard);
        }

        public CashActivity_.IntentBuilder_ order(Order order) {
            return super.extra("order", order);
        }
    }

}
