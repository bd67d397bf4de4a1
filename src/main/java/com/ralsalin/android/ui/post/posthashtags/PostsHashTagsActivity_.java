/*
 * Subclass that AndroidAnnotations uses to wire PostsHashTagsActivity: it reads the intent extras
 * into the inherited fields, runs the injection hook, inflates the data-binding layout and binds
 * click handlers. onCreate first installs this activity's view-change notifier and runs init_.
 * After super.onCreate it inflates the layout and sets it as the content view. The setContentView
 * overrides then fire onViewChanged, which looks up views, assigns the binding and runs the base
 * view setup. IntentBuilder_ writes extras under the same keys that injectExtras_ reads back, so
 * both sides must stay in step.
 */
package com.ralsalin.android.ui.post.posthashtags;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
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
import com.ralsalin.android.databinding.ActivityPostsListBinding;
import com.ralsalin.android.dto.Borough;
import com.ralsalin.android.dto.HashTag;
import com.ralsalin.android.dto.Neighborhood;
import com.ralsalin.android.dto.Post;

import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostsHashTagsActivity_ extends PostsHashTagsActivity implements HasViews, OnViewChangedListener {

    /**
     * Extra keys shared by IntentBuilder_ and injectExtras_; renaming one without the other
     * silently leaves the field at its default.
     */
    public final static String TYPE_OF_LIST_EXTRA = "typeOfList";
    public final static String CATEGORISE_ID_EXTRA = "categoriseId";
    public final static String HASH_TAG_EXTRA = "hashTag";
    public final static String IS_HASH_TAGS_EXTRA = "isHashTags";
    public final static String BOROUGH_EXTRA = "borough";
    public final static String NEIGHBORHOOD_EXTRA = "neighborhood";
    public final static String POSTS_EXTRA = "posts";
    public final static String TITLE_EXTRA = "title";
    public final static String PAGE_EXTRA = "page";
    /**
     * Held so onDestroy can unbind it; also cast into the parent's binding field in onViewChanged.
     */
    private ViewDataBinding viewDataBinding_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Swapping notifiers makes registerOnViewChangedListener in init_ attach to this
        // activity's notifier; the previous one is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so extras and injected members are already set when the
        // superclass creation code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        final ViewGroup viewGroup = ((ViewGroup) this.findViewById(android.R.id.content));
        // Inflated without attaching, then passed with its own layout params; viewDataBinding_ is
        // assigned before setContentView so onViewChanged can cast it.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_posts_list, viewGroup, false);
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }

    @Override
    public <T extends View>T internalFindViewById(final int id) {
        // Unchecked cast: a view of the wrong type only fails with ClassCastException where the
        // caller assigns the result.
        return ((T)(findViewById(id)));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ =  this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Offset for the swipe progress indicator, equal to the header bar height in pixels.
        swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        injectExtras_();
        afterInject();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies listeners, so onViewChanged runs whichever overload
        // is used.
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
     * Entry points for building the launch intent from a Context or either kind of Fragment.
     */
    public static PostsHashTagsActivity_.IntentBuilder_ intent(Context context) {
        return new PostsHashTagsActivity_.IntentBuilder_(context);
    }

    public static PostsHashTagsActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new PostsHashTagsActivity_.IntentBuilder_(supportFragment);
    }

    public static PostsHashTagsActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new PostsHashTagsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onDestroy() {
        // Unbinds before the superclass teardown so the binding releases its views first.
        this.viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
        View view_btn_done = hasViews.internalFindViewById(R.id.btn_done);
        // Null checks let a layout without these buttons load without crashing.
        if (view_btn_back!= null) {
            view_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PostsHashTagsActivity_.this.onViewClicked();
                }
            }
            );
        }
        if (view_btn_done!= null) {
            view_btn_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PostsHashTagsActivity_.this.onchangeViewClicked();
                }
            }
            );
        }
        // Safe to cast here because onCreate assigns viewDataBinding_ before calling
        // setContentView, which triggers this method.
        this.binding = ((ActivityPostsListBinding) viewDataBinding_);
        // Base view setup runs last, once swipeRefresh and binding are set.
        initViewBaseActivity();
        initViewBaseSwipeRefreshActivity();
    }

    private void injectExtras_() {
        // With no extras every field keeps its current value; each key overwrites its field only
        // when present.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(POSTS_EXTRA)) {
                posts = extras_.getParcelableArrayList(POSTS_EXTRA);
            }
            if (extras_.containsKey(TITLE_EXTRA)) {
                title = extras_.getString(TITLE_EXTRA);
            }
            if (extras_.containsKey(PAGE_EXTRA)) {
                page = extras_.getInt(PAGE_EXTRA);
            }
            if (extras_.containsKey(TYPE_OF_LIST_EXTRA)) {
                typeOfList = extras_.getInt(TYPE_OF_LIST_EXTRA);
            }
            if (extras_.containsKey(CATEGORISE_ID_EXTRA)) {
                categoriseId = extras_.getString(CATEGORISE_ID_EXTRA);
            }
            if (extras_.containsKey(IS_HASH_TAGS_EXTRA)) {
                isHashTags = extras_.getBoolean(IS_HASH_TAGS_EXTRA);
            }
            if (extras_.containsKey(HASH_TAG_EXTRA)) {
                hashTag = ((HashTag) extras_.getParcelable(HASH_TAG_EXTRA));
            }
            if (extras_.containsKey(BOROUGH_EXTRA)) {
                borough = ((Borough) extras_.getParcelable(BOROUGH_EXTRA));
            }
            if (extras_.containsKey(NEIGHBORHOOD_EXTRA)) {
                neighborhood = ((Neighborhood) extras_.getParcelable(NEIGHBORHOOD_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras from the new intent; fields whose keys are missing from it keep their
        // earlier values.
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PostsHashTagsActivity_.IntentBuilder_>
    {

        /**
         * The constructor that is used sets at most one of these; startForResult uses them to
         * decide who starts the activity.
         */
        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PostsHashTagsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), PostsHashTagsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PostsHashTagsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Order of preference is support fragment, framework fragment, then Activity; a plain
            // Context falls back to startActivity, so no result comes back and requestCode is
            // unused. The support-fragment path does not pass lastOptions.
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

        /**
         * Each setter stores one value under its key and returns the builder for chaining, for
         * example intent(ctx).posts(list).title(t).start().
         */
        public PostsHashTagsActivity_.IntentBuilder_ posts(ArrayList<Post> posts) {
            return super.extra(POSTS_EXTRA, posts);
        }

        public PostsHashTagsActivity_.IntentBuilder_ title(String title) {
            return super.extra(TITLE_EXTRA, title);
        }

        public PostsHashTagsActivity_.IntentBuilder_ page(int page) {
            return super.extra(PAGE_EXTRA, page);
        }

        public PostsHashTagsActivity_.IntentBuilder_ typeOfList(int typeOfList) {
            return super.extra(TYPE_OF_LIST_EXTRA, typeOfList);
        }

        public PostsHashTagsActivity_.IntentBuilder_ categoriseId(String categoriseId) {
            return super.extra(CATEGORISE_ID_EXTRA, categoriseId);
        }

        public PostsHashTagsActivity_.IntentBuilder_ isHashTags(boolean isHashTags) {
            return super.extra(IS_HASH_TAGS_EXTRA, isHashTags);
        }

        public PostsHashTagsActivity_.IntentBuilder_ hashTag(HashTag hashTag) {
            return super.extra(HASH_TAG_EXTRA, hashTag);
        }

        public PostsHashTagsActivity_.IntentBuilder_ borough(Borough borough) {
            return super.extra(BOROUGH_EXTRA, borough);
        }

        public PostsHashTagsActivity_.IntentBuilder_ neighborhood(Neighborhood neighborhood) {
            return super.extra(NEIGHBORHOOD_EXTRA, neighborhood);
        }
    }
}
