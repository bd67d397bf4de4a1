/*
 * Concrete subclass of TutorialActivity that carries out its annotations: it inflates the
 * data-bound layout, wires the Skip and Next clicks, fills the binding field and offers a builder
 * for launching the screen. onCreate routes listener registration to this instance's notifier,
 * lets the base class create itself, then sets the bound root as the content view. Each
 * setContentView override fires the notifier, which calls back onViewChanged to wire the views.
 * The base class's binding field is therefore valid only after the content view has been set.
 */
package com.ralsalin.android.ui.welcome.tutorial;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityTutorialBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorialActivity_ extends TutorialActivity
    implements HasViews, OnViewChangedListener
{

    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier swap makes the registration in init_ land on this instance's
        // notifier; the previous notifier is restored right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content frame is passed only so the root gets proper layout params; attachToRoot is
        // false because setContentView below attaches it.
        ViewGroup parent = ((ViewGroup) internalFindViewById(android.R.id.content));
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_tutorial, parent, false);
        // This call reaches onViewChanged through the override below, and viewDataBinding_ is
        // already assigned, so the binding cast there sees the inflated object.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a view of another type fails with ClassCastException where the caller
        // assigns the result, not here.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this .getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Header bar height in pixels, read from resources on each creation.
        this.swipeProgressViewOffset = resources_ .getDimensionPixelSize(R.dimen.header_bar_height);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three setContentView variants notify, so views set by any overload get wired.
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
        // Releases the binding before the base class tears down.
        viewDataBinding_ .unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Either button may be absent from the layout; a missing one is simply not wired.
        View skipView = hasViews.internalFindViewById(R.id.btn_skip);
        View nextView = hasViews.internalFindViewById(R.id.btn_next);
        if (skipView != null) {
            skipView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TutorialActivity_.this.onSkippedClicked();
                }

            }
            );
        }
        if (nextView != null) {
            nextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TutorialActivity_.this.onNextClicked();
                }

            }
            );
        }
        // Assigned after the listeners and before initViewBaseActivity, so the base initialisation
        // can use the binding.
        binding = ((ActivityTutorialBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    /**
     * Launch builder; the constructor used decides which component receives a result.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, TutorialActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), TutorialActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), TutorialActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Dispatch order is support fragment, then platform fragment, then an Activity
            // context; any other context cannot take a result, so it falls back to a plain
            // startActivity and requestCode is not used.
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
