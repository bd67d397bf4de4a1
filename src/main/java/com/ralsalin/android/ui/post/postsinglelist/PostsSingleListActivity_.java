/*
 * Concrete subclass of the posts-list screen that supplies its lifecycle wiring and its launch
 * intents. onCreate installs this instance's view-change notifier, runs init_ and then
 * super.onCreate. init_ registers the listener, reads a dimension and the intent extras, and calls
 * afterInject. onCreate next inflates the data-binding layout and sets it as content. Every
 * setContentView fires onViewChanged, which looks up views, attaches click handlers, assigns
 * binding and runs the base view setup. IntentBuilder_ writes extras under the same keys that
 * injectExtras_ reads back.
 */
package com.ralsalin.android.ui.post.postsinglelist;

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

public final class PostsSingleListActivity_
        extends PostsSingleListActivity
        implements HasViews, OnViewChangedListener
{

    /**
     * Extra keys. IntentBuilder_ writes the same literal strings, so any change here must be made
     * there too.
     */
    public static final String TITLE_EXTRA = "title";
    public static final String PAGE_EXTRA = "page";
    public static final String POSTS_EXTRA = "posts";
    public static final String TYPE_OF_LIST_EXTRA = "typeOfList";
    public static final String CATEGORISE_ID_EXTRA = "categoriseId";
    public static final String HASH_TAG_EXTRA = "hashTag";
    public static final String IS_HASH_TAGS_EXTRA = "isHashTags";
    public static final String BOROUGH_EXTRA = "borough";
    public static final String NEIGHBORHOOD_EXTRA = "neighborhood";
    /**
     * Notifier belonging to this instance; the setContentView overrides fire it so that
     * onViewChanged runs.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private ViewDataBinding viewDataBinding_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier the current one, so the registerOnViewChangedListener
        // call inside init_ attaches to it. The previous notifier is restored once super.onCreate
        // returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras, dimensions and injection are in place before super.onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        ViewGroup contentView = ((ViewGroup) internalFindViewById(android.R.id.content));
        // Inflated with the content frame as parent only to obtain layout params (attachToRoot is
        // false); the next line attaches the view.
        viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_posts_list, contentView, false);
        // This call triggers onViewChanged, which is where binding gets assigned.
        setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
    }


    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Offset for the swipe-refresh progress indicator, equal to the header bar height in
        // pixels.
        this.swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
        // Extras are read before afterInject, so the fields are set before any injection code
        // runs.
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

    public static PostsSingleListActivity_.IntentBuilder_ intent(Context context) {
        return new PostsSingleListActivity_.IntentBuilder_(context);
    }

    public static PostsSingleListActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new PostsSingleListActivity_.IntentBuilder_(fragment);
    }

    /**
     * Overload for support-library fragments; startForResult then starts the activity from that
     * fragment.
     */
    public static PostsSingleListActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
        return new PostsSingleListActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onDestroy() {
        // Unbinds the data binding before the rest of teardown runs.
        viewDataBinding_.unbind();
        super.onDestroy();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are looked up through hasViews. The buttons are null-checked, so a layout that
        // lacks them gets no click handler.
        swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
        View backButton = hasViews.internalFindViewById(R.id.btn_back);
        View doneButton = hasViews.internalFindViewById(R.id.btn_done);
        if (backButton!= null) {
            backButton .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PostsSingleListActivity_.this.onViewClicked();
                }

            });
        }
        if (doneButton!= null) {
            doneButton .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PostsSingleListActivity_.this.onchangeViewClicked();
                }

            });
        }
        // The only place binding is assigned; UI code that uses binding depends on a prior
        // setContentView.
        binding = ((ActivityPostsListBinding) viewDataBinding_);
        // Base-class view setup runs after binding and swipeRefresh are in place.
        initViewBaseActivity();
        initViewBaseSwipeRefreshActivity();
    }

    private void injectExtras_() {
        // If there are no extras, every field keeps its current value. Each key is checked
        // separately, so a missing key never overwrites a field. For example, page is not reset to
        // 0 when PAGE_EXTRA is absent.
        Bundle extras_ = getIntent().getExtras();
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
        // Re-reads the extras so the fields match the new intent; views and the presenter are not
        // rebuilt here.
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Fluent builder for the launch intent; each setter returns the builder so calls can be
     * chained.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<PostsSingleListActivity_.IntentBuilder_> {

        /**
         * At most one of these two is set, depending on which constructor was used; both stay null
         * for a plain Context.
         */
        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PostsSingleListActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity becomes the builder's context.
            super(fragment.getActivity(), PostsSingleListActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PostsSingleListActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Picks a launcher in this order: support fragment, platform fragment, Activity
            // context, then any other Context. Example: built from an application Context, it
            // falls through to startActivity, so requestCode is ignored and no result comes back.
            // The support-fragment branch does not pass lastOptions.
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
            // The returned starter wraps the same context whichever branch ran.
            return new PostActivityStarter(context);
        }


        public PostsSingleListActivity_.IntentBuilder_ posts(ArrayList<Post> posts) {
            // Same key as POSTS_EXTRA, which injectExtras_ reads with getParcelableArrayList.
            return super.extra("posts", posts);
        }

        public PostsSingleListActivity_.IntentBuilder_ title(String title) {
            return super.extra("title", title);
        }

        public PostsSingleListActivity_.IntentBuilder_ page(int page) {
            // Stored as an int, matching the getInt read in injectExtras_.
            return super.extra("page", page);
        }

        public PostsSingleListActivity_.IntentBuilder_ typeOfList(int typeOfList) {
            return super.extra("typeOfList", typeOfList);
        }

        public PostsSingleListActivity_.IntentBuilder_ categoriseId(String categoriseId) {
            return super.extra("categoriseId", categoriseId);
        }

        public PostsSingleListActivity_.IntentBuilder_ isHashTags(boolean isHashTags) {
            return super.extra("isHashTags", isHashTags);
        }

        public PostsSingleListActivity_.IntentBuilder_ hashTag(HashTag hashTag) {
            // Parcelable extras here and for borough and neighborhood; injectExtras_ casts each
            // back to its type.
            return super.extra("hashTag", hashTag);
        }

        public PostsSingleListActivity_.IntentBuilder_ borough(Borough borough) {
            return super.extra("borough", borough);
        }

        public PostsSingleListActivity_.IntentBuilder_ neighborhood(Neighborhood neighborhood) {
            return super.extra("neighborhood", neighborhood);
        }

    }

}
