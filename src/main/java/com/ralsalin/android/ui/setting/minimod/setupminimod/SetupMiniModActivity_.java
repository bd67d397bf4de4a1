/*
 * Carries out the wiring of SetupMiniModActivity: onCreate swaps in its own view-change notifier,
 * reads extras and runs afterInject before super.onCreate, then inflates the data-bound layout and
 * sets it as content. Every setContentView overload notifies listeners, and onViewChanged then
 * attaches the back click, assigns binding and calls initViewBaseActivity. IntentBuilder_ starts
 * the screen with the category and position extras under the keys injectExtras_ reads.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod;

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
import com.ralsalin.android.databinding.ActivitySetupMinimodBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SetupMiniModActivity_ extends SetupMiniModActivity
        implements HasViews, OnViewChangedListener {

    public static final String CATEGORY_EXTRA = "category";
    public static final String POSITION_EXTRA = "position";
    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped only for init_ and super.onCreate, so the registration in init_
        // lands on this activity's notifier; the previous one is restored afterward.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Running init_ first means the extras and the injected interactor are in place when the
        // base class's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = (ViewGroup) internalFindViewById(android.R.id.content);
        // Inflating against the content frame without attaching gives the root layout params
        // suited to that frame, which are passed on to setContentView.
        viewDataBinding_ =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_setup_minimod,
                        contentView, false);
        // This call notifies the listener, and onViewChanged then assigns binding.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Pixel size of the header bar height dimension.
        swipeProgressViewOffset =
                resources_.getDimensionPixelSize(R.dimen.header_bar_height);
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
        // Releases the binding before the base class's own teardown.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view;
        view = hasViews.internalFindViewById(R.id.btn_back);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onBackClicked();
                }
            });
        }
        // binding becomes non-null only here, after a content view has been set.
        binding = (ActivitySetupMinimodBinding) viewDataBinding_;
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // With no extras, or a key missing, category stays null and position keeps its current
        // value, 0 on a fresh activity.
        if (extras_!= null) {
            if (extras_.containsKey(CATEGORY_EXTRA)) {
                category = ((Category) extras_.getParcelable(CATEGORY_EXTRA));
            }
            if (extras_.containsKey(POSITION_EXTRA)) {
                position = (extras_.getInt(POSITION_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads both extras whenever the intent is replaced; only these fields are refreshed.
        injectExtras_();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<SetupMiniModActivity_.IntentBuilder_> {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SetupMiniModActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), SetupMiniModActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), SetupMiniModActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Starts for a result from the support fragment if one was given, else the framework
         * fragment, else the context when it is an Activity; any other context cannot receive a
         * result, so it falls back to a plain start.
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

        /**
         * Stored under the same key injectExtras_ reads back.
         */
        public SetupMiniModActivity_.IntentBuilder_ category(Category category) {
            return super.extra(CATEGORY_EXTRA, category);
        }

        public SetupMiniModActivity_.IntentBuilder_ position(int position) {
            return super.extra(POSITION_EXTRA, position);
        }

    }

}
