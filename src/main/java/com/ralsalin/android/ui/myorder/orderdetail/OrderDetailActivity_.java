/*
 * Subclass of OrderDetailActivity that is the one actually launched; it wires extras, views,
 * clicks and the permission flow around the parent's methods. onCreate injects the extras and
 * dependencies, inflates the data-binding layout, and sets it as content. Setting the content
 * fires onViewChanged, which attaches the click listeners and assigns binding. IntentBuilder_ is
 * how other screens build and start it with its three extras.
 */
package com.ralsalin.android.ui.myorder.orderdetail;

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
import com.ralsalin.android.databinding.ActivityOrderDetailBinding;
import com.ralsalin.android.dto.Order;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailActivity_ extends OrderDetailActivity
    implements HasViews, OnViewChangedListener {

  public static final String ORDER_EXTRA = "orderExtra";

  public static final String IS_BUYER_EXTRA = "isBuyer";

  public static final String IS_NEW_EXTRA = "isNew";

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped in while init_ and super.onCreate run, so the listener registered in
    // init_ goes to this instance's notifier. The previous one is restored right after.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    ViewGroup view_ = ((ViewGroup)(this.internalFindViewById(android.R.id.content)));
    // The content frame is passed only to produce proper layout params; attachToParent is false,
    // so setContentView below adds the root.
    viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_order_detail, view_, false);
    setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // swipeProgressViewOffset is read from resources before extras are injected and before
    // afterInject fills interactor.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    injectExtras_();
    afterInject();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each setContentView variant notifies the listeners, so onViewChanged runs whichever form is
    // used.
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

  public static OrderDetailActivity_.IntentBuilder_ intent(Context context) {
    return new OrderDetailActivity_.IntentBuilder_(context);
  }

  public static OrderDetailActivity_.IntentBuilder_ intent(Fragment supportFragment) {
    return new OrderDetailActivity_.IntentBuilder_(supportFragment);
  }

  public static OrderDetailActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
    return new OrderDetailActivity_.IntentBuilder_(fragment);
  }

  @Override
  public void onDestroy() {
    // The binding is unbound before the parent's teardown.
    viewDataBinding_.unbind();
    super.onDestroy();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
    View view_btn_printer = hasViews.internalFindViewById(R.id.btn_printer);
    View view_btn_call = hasViews.internalFindViewById(R.id.btn_call);
    View view_btn_chat = hasViews.internalFindViewById(R.id.btn_chat);
    View view_btnCancel = hasViews.internalFindViewById(R.id.btn_cancel);
    View view_btnPay = hasViews.internalFindViewById(R.id.btn_pay);
    // Buttons missing from the layout are skipped rather than failing. Each listener only forwards
    // to the matching parent click method.
    if (view_btn_back!= null) {
      view_btn_back.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          OrderDetailActivity_.this.onBackClicked();
        }

      }
      );
    }
    if (view_btn_printer!= null) {
      view_btn_printer.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          OrderDetailActivity_.this.onPrinterClicked();
        }

      }
      );
    }
    if (view_btn_call!= null) {
      view_btn_call.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          OrderDetailActivity_.this.onClickCall();
        }

      }
      );
    }
    if (view_btn_chat!= null) {
      view_btn_chat.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          OrderDetailActivity_.this.onClickChat();
        }

      }
      );
    }
    if (view_btnCancel!= null) {
      view_btnCancel.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          OrderDetailActivity_.this.onClickCancel();
        }

      }
      );
    }
    if (view_btnPay!= null) {
      view_btnPay.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          OrderDetailActivity_.this.onClickPay();
        }

      }
      );
    }
    // binding is assigned before initViewBaseActivity, so code reached from that call finds it
    // set.
    binding = ((ActivityOrderDetailBinding) viewDataBinding_ );
    initViewBaseActivity();
  }

  private void injectExtras_() {
    // A missing key leaves the field as it was, so an absent flag stays false and an absent order
    // stays null.
    Bundle extras_ = this.getIntent().getExtras();
    if (extras_!= null) {
      if (extras_.containsKey("orderExtra")) {
        orderExtra = extras_.getParcelable("orderExtra");
      }
      if (extras_.containsKey("isBuyer")) {
        isBuyer = extras_.getBoolean("isBuyer");
      }
      if (extras_.containsKey("isNew")) {
        isNew = extras_.getBoolean("isNew");
      }
    }
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // Re-reading extras here means a replacement intent updates orderExtra, isBuyer and isNew.
    injectExtras_();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The flag is reset after dispatching, so a later click starts the check from the beginning.
    OrderDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    permissionDispatcherCalled_ = false;
  }

  private boolean permissionDispatcherCalled_ = false;

  @Override
  void getPhoneCall() {
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      OrderDetailActivityPermissionsDispatcher.getPhoneCallWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.getPhoneCall();
    }
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<OrderDetailActivity_.IntentBuilder_> {

    private Fragment fragment_;

    private android.support.v4.app.Fragment fragmentSupport_;

    public IntentBuilder_(Context context) {
      super(context, OrderDetailActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), OrderDetailActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), OrderDetailActivity_.class);
      fragmentSupport_ = fragment;
    }

    /**
     * The launch goes through a support fragment if one was given, else a framework fragment, else
     * an Activity context. A plain Context can't receive results, so it falls back to
     * startActivity and no result comes back.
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

    public OrderDetailActivity_.IntentBuilder_ orderExtra(Order orderExtra) {
      // The keys match those read in injectExtras_, so a value set here lands in the matching
      // field.
      return super.extra("orderExtra", orderExtra);
    }

    public OrderDetailActivity_.IntentBuilder_ isBuyer(boolean isBuyer) {
      return super.extra("isBuyer", isBuyer);
    }

    public OrderDetailActivity_.IntentBuilder_ isNew(boolean isNew) {
      return super.extra("isNew", isNew);
    }

  }

}
