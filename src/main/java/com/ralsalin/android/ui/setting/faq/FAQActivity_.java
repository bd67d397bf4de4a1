/*
 * Concrete activity that carries out the wiring FAQActivity declares through its annotations. It
 * inflates the data-binding layout, connects the back button and search field to the parent's
 * handlers, assigns the binding field, and offers IntentBuilder_ for launching. onCreate registers
 * this instance with its own OnViewChangedNotifier. Every setContentView overload then fires that
 * notifier, which calls onViewChanged once the views exist. onDestroy releases the binding.
 */
package com.ralsalin.android.ui.setting.faq;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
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
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityFaqBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FAQActivity_ extends FAQActivity implements HasViews, OnViewChangedListener
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private ViewDataBinding viewDataBinding_;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This instance's notifier replaces the shared one before init_ registers a listener, so the
    // registration lands here. The previous notifier is restored after super.onCreate, so the swap
    // lasts only for this call.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    ViewGroup viewRoot = (ViewGroup) findViewById(android.R.id.content);
    // With attachToRoot false, the layout takes the content frame's layout params but is not
    // added. The setContentView call below adds it and, through the override, triggers
    // onViewChanged.
    viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_faq, viewRoot, false);
    setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
  }

  /**
   * The cast is unchecked: the view type the caller expects is not verified, and a mismatch shows
   * up as a ClassCastException where the result is used.
   */
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Stores the header bar height, in pixels, in swipeProgressViewOffset, an inherited field.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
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

    public static FAQActivity_.IntentBuilder_ intent(Context context) {
        return new FAQActivity_.IntentBuilder_(context);
    }

    public static FAQActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new FAQActivity_.IntentBuilder_(fragment);
    }

    public static FAQActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new FAQActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
    // Detaches the data binding from its views before the activity is torn down.
    viewDataBinding_.unbind();
    super.onDestroy();
  }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is null-checked, so a layout without the back button or the search field
        // simply gets no listener for it.
        View backButton = hasViews.internalFindViewById(R.id.btn_back);
        if (backButton!= null) {
            backButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onBackClicked();
                }
            }
            );
        }
        TextView searchView = ((TextView) hasViews.internalFindViewById(R.id.edtSearchFAQ));
        if (searchView != null) {
            searchView
                    .addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Filtering runs on every change, from onTextChanged; the before and
                            // after hooks stay empty.
                            FAQActivity_.this.onTextChanged();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }
                    }
                    );
        }
        // binding is assigned only here, once the views exist. FAQActivity code that reads binding
        // relies on this having run first.
        binding = ((ActivityFaqBinding) viewDataBinding_);
        this.initViewBaseActivity();
    }

    /**
     * A pre-filled builder with support for both regular and Android support
     * Fragments to allow startActivityForResult() if needed.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<FAQActivity_.IntentBuilder_> {

        /**
         * Each of these is set only by the constructor that takes a Fragment of that kind. The
         * Context constructor leaves both null.
         */
        private android.app.Fragment fragmentSupport_;
        private android.support.v4.app.Fragment fragmentSupportV4_;

        public IntentBuilder_(Context context) {
            super(context, FAQActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), FAQActivity_.class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), FAQActivity_.class);
            fragmentSupportV4_ = fragment;
        }

        /**
         * Launch order: a support Fragment first, then a platform Fragment, then an Activity
         * context. Any other context gets a plain startActivity, where requestCode is dropped and
         * no result comes back. The support Fragment call passes no lastOptions.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupportV4_!= null) {
                fragmentSupportV4_
                        .startActivityForResult(intent, requestCode);
            } else {
                if (fragmentSupport_!= null) {
                    fragmentSupport_
                            .startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat
                                .startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }
    }

}
