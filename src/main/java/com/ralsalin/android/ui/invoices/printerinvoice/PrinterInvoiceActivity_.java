/*
 * Subclass of PrinterInvoiceActivity that does the wiring its annotations describe. It reads the
 * linkPdf extra, runs afterInject, inflates the layout through data binding, attaches four click
 * handlers and assigns binding. onCreate runs init_ before the superclass onCreate while this
 * instance's notifier is installed, so the listener is registered before any setContentView. Each
 * setContentView override then fires onViewChanged, which looks up the views, attaches the
 * listeners and sets binding before initViewBaseActivity runs. IntentBuilder_ builds the launch
 * intent, carrying linkPdf, from a context, a framework fragment or a support fragment.
 */
package com.ralsalin.android.ui.invoices.printerinvoice;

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
import com.ralsalin.android.databinding.ActivityPrinterInvoiceBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PrinterInvoiceActivity_ extends PrinterInvoiceActivity
    implements HasViews, OnViewChangedListener {

  /**
   * Extra key; it must match both what injectExtras_ reads and what the builder's linkPdf method
   * writes.
   */
  public final static String LINK_PDF_EXTRA = "linkPdf";
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps in this activity's notifier for the span of init_ and super.onCreate, so
    // registerOnViewChangedListener in init_ attaches to it; the previous notifier is restored
    // afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    ViewGroup contentView_ = ((ViewGroup)(this.findViewById(android.R.id.content)));
    // Inflated without attaching to the parent, then handed to setContentView with its own layout
    // params; that call triggers onViewChanged, which is where binding gets its value.
    viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_printer_invoice, contentView_, false);
    setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Sets the superclass field swipeProgressViewOffset from the header bar height, in pixels.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    injectExtras_();
    // afterInject runs here, before super.onCreate and before any view is inflated.
    afterInject();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every form of setContentView notifies the listener, so onViewChanged runs again after any
    // content change and rebinds the clicks.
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

  public static PrinterInvoiceActivity_.IntentBuilder_ intent(Context context) {
    return new PrinterInvoiceActivity_.IntentBuilder_(context);
  }

  public static PrinterInvoiceActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new PrinterInvoiceActivity_.IntentBuilder_(fragment);
  }

  public static PrinterInvoiceActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
    return new PrinterInvoiceActivity_.IntentBuilder_(supportFragment);
  }

  @Override
  public void onDestroy() {
    // Releases the data binding before the superclass tears the activity down.
    viewDataBinding_.unbind();
    super.onDestroy();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    View view_tvSelectPrinter = hasViews.internalFindViewById(R.id.tv_select_printer);
    View view_tvAddition = hasViews.internalFindViewById(R.id.tv_addition);
    View view_tv_subtraction = hasViews.internalFindViewById(R.id.tv_subtraction);
    View view_tv_cancel = hasViews.internalFindViewById(R.id.tv_cancel);
    // Each handler is attached only if its view is found; a layout without one of these ids is
    // skipped without error.
    if (view_tvSelectPrinter!= null) {
      view_tvSelectPrinter.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          onSelectPrinterClicked();
        }

      }
      );
    }
    if (view_tvAddition!= null) {
      view_tvAddition.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          onAddition();
        }

      }
      );
    }
    if (view_tv_subtraction!= null) {
      view_tv_subtraction.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          onSubtraction();
        }

      }
      );
    }
    if (view_tv_cancel!= null) {
      view_tv_cancel.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          onCancel();
        }

      }
      );
    }
    // binding is set only here, after the listeners, and initViewBaseActivity runs with it in
    // place; code that reads binding before setContentView sees null.
    binding = ((ActivityPrinterInvoiceBinding) viewDataBinding_);
    initViewBaseActivity();
  }

  private void injectExtras_() {
    Bundle extras_ = this.getIntent().getExtras();
    // With no extras or no linkPdf key, linkPdf keeps its current value, which is null on first
    // creation.
    if (extras_!= null) {
      if (extras_.containsKey(LINK_PDF_EXTRA)) {
        linkPdf = extras_.getString(LINK_PDF_EXTRA);
      }
    }
  }

  @Override
  public void setIntent(Intent intent) {
    // Re-reads the extras so that a newly set intent replaces linkPdf.
    super.setIntent(intent);
    injectExtras_();
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<PrinterInvoiceActivity_.IntentBuilder_> {

    private Fragment fragment_;
    private android.support.v4.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, PrinterInvoiceActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), PrinterInvoiceActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), PrinterInvoiceActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Preference order: support fragment, then framework fragment, then an activity context
      // through ActivityCompat; a context that is not an activity cannot receive a result, so the
      // activity is just started.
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

    public PrinterInvoiceActivity_.IntentBuilder_ linkPdf(String linkPdf) {
      // Stores the link under LINK_PDF_EXTRA and returns this builder for chaining.
      return ((PrinterInvoiceActivity_.IntentBuilder_) super.extra(LINK_PDF_EXTRA, linkPdf));
    }

  }

}
