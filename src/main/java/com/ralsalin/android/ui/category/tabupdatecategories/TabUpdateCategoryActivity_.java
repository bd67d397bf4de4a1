/*
 * Connects the category update screen to its launching Intent, its data-bound layout and its click
 * and text listeners. onCreate installs this activity's notifier and runs init_ before
 * super.onCreate. init_ registers the activity as a view listener, reads the swipe offset, copies
 * the Intent extras into the superclass fields and calls afterInject. onCreate then inflates
 * activity_update_category and sets it as content. Each setContentView override fires the
 * notifier, and that runs onViewChanged, which attaches the listeners and assigns binding. The
 * nested IntentBuilder_ writes the same extra keys that injectExtras_ reads and starts the screen.
 */
package com.ralsalin.android.ui.category.tabupdatecategories;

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
import com.ralsalin.android.databinding.ActivityUpdateCategoryBinding;
import com.ralsalin.android.dto.Category;

import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TabUpdateCategoryActivity_
    extends TabUpdateCategoryActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * These keys are shared by the IntentBuilder_ setters, which write them, and injectExtras_,
     * which reads them, so renaming one side silently drops that extra.
     */
    public final static String CATEGORIES_EXTRA = "categories";
    public final static String IS_FROM_HOME_EXTRA = "isFromHome";
    public final static String TYPE_CATEGORY_EXTRA = "typeCategory";
    /**
     * Receives the listener registered in init_ and is fired by every setContentView override
     * below, which in turn calls onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static registration inside init_ goes to whichever notifier is current, so this swap
        // points it at this instance; the previous notifier is restored once super.onCreate
        // returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the injected extras, the offset and afterInject are in
        // place when the superclass onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = ((ViewGroup) internalFindViewById(android.R.id.content));
        // Inflated with attachToRoot false and then handed to setContentView with its own layout
        // params; that call fires the notifier, so binding is only set after this line completes.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_update_category, contentView, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a caller that asks for the wrong view type gets a ClassCastException at
        // its assignment, not here.
        return ((T)findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The dimension resource is converted to whole pixels before it is stored.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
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
        // viewDataBinding_ is assigned in onCreate, so this unbind relies on onCreate having
        // reached the inflate step.
        viewDataBinding_ .unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        View view_btn_done = hasViews.internalFindViewById(R.id.btn_done);
        View view_tv_check = hasViews.internalFindViewById(R.id.tv_check);
        // Each listener is attached only if the view exists in the current layout; a missing id is
        // skipped without error.
        if (view_btn_back!= null) {
            // All three click targets call the same onViewClicked, which has to tell them apart by
            // the view it receives.
            view_btn_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TabUpdateCategoryActivity_.this.onViewClicked(view);
                }

            });
        }
        if (view_btn_done!= null) {
            view_btn_done.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TabUpdateCategoryActivity_.this.onViewClicked(view);
                }

            });
        }
        if (view_tv_check!= null) {
            view_tv_check.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TabUpdateCategoryActivity_.this.onViewClicked(view);
                }

            });
        }
        TextView et_search = ((TextView) hasViews.internalFindViewById(R.id.et_search));
        if (et_search!= null) {
            // Only beforeTextChanged and afterTextChanged are forwarded; the superclass
            // beforeTextChanged takes no arguments, so start and count are dropped.
            et_search.addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    TabUpdateCategoryActivity_.this.beforeTextChanged();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    TabUpdateCategoryActivity_.this.afterTextChanged(s);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

            });
        }
        // Runs at the end of every view change notification, so binding and initViewBaseActivity
        // are refreshed each time setContentView is called.
        binding = ((ActivityUpdateCategoryBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    /**
     * A null bundle or an absent key leaves the matching field at its current value; only keys
     * that are present overwrite it.
     */
    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(CATEGORIES_EXTRA)) {
                categories = extras_.getParcelableArrayList(CATEGORIES_EXTRA);
            }
            if (extras_.containsKey(TYPE_CATEGORY_EXTRA)) {
                typeCategory = extras_.getInt(TYPE_CATEGORY_EXTRA);
            }
            if (extras_.containsKey(IS_FROM_HOME_EXTRA)) {
                isFromHome = extras_.getBoolean(IS_FROM_HOME_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-injects so that extras from a replacement Intent overwrite the fields; keys absent
        // from the new Intent keep their earlier values.
        injectExtras_();
    }

    @SuppressWarnings("unused")
    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, TabUpdateCategoryActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the builder context, so the fragment has to be
            // attached when the builder is created.
            super(fragment.getActivity(), TabUpdateCategoryActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), TabUpdateCategoryActivity_.class);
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
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ categories(ArrayList<Category> categories) {
            // Each setter returns the builder so calls chain, for example
            // intent(ctx).categories(list).typeCategory(1).startForResult(code).
            return super.extra(CATEGORIES_EXTRA, categories);
        }

        public IntentBuilder_ typeCategory(int typeCategory) {
            return super.extra(TYPE_CATEGORY_EXTRA, typeCategory);
        }

        public IntentBuilder_ isFromHome(boolean isFromHome) {
            return super.extra(IS_FROM_HOME_EXTRA, isFromHome);
        }

    }

}
