/*
 * Subclass of InviteGroupActivity that wires its AndroidAnnotations declarations at runtime: it
 * reads the intent extras into the annotated fields, runs the injection hook, inflates the
 * data-binding layout, and attaches the click and text listeners. During onCreate it installs its
 * own OnViewChangedNotifier so the listener registered in init_ belongs to this instance, then
 * restores the previous notifier. Setting the content view fires onViewChanged, which binds the
 * views, stores the binding and calls initViewBaseActivity. IntentBuilder_ builds the launch
 * intent with the same extra keys that injectExtras_ reads.
 */
package com.ralsalin.android.ui.chat.invitegroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.ralsalin.android.databinding.ActivityInviteGroupBinding;
import com.ralsalin.android.dto.Message;
import com.ralsalin.android.dto.User;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InviteGroupActivity_ extends InviteGroupActivity implements HasViews, OnViewChangedListener {

    /**
     * The builder writes and injectExtras_ reads these same strings, so both sides must keep using
     * these constants for the values to arrive.
     */
    public static final String MESSAGE_EXTRA = "message";
    public static final String PARTICIPANT_EXTRA = "participant";
    public static final String IS_CREATE_EXTRA = "isCreate";
    public static final String IS_ADD_CHAT_EXTRA = "isAddChat";
    private ViewDataBinding viewDataBinding;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whichever notifier is current, so this instance's notifier
        // is installed first and the previous one is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Runs before super.onCreate, so the extras and injected fields are set before the
        // superclass onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = internalFindViewById(android.R.id.content);
        // Inflated without attaching to the content frame; setContentView then adds it and fires
        // onViewChanged, whose cast needs viewDataBinding already assigned.
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_invite_group, contentView, false);
        setContentView(viewDataBinding.getRoot(), viewDataBinding.getRoot().getLayoutParams());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong T at a call site fails with ClassCastException there
        // rather than here.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        // The @AfterInject method runs only after the extras are in the fields.
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies listeners, so onViewChanged runs whichever
        // overload is used.
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(android.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public void onDestroy() {
        // Releases the binding before the superclass onDestroy, which in InviteGroupActivity
        // cancels the typing timer.
        viewDataBinding.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each view is looked up and, when present, given a listener that forwards to the
        // annotated method; a layout without one of these ids simply gets no listener for it.
        View view_tv_confirm = hasViews.internalFindViewById(R.id.tv_confirm);
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        if (view_tv_confirm != null) {
            view_tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InviteGroupActivity_.this.onAddUserToGroup();
                }
            });
        }
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InviteGroupActivity_.this.onBackClicked();
                }
            });
        }
        TextView textView_et_search = (TextView) hasViews.internalFindViewById(R.id.et_search);
        if (textView_et_search != null) {
            // Only the before and after callbacks are forwarded, matching the two annotated
            // methods; onTextChanged does nothing.
            textView_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    InviteGroupActivity_.this.beforeTextChanged();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    InviteGroupActivity_.this.afterTextChanged(s);
                }
            });
        }
        // binding stays null until this point, so the activity must not touch it before the
        // content view is set.
        binding = ((ActivityInviteGroupBinding) viewDataBinding);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // Only keys that are present overwrite fields; a missing key leaves the current value,
        // which on a first launch is null or false.
        if (extras_!= null) {
            if (extras_.containsKey(MESSAGE_EXTRA)) {
                this.message = ((Message)(extras_.getParcelable(MESSAGE_EXTRA)));
            }
            if (extras_.containsKey(PARTICIPANT_EXTRA)) {
                this.participant = ((User)(extras_.getParcelable(PARTICIPANT_EXTRA)));
            }
            if (extras_.containsKey(IS_CREATE_EXTRA)) {
                this.isCreate = extras_.getBoolean(IS_CREATE_EXTRA);
            }
            if (extras_.containsKey(IS_ADD_CHAT_EXTRA)) {
                this.isAddChat = extras_.getBoolean(IS_ADD_CHAT_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so the fields follow the replacement intent.
        injectExtras_();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        private android.app.Fragment fragment;
        private android.support.v4.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, InviteGroupActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), InviteGroupActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), InviteGroupActivity_.class);
            this.fragmentSupport = fragmentSupport;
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

        /**
         * Each setter stores one extra under the key that injectExtras_ reads.
         */
        public IntentBuilder_ message(Message message) {
            return super.extra(MESSAGE_EXTRA, message);
        }

        public IntentBuilder_ participant(User participant) {
            return super.extra(PARTICIPANT_EXTRA, participant);
        }

        public IntentBuilder_ isCreate(boolean isCreate) {
            return super.extra(IS_CREATE_EXTRA, isCreate);
        }

        public IntentBuilder_ isAddChat(boolean isAddChat) {
            return super.extra(IS_ADD_CHAT_EXTRA, isAddChat);
        }
    }
}
