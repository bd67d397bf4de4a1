/*
 * Creates the notifications screen for real: it inflates the data-bound layout, wires the click
 * handlers and starts the screen through an intent builder. onCreate makes this instance's view
 * notifier current, runs injection, calls the parent onCreate and then puts the previous notifier
 * back. It then inflates the binding and sets it as content. Every setContentView variant fires
 * the notifier, which calls onViewChanged to look up views, attach listeners, store the binding
 * and run the base classes' view setup.
 */
package com.ralsalin.android.ui.chat.messages.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityNotificationBinding;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationsActivity_
    extends NotificationsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds this activity's view-changed listener; every setContentView overload below fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Kept so that onDestroy can unbind the same binding that was set as content.
     */
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current while init_ runs, so that the listener
        // registration inside init_ lands on it and not on another screen's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the previous notifier back so that later registrations are not tied to this
        // activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = ((ViewGroup) internalFindViewById(android.R.id.content));
        // Inflates with attachToRoot false, so the root is not yet added to the content view; the
        // next line attaches it and keeps the layout params the inflater built from the parent.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_notification, contentView, false);
        // Going through the overridden setContentView fires onViewChanged, which is where the
        // binding field and the click listeners are set.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Runs before super.onCreate, so the swipe offset and the injected interactor are ready by the
     * time the parent class sets up.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Sets the refresh spinner's offset to the header bar height, measured in pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Injects the interactor, which afterView later passes to the presenter.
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

    /**
     * Three entry points build an intent for this class, from a Context, a platform Fragment or a
     * support Fragment.
     */
    public static NotificationsActivity_.IntentBuilder_ intent(Context context) {
        return new NotificationsActivity_.IntentBuilder_(context);
    }

    public static NotificationsActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new NotificationsActivity_.IntentBuilder_(fragment);
    }

    public static NotificationsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new NotificationsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Unbinds before the parent teardown so the binding releases its views while the activity
        // still exists.
        viewDataBinding_ .unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup goes through internalFindViewById, so an id missing from the layout gives
        // null.
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        View view_tv_mark = hasViews.internalFindViewById(R.id.tv_mark);
        View view_tv_delete = hasViews.internalFindViewById(R.id.tv_delete);
        View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
        View view_tv_confirm = hasViews.internalFindViewById(R.id.tv_confirm);
        // A view that is missing just gets no listener, and there is no error.
        if (view_tv_mark!= null) {
            view_tv_mark.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NotificationsActivity_.this.onMarkClicked();
                }
            });
        }
        if (view_tv_delete!= null) {
            view_tv_delete.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NotificationsActivity_.this.onDeleteClicked();
                }
            });
        }
        if (view_iv_close!= null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NotificationsActivity_.this.onCloseClick();
                }
            });
        }
        if (view_tv_confirm!= null) {
            view_tv_confirm.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NotificationsActivity_.this.onConfirmClicked();
                }
            });
        }
        // The binding is assigned before the base setup calls, so those calls and any later ones
        // see a non-null binding.
        binding = ((ActivityNotificationBinding) viewDataBinding_);
        initViewBaseActivity();
        initViewBaseSwipeRefreshActivity();
    }

    /**
     * Remembers which fragment started it, so that a result goes back to that fragment and not
     * only to its host activity.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<NotificationsActivity_.IntentBuilder_>
    {

        private android.app.Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, NotificationsActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // Takes its context from the fragment's activity, so the fragment must be attached
            // when this runs.
            super(fragment.getActivity(), NotificationsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), NotificationsActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Delivery order: support fragment first, then platform fragment, then an Activity
         * context; a context that is not an Activity can only start the screen, and no result will
         * come back.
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

    }

}
