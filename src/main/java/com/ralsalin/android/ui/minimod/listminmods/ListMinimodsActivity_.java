/*
 * Subclass that carries out the annotations of ListMinimodsActivity. onCreate installs its own
 * view notifier and runs init_, which registers for view changes, sets the swipe offset, reads
 * extras and runs afterInject, all before the superclass onCreate. It then restores the previous
 * notifier and inflates the data-binding layout. Each setContentView override fires the notifier,
 * so onViewChanged attaches the close click and the search watcher, assigns the binding and runs
 * the base activity's view setup. The static intent methods and IntentBuilder_ build the launch
 * intent with the categories extra.
 */
package com.ralsalin.android.ui.minimod.listminmods;

import android.app.Activity;
import android.app.Fragment;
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
import com.ralsalin.android.databinding.ActivityListMinimodsBinding;
import com.ralsalin.android.dto.Category;

import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ListMinimodsActivity_
        extends ListMinimodsActivity
        implements HasViews, OnViewChangedListener {

    public static final String CATEGORIES_EXTRA = "categories";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, so it can be put back once this
        // activity's setup is done.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs while this activity's notifier is current, so the registration inside init_
        // attaches to it.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier right after super.onCreate, so later registrations do not
        // land on this activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup containerView_ = (ViewGroup) internalFindViewById(android.R.id.content);
        // attachToRoot is false; the container is passed so the root gets layout params, which the
        // next line passes to setContentView.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_list_minimods, containerView_, false);
        // Goes through the override below, which fires onViewChanged and with it the listener and
        // binding setup.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Read from resources before super.onCreate, so the value is set before the base class
        // runs.
        this.swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        // Injection is done before any view exists, so the interactor is ready when the view setup
        // runs.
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

    @Override
    public void onDestroy() {
        // The binding is released before the superclass tears the activity down.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each view is looked up and null-checked, so a layout without an id simply gets no
        // listener.
        View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
        if (view_iv_close != null) {
            view_iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClose();
                }
            });
        }
        TextView view_et_search = (TextView)hasViews.internalFindViewById(R.id.et_search);
        if (view_et_search != null) {
            view_et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Only afterTextChanged forwards to the search handler; the other two
                    // callbacks are empty.
                    onTextSearchChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });
        }
        // The binding is assigned only after the listeners are attached, and initViewBaseActivity
        // runs once it is set.
        binding = (ActivityListMinimodsBinding) viewDataBinding_;
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            // When the extra is absent, categories keeps its previous value, null on first launch.
            if (extras_.containsKey(CATEGORIES_EXTRA)) {
                categories = extras_.getParcelableArrayList(CATEGORIES_EXTRA);
            }
        }
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent re-reads the extras, so categories follows the latest intent.
        injectExtras_();
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ListMinimodsActivity_.class);
        }

        /**
         * Uses the fragment's activity as context and keeps the fragment so the result can go back
         * to it.
         */
        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ListMinimodsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ListMinimodsActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Starts from the support fragment first, then the platform fragment, then an Activity
         * context; a non-Activity context can only start the screen without a result.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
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
         * Stores the list under CATEGORIES_EXTRA, the key that injectExtras_ reads back.
         */
        public IntentBuilder_ categories(ArrayList<Category> categories) {
            return super.extra(CATEGORIES_EXTRA, categories);
        }
    }

}
