/*
 * Generated AndroidAnnotations subclass that does the wiring for ListUsersActivity. onCreate runs
 * init_ (resource values, intent extras, afterInject) with this activity's notifier installed,
 * then inflates the data-bound layout and sets it as content. Each setContentView override fires
 * the notifier, which calls onViewChanged to hook up the back button and assign binding. The
 * nested IntentBuilder_ builds the intent that starts the screen, carrying the users list under
 * USERS_EXTRA.
 */
package com.ralsalin.android.ui.user.listusers;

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
import com.ralsalin.android.databinding.ActivityListUsersBinding;
import com.ralsalin.android.dto.User;

import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ListUsersActivity_
    extends ListUsersActivity
    implements HasViews, OnViewChangedListener
{

    public final static String USERS_EXTRA = "users";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is installed while init_ and the superclass onCreate run, so
        // registerOnViewChangedListener in init_ adds this activity to it; the previous notifier
        // is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = ((ViewGroup) internalFindViewById(android.R.id.content));
        // Inflated with attachToParent false, and the setContentView call below attaches the root.
        // viewDataBinding_ must be assigned before that call, because setContentView triggers
        // onViewChanged, which casts it into binding.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_list_users, contentView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Inherited offset, set to the header bar height dimension in pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies listeners after the content is in place, so the
        // view lookups in onViewChanged can find the new views.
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

    public static ListUsersActivity_.IntentBuilder_ intent(Context context) {
        return new ListUsersActivity_.IntentBuilder_(context);
    }

    public static ListUsersActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ListUsersActivity_.IntentBuilder_(fragment);
    }

    public static ListUsersActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ListUsersActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Relies on onCreate having assigned viewDataBinding_, the only place it is set.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        // This is null when the layout has no btn_back, and then no click handler is attached.
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ListUsersActivity_.this.onViewClicked();
                        }
                    });
        }
        // binding is assigned only here, so it stays null until the content view has been set.
        binding = ((ActivityListUsersBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // Without extras, or without the users key, users keeps its current value.
        if (extras_!= null) {
            if (extras_.containsKey(USERS_EXTRA)) {
                users = extras_.getParcelableArrayList(USERS_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reads the extras again so a new intent replaces users.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ListUsersActivity_.IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, ListUsersActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ListUsersActivity_.class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ListUsersActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Start precedence is a support fragment first, then a platform fragment, then an
            // Activity context with a result. Any other context starts the screen without a
            // result, so requestCode is unused in that case.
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

        public ListUsersActivity_.IntentBuilder_ users(ArrayList<User> users) {
            // The key matches USERS_EXTRA, which injectExtras_ reads on the receiving side.
            return super.extra("users", users);
        }

    }

}
