/*
 * Subclass that the intent builder launches and that does the wiring for the annotated base.
 * onCreate swaps in its own OnViewChangedNotifier, then runs init_, which registers for view
 * changes, sets the header offset, reads extras and calls afterInject. Only after that does it
 * call super.onCreate, restore the previous notifier and inflate the data-binding layout. Every
 * setContentView variant fires onViewChanged, which attaches the click listeners, assigns binding
 * and calls initViewBaseActivity. IntentBuilder_ writes extras under the same keys that
 * injectExtras_ reads back, and startForResult launches from whichever component built it.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimodanalytics;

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
import com.ralsalin.android.databinding.ActivityMinimodAnalyticsBinding;
import com.ralsalin.android.dto.Category;

import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MiniModAnalyticsActivity_
    extends MiniModAnalyticsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * The builder and injectExtras_ share these keys; if one side changes, the field silently
     * keeps its default.
     */
    public final static String CATEGORY_EXTRA = "category";
    public final static String POSITION_EXTRA = "position";
    public final static String SUB_POSITION_EXTRA = "subPosition";
    public final static String MINI_MODS_EXTRA = "miniMods";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener that init_ registers goes into this activity's notifier; the previous one
        // is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so extras and the injected interactor are ready before
        // the base activity's creation runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The content frame is used only to build layout params for the inflated root;
        // attachToRoot is false, so setContentView attaches the root.
        ViewGroup contentView_ = ((ViewGroup) internalFindViewById(android.R.id.content));
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_minimod_analytics, contentView_, false);
        // This call reaches the two-argument override below, which triggers onViewChanged and so
        // assigns binding.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // swipeProgressViewOffset is set from header_bar_height.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notifier fires after super.setContentView, so the views it looks up already exist.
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
     * Entry point for starting this screen from a Context; chain category, position, subPosition
     * and miniMods on the builder.
     */
    public static MiniModAnalyticsActivity_.IntentBuilder_ intent(Context context) {
        return new MiniModAnalyticsActivity_.IntentBuilder_(context);
    }

    public static MiniModAnalyticsActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new MiniModAnalyticsActivity_.IntentBuilder_(fragment);
    }

    public static MiniModAnalyticsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new MiniModAnalyticsActivity_.IntentBuilder_(supportFragment);
    }

    /**
     * An intent builder for launching the given Activity
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<MiniModAnalyticsActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MiniModAnalyticsActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // Uses the fragment's activity as context and keeps the fragment, so startForResult
            // can return the result to that fragment.
            super(fragment.getActivity(), MiniModAnalyticsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), MiniModAnalyticsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch order is support fragment, then framework fragment, then Activity context.
            // Any other context gets a plain startActivity, which ignores requestCode and returns
            // no result. The support fragment path passes no lastOptions.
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

        public MiniModAnalyticsActivity_.IntentBuilder_ category(Category category) {
            // Category must be Parcelable, because injectExtras_ reads it back with getParcelable.
            return super.extra(CATEGORY_EXTRA, category);
        }

        public MiniModAnalyticsActivity_.IntentBuilder_ position(int position) {
            return super.extra(POSITION_EXTRA, position);
        }

        public MiniModAnalyticsActivity_.IntentBuilder_ subPosition(int subPosition) {
            return super.extra(SUB_POSITION_EXTRA, subPosition);
        }

        public MiniModAnalyticsActivity_.IntentBuilder_ miniMods(ArrayList<Category> miniMods) {
            // Stored as a parcelable list and read back with getParcelableArrayList.
            return super.extra(MINI_MODS_EXTRA, miniMods);
        }

    }

    @Override
    public void onDestroy() {
        // The binding is unbound before the base onDestroy runs.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    private ViewDataBinding viewDataBinding_;

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's expected view type must match the view found, or the error
        // appears where the result is used.
        return ((T)findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each view is looked up separately; an id missing from the layout gets no listener
        // instead of an error.
        final View view_iv_left = hasViews.internalFindViewById(R.id.iv_left);
        final View view_iv_right = hasViews.internalFindViewById(R.id.iv_right);
        final View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        final View view_btn_search_view = hasViews.internalFindViewById(R.id.btn_search_view);
        if (view_iv_left!= null) {
            view_iv_left.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MiniModAnalyticsActivity_.this.onLeftRightClicked(view);
                }

            }
            );
        }
        if (view_iv_right!= null) {
            view_iv_right.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MiniModAnalyticsActivity_.this.onLeftRightClicked(view);
                }

            }
            );
        }
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MiniModAnalyticsActivity_.this.onBackClick();
                }

            }
            );
        }
        if (view_btn_search_view!= null) {
            view_btn_search_view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    MiniModAnalyticsActivity_.this.onSearchClick();
                }

            }
            );
        }
        // binding is only assigned here, after the content view is set, so it is null until then.
        binding = ((ActivityMinimodAnalyticsBinding) viewDataBinding_);
        initViewBaseActivity();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // With no extras at all, every field keeps its default.
        if (extras_!= null) {
            if (extras_.containsKey(CATEGORY_EXTRA)) {
                category = ((Category) extras_.getParcelable(CATEGORY_EXTRA));
            }
            if (extras_.containsKey(POSITION_EXTRA)) {
                position = extras_.getInt(POSITION_EXTRA);
            }
            if (extras_.containsKey(SUB_POSITION_EXTRA)) {
                subPosition = extras_.getInt(SUB_POSITION_EXTRA);
            }
            if (extras_.containsKey(MINI_MODS_EXTRA)) {
                miniMods = extras_.getParcelableArrayList(MINI_MODS_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // setIntent reads the extras again; a key absent from the new intent leaves the earlier
        // value in place.
        super.setIntent(newIntent);
        injectExtras_();
    }

}
