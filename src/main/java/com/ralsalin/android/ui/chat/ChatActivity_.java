/*
 * Runs ChatActivity's injection and view hooks at the right points of the platform lifecycle.
 * onCreate installs this instance's OnViewChangedNotifier while init_ reads the swipe offset,
 * registers the activity as a listener and calls afterInject. It then restores the previous
 * notifier before the layout is set. Each setContentView override then calls onViewChanged, which
 * wires btn_back and runs initViewBaseActivity. IntentBuilder_ builds the launch intent from a
 * context or from either fragment type, and chooses where a result is delivered.
 */
package com.ralsalin.android.ui.chat;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Performs injection in onCreate, sets the activity_chat layout and wires the back button. Start
 * it through intent().
 */
public final class ChatActivity_
        extends ChatActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in before init_, so registerOnViewChangedListener attaches this
        // activity to onViewChangedNotifier_ rather than to whatever notifier was current.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the swipe offset and afterInject's injected fields
        // are already set when the base class's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier stops listeners registered later, elsewhere, from being
        // attached to this activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the previous notifier is restored. onViewChanged still fires, because
        // setContentView notifies through this instance's own notifier.
        setContentView(R.layout.activity_chat);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's target type decides T, so a wrong view type fails with a
        // ClassCastException at the caller's assignment. An id that is not in the layout gives
        // null.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getResources();
        // swipeProgressViewOffset is an inherited field, set to the header bar height converted to
        // whole pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // afterInject is called last, after the listener is registered, so injection happens
        // before super.onCreate and before any view exists.
        afterInject();
    }

    /**
     * Every setContentView variant triggers onViewChanged, so calling it more than once reruns
     * initViewBaseActivity.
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
     * The three factories differ only in which fragment, if any, the builder remembers, and
     * startForResult uses that to choose where the result goes.
     */
    public static ChatActivity_.IntentBuilder_ intent(Context context) {
        return new ChatActivity_.IntentBuilder_(context);
    }

    public static ChatActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ChatActivity_.IntentBuilder_(fragment);
    }

    public static ChatActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new ChatActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The null check lets this wiring run against a layout that has no btn_back without
        // throwing.
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        if (view_btn_back != null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ChatActivity_.this.onBackClicked();
                }
            });
        }
        // Runs on every view change, after the click listener is set, so the base class's view
        // setup always sees the back button already wired.
        initViewBaseActivity();
    }

    /**
     * At most one of the two fragment fields is set, by the constructor that was used. Neither is
     * set for a plain context.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<ChatActivity_.IntentBuilder_> {

        private Fragment fragment;
        private android.support.v4.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, ChatActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ChatActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ChatActivity_.class);
            this.fragmentSupport = fragment;
        }

        /**
         * Tries the support fragment first, then the platform fragment, then the context. Only an
         * Activity context can receive a result. Any other context starts the activity plainly,
         * and the request code is not delivered. The support-fragment path does not pass
         * lastOptions.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Example: a builder from intent(supportFragment) with startForResult(7) sends the
            // result to that support fragment's onActivityResult, not to the activity's.
            if (fragmentSupport != null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // With a fragment builder, the context here is the fragment's activity, taken when the
            // builder was made.
            return new PostActivityStarter(context);
        }
    }
}
