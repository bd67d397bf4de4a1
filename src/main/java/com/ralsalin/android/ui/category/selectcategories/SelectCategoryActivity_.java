/*
 * Subclass of SelectCategoryActivity that wires in extras, resources, view listeners and data
 * binding, and offers a builder for launching the screen. onCreate swaps in this instance's
 * OnViewChangedNotifier while init_ runs, so that this activity registers as a listener on its own
 * notifier, and restores the previous notifier after super.onCreate. init_ reads a dimension,
 * copies the selectedCategory extra and calls afterInject, all before super.onCreate. After that,
 * onCreate inflates activity_browse through data binding and sets it as content; every
 * setContentView override fires the notifier, which calls onViewChanged to attach listeners and
 * assign binding. IntentBuilder_ starts the activity from a support fragment, a framework
 * fragment, an activity or a plain context.
 */
package com.ralsalin.android.ui.category.selectcategories;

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
import com.ralsalin.android.databinding.ActivityBrowseBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectCategoryActivity_
    extends SelectCategoryActivity
    implements HasViews, OnViewChangedListener {

    /**
     * Intent extra key for the preselected Category: written by IntentBuilder_.selectedCategory
     * and read back by injectExtras_.
     */
    public final static String SELECTED_CATEGORY_EXTRA = "selectedCategory";
    /**
     * Set in onCreate and unbound in onDestroy; onViewChanged casts it to ActivityBrowseBinding.
     */
    private ViewDataBinding viewDataBinding_;
    /**
     * Per-instance notifier that the setContentView overrides fire, so onViewChanged runs once the
     * views exist.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it replaces. The registration inside init_ goes to
        // whichever notifier is current, so the swap must happen before init_ and be undone after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content frame is passed only as the parent for building layout params; attachToRoot
        // is false, so setContentView does the attaching.
        ViewGroup contentView_ = ((ViewGroup) internalFindViewById(android.R.id.content));
        this.viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_browse, contentView_, false);
        // Triggers onViewChanged, so binding stays unassigned until this call returns.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller, not here.
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Pixel size of header_bar_height, stored before afterInject and super.onCreate run.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies, so onViewChanged runs again on each content
        // change.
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

    public static IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    @Override
    public void onDestroy() {
        // viewDataBinding_ is set in onCreate, so it is non-null here; it is unbound before the
        // superclass tears down.
        viewDataBinding_.unbind();

        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups return null when the layout lacks an id; listeners are attached only to views
        // that are found.
        View btnBack = hasViews.internalFindViewById(R.id.btn_back);
        View tvSelect = hasViews.internalFindViewById(R.id.tv_select);
        if (btnBack != null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SelectCategoryActivity_.this.OnClick();
                }
            });
        }
        if (tvSelect != null) {
            tvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SelectCategoryActivity_.this.OnSelectClick();
                }
            });
        }
        // Only afterTextChanged forwards, so each edit to et_search calls onSearchingChanged once.
        TextView tv_search = ((TextView) hasViews.internalFindViewById(R.id.et_search));
        if (tv_search != null) {
            tv_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    SelectCategoryActivity_.this.onSearchingChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
            });
        }
        // binding is assigned before initViewBaseActivity, which runs after it.
        this.binding = ((ActivityBrowseBinding) viewDataBinding_);
        this.initViewBaseActivity();
    }

    private void injectExtras_() {
        // If there are no extras or the key is absent, selectedCategory keeps its current value.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(SELECTED_CATEGORY_EXTRA)) {
                selectedCategory = extras_.getParcelable(SELECTED_CATEGORY_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_> {

        /**
         * The constructor sets at most one of these two fields; startForResult checks them in
         * order.
         */
        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, SelectCategoryActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the launch context, so the fragment must be attached
            // when the builder is created.
            super(fragment.getActivity(), SelectCategoryActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), SelectCategoryActivity_.class);
            fragmentSupport_ = fragment;
        }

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
                        // A non-Activity context cannot receive results, so requestCode is dropped
                        // and a plain start is used.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Stores the category under SELECTED_CATEGORY_EXTRA, where injectExtras_ reads it with
         * getParcelable.
         */
        public IntentBuilder_ selectedCategory(Category selectedCategory) {
            return super.extra(SELECTED_CATEGORY_EXTRA, selectedCategory);
        }

    }
}
