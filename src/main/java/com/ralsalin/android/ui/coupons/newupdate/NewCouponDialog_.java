/*
 * Concrete subclass that wires NewCouponDialog to its layout. In onCreate it reads the fragment
 * arguments and runs injection, then inflates the data-bound layout. Once the view exists, it
 * finds each clickable and editable view by id and attaches listeners that call the parent's
 * handlers. It also closes the permission loop by passing request results to the dispatcher and
 * guarding requestCameraReadStoragePermission with a flag. FragmentBuilder_ stores coupon,
 * isUpdate and isNew in the arguments bundle, and they are read back before super.onCreate.
 */
package com.ralsalin.android.ui.coupons.newupdate;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogNewCouponBinding;
import com.ralsalin.android.dto.Coupon;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewCouponDialog_ extends NewCouponDialog
    implements HasViews, OnViewChangedListener {

  /**
   * Bundle keys shared by the builder's setters and injectFragmentArguments_; renaming one side
   * alone loses that argument.
   */
  public static final String IS_NEW_ARG = "isNew";
  public static final String IS_UPDATE_ARG = "isUpdate";
  public static final String COUPON_ARG = "coupon";
  private ViewDataBinding viewDataBinding_;
  /**
   * Marks whether requestCameraReadStoragePermission is on its first pass, which re-checks through
   * the dispatcher, or its second pass, which opens the gallery.
   */
  private boolean permissionDispatcherCalled_ ;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View contentView_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapping in this fragment's own notifier makes init_ register the listener on it rather than
    // on whichever notifier was current; the previous one is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Runs before super.onCreate so arguments are read and the interactor injected before any
    // base-class setup.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before the view is created or after it is destroyed, so the null checks in
    // onViewChanged then skip every listener.
    return (contentView_ == null)?null:(T) contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // Inflates through data binding only when the base class supplied no view; the binding kept
    // here is what onViewChanged later assigns to the binding field.
    if (contentView_ == null) {
      viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.dialog_new_coupon, container, false);
      contentView_ = viewDataBinding_ .getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the view and unbinds after the base teardown, so later lookups return null instead of
    // reaching old views.
    contentView_ = null;
    viewDataBinding_.unbind();
    viewDataBinding_ = null;
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
    afterInject();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Triggers onViewChanged below, which attaches listeners now that the view hierarchy exists.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
    View view_fl_coupon_photo = hasViews.internalFindViewById(R.id.fl_coupon_photo);
    View view_iv_coupon = hasViews.internalFindViewById(R.id.iv_coupon);
    View view_tv_review_coupon = hasViews.internalFindViewById(R.id.tv_review_coupon);
    TextView et_coupon_title_EditText = (TextView) hasViews.internalFindViewById(R.id.et_coupon_title);
    TextView et_coupon_description_EditText = (TextView) hasViews.internalFindViewById(R.id.et_coupon_description);
    TextView et_price_off_EditText = (TextView) hasViews.internalFindViewById(R.id.et_price_off);
    TextView et_percent_off_EditText = (TextView) hasViews.internalFindViewById(R.id.et_percent_off);
    TextView et_price_minimum_EditText = (TextView) hasViews.internalFindViewById(R.id.et_price_minimum);
    TextView et_coupon_code_EditText = (TextView) hasViews.internalFindViewById(R.id.et_coupon_code);
    // Each view is wired only when its id is found in the layout; a missing id skips that listener
    // instead of throwing.
    if (view_iv_close!= null) {
      view_iv_close.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          NewCouponDialog_.this.onClose();
        }
      }
      );
    }
    if (view_fl_coupon_photo!= null) {
      view_fl_coupon_photo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          NewCouponDialog_.this.onAddPhoto();
        }
      }
      );
    }
    if (view_iv_coupon!= null) {
      view_iv_coupon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          NewCouponDialog_.this.onAddPhoto();
        }
      }
      );
    }
    if (view_tv_review_coupon!= null) {
      view_tv_review_coupon.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          NewCouponDialog_.this.onReviewCoupon();
        }
      }
      );
    }
    if (et_coupon_title_EditText!= null) {
      // Only onTextChanged forwards. Each change hands the field's full current text to the
      // presenter, not the delta, so typing 15 sends 1 and then 15.
      et_coupon_title_EditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          NewCouponDialog_.this.onTitleChanged();
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
      }
      );
    }
    if (et_coupon_description_EditText!= null) {
      et_coupon_description_EditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          NewCouponDialog_.this.onDescriptionChanged();
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
      }
      );
    }
    if (et_price_off_EditText!= null) {
      et_price_off_EditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          NewCouponDialog_.this.onPriceChanged();
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
      }
      );
    }
    if (et_percent_off_EditText!= null) {
      et_percent_off_EditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          NewCouponDialog_.this.onPercentChanged();
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
      }
      );
    }
    if (et_price_minimum_EditText!= null) {
      et_price_minimum_EditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          NewCouponDialog_.this.onPriceMinimumChanged();
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
      }
      );
    }
    if (et_coupon_code_EditText!= null) {
      et_coupon_code_EditText.addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          NewCouponDialog_.this.onCouponCodeChanged();
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
      }
      );
    }
    // The binding field is assigned only here, after inflation; the parent's handlers read every
    // field's text through it.
    this.binding = ((DialogNewCouponBinding) viewDataBinding_);
    initViewBaseFragment();
  }

  private void injectFragmentArguments_() {
    Bundle args = getArguments();
    // Only keys that are present are read; a missing key leaves the field at its default, a null
    // coupon or false.
    if (args!= null) {
      if (args.containsKey(COUPON_ARG)) {
        coupon = (Coupon) args.getParcelable(COUPON_ARG);
      }
      if (args.containsKey(IS_UPDATE_ARG)) {
        isUpdate = args.getBoolean(IS_UPDATE_ARG);
      }
      if (args.containsKey(IS_NEW_ARG)) {
        isNew = args.getBoolean(IS_NEW_ARG);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // On a grant the dispatcher reopens the gallery through the override below; the flag is then
    // reset so the next tap starts a fresh check.
    NewCouponDialogPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    permissionDispatcherCalled_  = false;
  }

  @Override
  void requestCameraReadStoragePermission() {
    // The first call, with the flag false, sets it and checks again through the dispatcher. With
    // the permission held, the dispatcher calls back here with the flag true, so the flag is
    // cleared and the parent opens the gallery. One photo tap therefore passes here twice before
    // the gallery starts.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      NewCouponDialogPermissionsDispatcher.requestCameraReadStoragePermissionWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.requestCameraReadStoragePermission();
    }
  }

  @SuppressWarnings("unchecked")
  public static class FragmentBuilder_
      extends FragmentBuilder<FragmentBuilder_, NewCouponDialog> {

    public FragmentBuilder_() {
    }

    @Override
    public NewCouponDialog build() {
      // Builds this subclass rather than NewCouponDialog, so the listener wiring, argument reading
      // and permission overrides take effect; the builder's bundle becomes the fragment's
      // arguments.
      NewCouponDialog_ fragment_ = new NewCouponDialog_();
      fragment_.setArguments(args);
      return fragment_;
    }

    /**
     * Stored as a Parcelable and read back with getParcelable under the same key.
     */
    public FragmentBuilder_ coupon(Coupon coupon) {
      args.putParcelable(COUPON_ARG, coupon);
      return this;
    }

    public FragmentBuilder_ isUpdate(boolean isUpdate) {
      args.putBoolean(IS_UPDATE_ARG, isUpdate);
      return this;
    }

    public FragmentBuilder_ isNew(boolean isNew) {
      args.putBoolean(IS_NEW_ARG, isNew);
      return this;
    }
  }
}
