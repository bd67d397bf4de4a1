/*
 * Subclass of NewFeedsActivity that inflates the data-bound layout, connects the back button and
 * the auto-play switch to the parent's handlers, fills the binding field, and offers intent
 * builders for starting the screen. During onCreate, its own OnViewChangedNotifier is made current
 * so that init_ registers this activity on it. Each setContentView overload then notifies it, and
 * that runs onViewChanged. The binding field therefore stays null until content has been set, and
 * onDestroy releases the binding before the parent tears down.
 */
package com.ralsalin.android.ui.setting.newfeeds;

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
import android.widget.CompoundButton;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityNewFeedsBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NewFeedsActivity_ extends NewFeedsActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only for init_ and super.onCreate, so the
        // registerOnViewChangedListener call in init_ lands on it. The previous notifier is then
        // put back, leaving the shared slot as it was found.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup view = ((ViewGroup) internalFindViewById(android.R.id.content));
        // The content frame is passed as parent only so the root gets layout params.
        // attachToParent is false because setContentView attaches the root and then triggers
        // onViewChanged.
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_new_feeds, view, false);
        this.setContentView(viewDataBinding.getRoot(), viewDataBinding.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The parent's swipe progress offset is set to the header bar height before afterInject
        // runs.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        afterInject();
    }

    /**
     * Each overload notifies only after super has set the content, so onViewChanged can find the
     * views.
     */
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

    /**
     * A static helper to build the intent in order to start the same activity.
     */
    public static com.ralsalin.android.ui.setting.newfeeds.NewFeedsActivity_.IntentBuilder_ intent(Context context) {
        return new com.ralsalin.android.ui.setting.newfeeds.NewFeedsActivity_.IntentBuilder_(context);
    }

    /**
     * A static helper to build the intent in order to start the same activity.
     */
    public static com.ralsalin.android.ui.setting.newfeeds.NewFeedsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new com.ralsalin.android.ui.setting.newfeeds.NewFeedsActivity_.IntentBuilder_(fragment);
    }

    /**
     * A static helper to build the intent in order to start the same activity.
     */
    public static com.ralsalin.android.ui.setting.newfeeds.NewFeedsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragmentSupport) {
        return new com.ralsalin.android.ui.setting.newfeeds.NewFeedsActivity_.IntentBuilder_(fragmentSupport);
    }

    @Override
    public void onDestroy() {
        // viewDataBinding is released before the parent's own destroy steps run.
        viewDataBinding.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_back = ((View) hasViews.internalFindViewById(R.id.btn_back));
        CompoundButton view_sw_auto_play = ((CompoundButton) hasViews.internalFindViewById(R.id.sw_auto_play));
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NewFeedsActivity_.this.onBackClicked();

                }

            }
            );
        }
        if (view_sw_auto_play!= null) {
            view_sw_auto_play.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    NewFeedsActivity_.this.onAutoPlayCheckedChanged(compoundButton, isChecked);

                }

            }
            );
        }
        binding = ((ActivityNewFeedsBinding) viewDataBinding);
        initViewBaseActivity();
    }

    /**
     * Remembers which caller started the screen, so a result goes back to it. startForResult tries
     * a support fragment first, then a framework fragment, then an Activity context. Any other
     * Context gets a plain startActivity, where requestCode has no effect.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, NewFeedsActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), NewFeedsActivity_ .class);
            this.fragment = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), NewFeedsActivity_ .class);
            fragmentSupport = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport!= null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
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
