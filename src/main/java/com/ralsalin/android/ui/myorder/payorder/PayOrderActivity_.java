/*
 * Subclass of PayOrderActivity that does the wiring its annotations ask for. It reads intent
 * extras into orderExtra and isNew, runs afterInject, inflates the data-bound layout, hooks up the
 * back and pay buttons, and offers a builder for the launch intent. onCreate runs init_ first,
 * then the superclass onCreate, then inflation. Setting the content view fires onViewChanged,
 * which assigns binding and calls initViewBaseActivity. The binding made here is unbound in
 * onDestroy.
 */
package com.ralsalin.android.ui.myorder.payorder;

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
import com.ralsalin.android.databinding.ActivityPayOrderBinding;
import com.ralsalin.android.dto.Order;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PayOrderActivity_
    extends PayOrderActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * These keys must match between IntentBuilder_ and injectExtras_, and any hand-built intent
     * has to use them too.
     */
    public final static String IS_NEW_EXTRA = "isNew";
    public final static String ORDER_EXTRA = "orderExtra";
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so the listener registered in init_ lands in it. The
        // previous notifier is put back right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Because init_ runs before super.onCreate, orderExtra, isNew and interactor are already
        // set when the superclass's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content frame is passed only so the inflated root gets layout params; attach is
        // false, and setContentView adds the root.
        ViewGroup contentView = ((ViewGroup) internalFindViewById(android.R.id.content));
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_pay_order, contentView, false);
        // This goes through the overridden setContentView, so it fires notifyViewChanged and with
        // it onViewChanged.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Sets the inherited offset from the header bar height, converted to whole pixels.
        this.swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        // afterInject comes last in init_, after the extras have been read.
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

    public static PayOrderActivity_.IntentBuilder_ intent(Context context) {
        return new PayOrderActivity_.IntentBuilder_(context);
    }

    public static PayOrderActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new PayOrderActivity_.IntentBuilder_(supportFragment);
    }

    public static PayOrderActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new PayOrderActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onDestroy() {
        // Releases the binding before the superclass tears down the activity.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        View view_btn_pay = hasViews.internalFindViewById(R.id.btn_pay);
        // A button missing from the layout is skipped, so no listener is set on a null view.
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PayOrderActivity_.this.onBackClicked();
                }
            });
        }
        if (view_btn_pay!= null) {
            view_btn_pay.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PayOrderActivity_.this.onClickPay();
                }
            });
        }
        // binding is assigned only here, after the content view is set, so it is null before that
        // point.
        binding = ((ActivityPayOrderBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        // With no extras at all, orderExtra stays null and isNew stays false. A missing key leaves
        // that one field unchanged.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(ORDER_EXTRA)) {
                this.orderExtra = ((Order) extras_.getParcelable(ORDER_EXTRA));
            }
            if (extras_.containsKey(IS_NEW_EXTRA)) {
                this.isNew = extras_.getBoolean(IS_NEW_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras after the intent is replaced. A key absent from the new intent keeps
        // its old value.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PayOrderActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PayOrderActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context, and the fragment is kept so
            // startForResult can start from it.
            super(fragment.getActivity(), PayOrderActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PayOrderActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The launch source is chosen in order: support fragment first, then framework
            // fragment, then the context. An Activity context gets a result callback; any other
            // context starts the activity without one, so requestCode is not used.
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

        public PayOrderActivity_.IntentBuilder_ orderExtra(Order orderExtra) {
            return ((PayOrderActivity_.IntentBuilder_) super.extra(ORDER_EXTRA, orderExtra));
        }

        public PayOrderActivity_.IntentBuilder_ isNew(boolean isNew) {
            return ((PayOrderActivity_.IntentBuilder_) super.extra(IS_NEW_EXTRA, isNew));
        }

    }

}
