/*
 * A concrete subclass of SettingGroupChatActivity that does the wiring its annotations declare. It
 * reads the Message extra, inflates the data-bound layout, assigns binding, hooks the back button
 * to onBackClicked and offers intent builders for starting the screen. On creation it installs its
 * own view-change notifier and registers itself on it. Once setContentView has placed the inflated
 * root, it receives onViewChanged, where this wiring happens. The extra is read again whenever
 * setIntent supplies a new intent, and the binding is released in onDestroy.
 */
package com.ralsalin.android.ui.chat.settinggroupchat;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivitySettingGroupChatBinding;
import com.ralsalin.android.dto.Message;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingGroupChatActivity_
    extends SettingGroupChatActivity
    implements HasViews, OnViewChangedListener
{

    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is made current while init_ and super.onCreate run, so the
        // registration in init_ lands on it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);

        android.view.ViewGroup content = ((android.view.ViewGroup) internalFindViewById(android.R.id.content));
        // Inflated against the content frame without attaching, so the root gets layout params to
        // pass to setContentView, which in turn triggers onViewChanged.
        viewDataBinding_ = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_setting_group_chat, content, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());

    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The pixel offset for the swipe progress indicator comes from the header bar height.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies listeners, so onViewChanged runs once the views
        // exist.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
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
        // The binding is unbound before the parent's teardown runs.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(final HasViews hasViews) {
        // The back button is optional in the layout; when present it calls onBackClicked.
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onBackClicked();
                }

            }
            );
        }
        // binding is assigned here, after setContentView, so it can be used from this point on.
        binding = ((ActivitySettingGroupChatBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    /**
     * Key shared by injectExtras_ and the builder's message(), so writer and reader agree.
     */
    public final static String MESSAGE_EXTRA = "message";

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // Missing extras or a missing key leave message unchanged.
        if (extras_!= null) {
            if (extras_.containsKey(MESSAGE_EXTRA)) {
                message = ((Message)(extras_.getParcelable(MESSAGE_EXTRA)));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reads the extras again so message follows the new intent.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SettingGroupChatActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SettingGroupChatActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), SettingGroupChatActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), SettingGroupChatActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The support fragment is preferred, then the platform fragment, so the result returns
            // to that fragment. An Activity context gets a result through ActivityCompat, and any
            // other context only starts the screen, with no result.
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

        public SettingGroupChatActivity_.IntentBuilder_ message(Message message) {
            // Stores the Message under MESSAGE_EXTRA, where injectExtras_ reads it back as a
            // Parcelable.
            return super.extra(MESSAGE_EXTRA, message);
        }

    }

}
