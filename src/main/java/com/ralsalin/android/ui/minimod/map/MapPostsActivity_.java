/*
 * Subclass that runs the MapPostsActivity lifecycle. onCreate reads category from the intent and
 * injects the interactor before the base onCreate runs. setContentView then notifies
 * onViewChanged, which wires the back button and calls initViewBaseActivity. The notifier swap in
 * onCreate makes this activity's listener registration land on its private notifier.
 * IntentBuilder_ stores the category under the key that injectExtras_ reads, and starts the
 * activity from a support fragment, a framework fragment or a context.
 */
package com.ralsalin.android.ui.minimod.map;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MapPostsActivity_
    extends MapPostsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Key shared by injectExtras_ and IntentBuilder_.category. Changing only one side leaves
     * category null when a fresh activity arrives.
     */
    public final static String CATEGORY_EXTRA = "category";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ adds to whichever notifier is current. So this
        // activity's notifier is installed first, and the previous one is restored after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged through the overrides below, so the back button
        // is wired and initViewBaseActivity runs only after this call.
        setContentView(R.layout.activity_map_posts);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        // The offset equals the header bar height in pixels and is set before the base onCreate
        // runs.
        swipeProgressViewOffset = (getResources().getDimensionPixelSize(R.dimen.header_bar_height));
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
        // afterInject runs after injectExtras_, so category and interactor are both set before the
        // base onCreate and before any view callback.
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies, so a call to any of them triggers onViewChanged
        // once.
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

    public static MapPostsActivity_ .IntentBuilder_ intent(Context context) {
        return new MapPostsActivity_ .IntentBuilder_(context);
    }

    public static MapPostsActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new MapPostsActivity_ .IntentBuilder_(fragment);
    }

    public static MapPostsActivity_ .IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new MapPostsActivity_ .IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View btnBack = hasViews.internalFindViewById(R.id.btn_back);
        // A layout without btn_back gets no back handler and no error.
        if (btnBack != null) {
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MapPostsActivity_.this.onBackClicked();
                }
            });
        }
        initViewBaseActivity();
    }

    private void injectExtras_() {
        // Only a key that is present overwrites category. With no extras at all, the field keeps
        // its current value.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(CATEGORY_EXTRA)) {
                category = extras_.getParcelable(CATEGORY_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads category whenever a new intent replaces the current one.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MapPostsActivity_ .IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, MapPostsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), MapPostsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), MapPostsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Tries the support fragment first, then the framework fragment, then the context, so
            // the result returns to whichever one built the intent.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so the intent
                        // starts plainly and requestCode goes unused.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public MapPostsActivity_ .IntentBuilder_ category(Category category) {
            // Stores the Category as a Parcelable extra under CATEGORY_EXTRA.
            return super.extra(CATEGORY_EXTRA, category);
        }

    }

}
