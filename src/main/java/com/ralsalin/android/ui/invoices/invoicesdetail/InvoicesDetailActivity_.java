/*
 * This subclass is what callers launch through IntentBuilder_. It reads the launch extras into the
 * parent's fields, runs Dagger injection, inflates the data-binding layout, and then, once the
 * content view is set, wires the four click targets and the binding field. onCreate points
 * view-change notifications at this instance's notifier so that the registration in init_ lands
 * there. Each setContentView override fires that notifier, which calls onViewChanged.
 * IntentBuilder_ writes the same extra keys that injectExtras_ reads back.
 */
package com.ralsalin.android.ui.invoices.invoicesdetail;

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
import com.ralsalin.android.databinding.ActivityInvoicesDetailBinding;
import com.ralsalin.android.dto.Order;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InvoicesDetailActivity_
    extends InvoicesDetailActivity
    implements HasViews, OnViewChangedListener {

    /**
     * These keys are shared by IntentBuilder_ and injectExtras_, so a change must be made in both
     * places. They match the parent's field names.
     */
    public final static String INVOICE_EXTRA = "invoiceExtra";
    public final static String IS_BUYING_EXTRA = "isBuying";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for this instance's notifier only while init_ and the
        // parent's onCreate run, then restored. Listeners registered in that window therefore
        // attach to this activity, and other code sees the previous notifier again.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = internalFindViewById(android.R.id.content);
        // The binding is inflated against android.R.id.content to get layout params but is not
        // attached (false). The setContentView call below attaches its root with those params, and
        // that call is what triggers onViewChanged.
        viewDataBinding_ = DataBindingUtil.inflate((LayoutInflater) LayoutInflater.from(this), R.layout.activity_invoices_detail, (ViewGroup) contentView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This cast is unchecked: the caller's target type must match the view with that id, or a
        // ClassCastException appears where the result is used.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The swipe progress offset is the header bar height in pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Extras and Dagger injection both run before the parent's onCreate is called, so
        // invoiceExtra, isBuying and interactor are already set by then.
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

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // The binding is released before the parent's teardown runs.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each click target is looked up by id and wired only if it exists, so a layout missing
        // one of these views simply gets no handler for it.
        View view_btnBack = hasViews.internalFindViewById(R.id.btn_back);
        View view_ivPrinter = hasViews.internalFindViewById(R.id.iv_printer);
        View view_ivQrCode = hasViews.internalFindViewById(R.id.iv_qr_code);
        View view_tvBtnPay = hasViews.internalFindViewById(R.id.tv_btn_pay);
        if (view_btnBack!= null) {
            view_btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InvoicesDetailActivity_.this.onBackClicked();
                }
            });
        }
        if (view_ivPrinter!= null) {
            view_ivPrinter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InvoicesDetailActivity_.this.onPrinter();
                }
            });
        }
        if (view_ivQrCode!= null) {
            view_ivQrCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InvoicesDetailActivity_.this.onQrCode();
                }
            });
        }
        if (view_tvBtnPay!= null) {
            view_tvBtnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InvoicesDetailActivity_.this.onPayClicked();
                }
            });
        }
        // binding is assigned after the listeners and before initViewBaseActivity, so anything
        // that call runs can already use it.
        binding = ((ActivityInvoicesDetailBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // A missing bundle or key leaves the field as it was: on a first launch invoiceExtra stays
        // null and isBuying stays false.
        if (extras_!= null) {
            if (extras_.containsKey(INVOICE_EXTRA)) {
                invoiceExtra = ((Order) extras_.getParcelable(INVOICE_EXTRA));
            }
            if (extras_.containsKey(IS_BUYING_EXTRA)) {
                isBuying = extras_.getBoolean(IS_BUYING_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Replacing the intent re-reads its extras into the fields, but nothing here re-creates
        // the presenter, which keeps the order it was first given.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<InvoicesDetailActivity_.IntentBuilder_> {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, InvoicesDetailActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), InvoicesDetailActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), InvoicesDetailActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Start precedence is a support fragment first, then a framework fragment, then an
            // Activity context, and the support fragment path passes no options. A non-Activity
            // context falls back to startActivity, which drops requestCode, so no result is
            // delivered.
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

        public InvoicesDetailActivity_.IntentBuilder_ invoiceExtra(Order invoiceExtra) {
            // injectExtras_ reads this value back with getParcelable, so the Order has to travel
            // as a Parcelable.
            return super.extra(INVOICE_EXTRA, invoiceExtra);
        }

        public InvoicesDetailActivity_.IntentBuilder_ isBuying(boolean isBuying) {
            return super.extra(IS_BUYING_EXTRA, isBuying);
        }

    }

}
