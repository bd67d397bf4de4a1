/*
 * Subclass that carries out GetCityActivity's annotated behaviour. onCreate first runs init_,
 * which registers this activity for view changes, sets the swipe offset and calls afterInject. It
 * then inflates activity_get_city through data binding and sets it as the content view. Every
 * setContentView variant fires onViewChanged, which finds the swipe layout, attaches the
 * back-click and text-change listeners, assigns binding and runs the base view initialisers.
 * IntentBuilder_ starts this screen from a context, a framework fragment or a support fragment.
 */
package com.ralsalin.android.ui.user.getcity;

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
import com.ralsalin.android.databinding.ActivityGetCityBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GetCityActivity_ extends GetCityActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is installed only around init_ and super.onCreate, so the
        // registration in init_ lands on it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup viewGroupContentView = (ViewGroup) internalFindViewById(android.R.id.content);
        // Inflating with attachToRoot false and then calling setContentView means onViewChanged
        // runs only after viewDataBinding_ is assigned, which it needs for the cast into binding.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_get_city, viewGroupContentView, false);
        setContentView(viewDataBinding_.getRoot(),viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // swipeProgressViewOffset is an inherited field; it is set from the header bar height
        // before super.onCreate runs.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // afterInject runs before super.onCreate, so interactor is already injected when any
        // base-class creation work happens.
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

    public static GetCityActivity_.IntentBuilder_ intent(Context context) {
        return new GetCityActivity_.IntentBuilder_(context);
    }

    public static GetCityActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new GetCityActivity_.IntentBuilder_(fragment);
    }

    public static GetCityActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new GetCityActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // viewDataBinding_ is assigned in onCreate, and it is unbound before the base class tears
        // down.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // swipeRefresh is cast without a null check, but the back button and search box are
        // checked, so listeners are attached only when those views exist.
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetCityActivity_.this.onBackClicked();
                }
            });
        }
        TextView view_et_search = (TextView) hasViews.internalFindViewById(R.id.et_search);
        if (view_et_search != null) {
            view_et_search.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // This fires on every change to the text, including ones made in code, so the
                    // list is re-filtered each time.
                    GetCityActivity_.this.onSearchingChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        // binding stays null until this line, so anything that uses it must run after the content
        // view is set.
        binding = ((ActivityGetCityBinding) viewDataBinding_);
        initViewBaseActivity();
        initViewBaseSwipeRefreshActivity();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<GetCityActivity_.IntentBuilder_> {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, GetCityActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // fragment.getActivity() becomes the builder's context and returns null if the
            // fragment is not attached.
            super(fragment.getActivity(), GetCityActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), GetCityActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Support fragment comes first, then framework fragment, then an Activity context
            // through ActivityCompat; a plain context cannot receive a result, so it falls back to
            // startActivity and requestCode is ignored.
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

    }

}
