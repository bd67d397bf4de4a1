/*
 * Subclass of SharingPostActivity that carries its wiring. onCreate injects dependencies, inflates
 * activity_sharing_post through data binding and sets it as content. Each setContentView override
 * fires the notifier, which calls onViewChanged. onViewChanged finds the swipe layout, hooks the
 * back button and search field to the parent's handlers, stores the binding and runs the base view
 * setup. IntentBuilder_ starts the screen from a Context, a platform Fragment or a support
 * Fragment, and onDestroy unbinds the data binding before the parent teardown.
 */
package com.ralsalin.android.ui.chat.sharingpost;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivitySharingPostBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SharingPostActivity_ extends SharingPostActivity implements HasViews, OnViewChangedListener {
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current so that the registration inside init_ lands on
        // it, and the previous notifier is restored once the parent onCreate has run.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the interactor and the swipe offset are in place before
        // the parent's creation code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content root only supplies layout params, because inflate is told not to attach;
        // setContentView then attaches the binding root with those params.
        ViewGroup rootView_ = (ViewGroup)internalFindViewById(android.R.id.content);
        viewDataBinding_ = DataBindingUtil.inflate( LayoutInflater.from(this), R.layout.activity_sharing_post, rootView_, false);
        // Goes through the override below, which triggers onViewChanged and so assigns binding.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the view type the caller expects must match the real view, or a
        // ClassCastException follows where the result is used.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The swipe progress offset is taken in pixels from the header bar height dimension.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Calls the @AfterInject hook, which injects the interactor through the application
        // component.
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each setContentView variant notifies only after the view is set, so onViewChanged sees
        // the new hierarchy.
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

    public static SharingPostActivity_.IntentBuilder_ intent(Context context) {
        return new SharingPostActivity_.IntentBuilder_(context);
    }

    public static SharingPostActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new SharingPostActivity_.IntentBuilder_(fragment);
    }

    public static SharingPostActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new SharingPostActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // viewDataBinding_ is only assigned in onCreate, so this unbind relies on onCreate having
        // completed.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // swipeRefresh is assigned even when the view is missing, in which case it becomes null.
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        // The click listener is attached only when the layout contains the button; the search
        // field below follows the same rule.
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharingPostActivity_.this.onBackClicked();
                }
            });
        }
        View et_search = hasViews.internalFindViewById(R.id.et_search);
        if (et_search!= null) {
            ((TextView) et_search).addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only afterTextChanged forwards to the parent; the other two watcher
                    // callbacks do nothing.
                    SharingPostActivity_.this.afterTextChanged();
                }
            }
            );
        }
        // binding is set here, after setContentView, so it is still null during init_ and the
        // parent's onCreate.
        binding = ((ActivitySharingPostBinding) viewDataBinding_);
        // The base setup runs only after binding and swipeRefresh are assigned, with the base
        // activity step before the swipe-refresh step.
        initViewBaseActivity();
        initViewBaseSwipeRefreshActivity();
    }

    /**
     * The constructor used decides which component startForResult launches from.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<SharingPostActivity_.IntentBuilder_> {
        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, SharingPostActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), SharingPostActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), SharingPostActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries the support fragment first, then the platform fragment, then an Activity
            // context; a non-Activity context can only call startActivity, so the request code is
            // dropped and no result comes back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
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
    }
}
