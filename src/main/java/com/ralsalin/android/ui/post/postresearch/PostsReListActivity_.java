/*
 * Concrete subclass of PostsReListActivity that launches and wires the screen. It copies intent
 * extras into fields, inflates the data-bound layout, finds views and attaches click and text
 * listeners, then runs the base view setup. onCreate routes view-change events to its own
 * notifier, so setting the content view triggers onViewChanged, which is where binding is
 * assigned. Camera and gallery actions go through PostsReListActivityPermissionsDispatcher using a
 * one-shot flag. IntentBuilder_ fills the same extra keys that injectExtras_ reads.
 */
package com.ralsalin.android.ui.post.postresearch;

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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityPostsReListBinding;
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

public final class PostsReListActivity_ extends PostsReListActivity
    implements HasViews, OnViewChangedListener {

  /**
   * Extra keys; each must match the string used by the builder methods below and read in
   * injectExtras_.
   */
  public static final String BOROUGH_EXTRA = "borough";
  public static final String PAGE_EXTRA = "page";
  public static final String CATEGORISE_ID_EXTRA = "categoriseId";
  public static final String REQUEST_MAP_EXTRA = "requestMap";
  public static final String HASH_TAG_EXTRA = "hashTag";
  public static final String IS_HASH_TAGS_EXTRA = "isHashTags";
  public static final String TITLE_EXTRA = "title";
  public static final String POSTS_EXTRA = "posts";
  public static final String TYPE_OF_LIST_EXTRA = "typeOfList";
  public static final String NEIGHBORHOOD_EXTRA = "neighborhood";
  /**
   * Per-activity notifier that holds the listener registered in init_ and fires it whenever
   * content is set.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  /**
   * Kept so onDestroy can unbind it.
   */
  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Installs this activity's notifier as the current one while init_ and the superclass onCreate
    // run, so the registration in init_ lands on it; the previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // init_ runs before super.onCreate, so extras and injected fields are already set when the
    // superclass onCreate runs.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    ViewGroup internalContentView = (ViewGroup) this.findViewById(android.R.id.content);
    // Inflates with attachToRoot false so the root's own layout params can be passed to
    // setContentView.
    this.viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_posts_re_list, internalContentView, false);
    // This call fires onViewChanged after viewDataBinding_ is assigned, so the binding cast there
    // sees the inflated object.
    setContentView(viewDataBinding_.getRoot(), viewDataBinding_.getRoot().getLayoutParams());
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Unchecked cast: the caller's expected view type must match the real view for that id, or a
    // ClassCastException occurs where the result is used.
    return (T) findViewById(id);
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = this.getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // The swipe progress offset is the header bar height in pixels, read from resources.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    injectExtras_();
    // afterInject comes after extras are read, so intent values and injected fields are both set
    // by the end of init_.
    afterInject();
  }

  /**
   * Each setContentView overload notifies listeners after the view is set, so onViewChanged runs
   * however the content is installed.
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
   * Entry points for building a launch intent from a context, a platform fragment or a support
   * fragment.
   */
  public static PostsReListActivity_.IntentBuilder_ intent(Context context) {
    return new PostsReListActivity_.IntentBuilder_(context);
  }

  public static PostsReListActivity_.IntentBuilder_ intent(Fragment supportFragment) {
    return new PostsReListActivity_.IntentBuilder_(supportFragment);
  }

  public static PostsReListActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment fragment) {
    return new PostsReListActivity_.IntentBuilder_(fragment);
  }

  @Override
  public void onDestroy() {
    // Releases the data binding before the superclass teardown runs.
    this.viewDataBinding_.unbind();
    super.onDestroy();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each view is looked up and any missing id is skipped, so a layout without one of these views
    // gets no handler for it.
    swipeRefresh = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh);
    View btnBack = hasViews.internalFindViewById(R.id.btn_back);
    View btnDone = hasViews.internalFindViewById(R.id.btn_done);
    View rlChangeMapView = hasViews.internalFindViewById(R.id.rl_change_map_view);
    View tvSort = hasViews.internalFindViewById(R.id.tv_sort);
    if (btnBack != null) {
      btnBack.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          PostsReListActivity_.this.onViewClicked();
        }
      });
    }
    if (btnDone != null) {
      btnDone.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          PostsReListActivity_.this.onchangeViewClicked();
        }
      });
    }
    if (rlChangeMapView != null) {
      rlChangeMapView.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          PostsReListActivity_.this.onCityClicked();
        }
      });
    }
    if (tvSort != null) {
      tvSort.setOnClickListener(new android.view.View.OnClickListener() {

        @Override
        public void onClick(View view) {
          PostsReListActivity_.this.onSortClicked();
        }
      });
    }
    // The search box forwards before- and after-change events; onTextChanged is left empty.
    TextView etSearch = (TextView) hasViews.internalFindViewById(R.id.et_search);
    if (etSearch != null) {
      TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
          PostsReListActivity_.this.beforeTextChanged();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
          PostsReListActivity_.this.afterTextChanged(editable);
        }
      }
      ;
      etSearch.addTextChangedListener(textWatcher);
    }
    // binding is assigned only here, so the parent's binding-based code must not run before the
    // content view is set.
    binding = ((ActivityPostsReListBinding) viewDataBinding_);
    // Base activity and swipe-refresh setup run last, once binding and swipeRefresh are both set.
    initViewBaseActivity();
    initViewBaseSwipeRefreshActivity();
  }

  /**
   * Each field is set only if its key is present, so a missing key keeps the field's current
   * value; a null extras bundle changes nothing.
   */
  private void injectExtras_() {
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
      if (extras_.containsKey(REQUEST_MAP_EXTRA)) {
        requestMap = extras_.getBoolean(REQUEST_MAP_EXTRA);
      }
    }
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // Re-reads extras whenever the activity's intent is replaced, so the fields follow the newest
    // intent.
    injectExtras_();
  }

  /**
   * One-shot flag telling the permission-method overrides whether the call comes back from the
   * dispatcher (true) or from other code (false).
   */
  private boolean permissionDispatcherCalled_;

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    PostsReListActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    // Cleared after every result, denials included, so the next call checks the permission again.
    permissionDispatcherCalled_ = false;
  }

  /**
   * Runtime permission methods.
   */
  @Override
  void openCameraIntent() {
    // Trace: a first call finds the flag false, sets it and asks the dispatcher. If the permission
    // is held, the dispatcher calls back in with the flag true, so it is cleared and the parent
    // opens the camera. If not, the flag stays true until the granted result calls back in here,
    // or until onRequestPermissionsResult clears it.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      PostsReListActivityPermissionsDispatcher.openCameraIntentWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.openCameraIntent();
    }
  }

  @Override
  void onOpenStorageGallery() {
    // Same one-shot flag handshake as openCameraIntent, for the storage read permission.
    if (!permissionDispatcherCalled_) {
      permissionDispatcherCalled_ = true;
      PostsReListActivityPermissionsDispatcher.onOpenStorageGalleryWithPermissionCheck(this);
    } else {
      permissionDispatcherCalled_ = false;
      super.onOpenStorageGallery();
    }
  }

  /**
   * Fluent builder for this activity's launch intent; the extra setters use the same key strings
   * as the *_EXTRA constants.
   */
  public static class IntentBuilder_
      extends ActivityIntentBuilder<PostsReListActivity_.IntentBuilder_> {

    private android.support.v4.app.Fragment fragmentSupport_;
    private Fragment fragment_;

    public IntentBuilder_(Context context) {
      super(context, PostsReListActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      super(fragment.getActivity(), PostsReListActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), PostsReListActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Starts from the support fragment if one is given, else from the platform fragment, else
      // from the context. An Activity context starts for a result, while any other context starts
      // the activity with no result.
      if (fragmentSupport_ != null) {
        fragmentSupport_.startActivityForResult(intent, requestCode);
      } else {
        if (fragment_ != null) {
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

    public PostsReListActivity_.IntentBuilder_ posts(ArrayList<Post> posts) {
      return super.extra("posts", posts);
    }

    public PostsReListActivity_.IntentBuilder_ title(String title) {
      return super.extra("title", title);
    }

    public PostsReListActivity_.IntentBuilder_ page(int page) {
      return super.extra("page", page);
    }

    public PostsReListActivity_.IntentBuilder_ typeOfList(int typeOfList) {
      return super.extra("typeOfList", typeOfList);
    }

    public PostsReListActivity_.IntentBuilder_ categoriseId(String categoriseId) {
      return super.extra("categoriseId", categoriseId);
    }

    public PostsReListActivity_.IntentBuilder_ isHashTags(boolean isHashTags) {
      return super.extra("isHashTags", isHashTags);
    }

    public PostsReListActivity_.IntentBuilder_ hashTag(HashTag hashTag) {
      return super.extra("hashTag", hashTag);
    }

    public PostsReListActivity_.IntentBuilder_ borough(Borough borough) {
      return super.extra("borough", borough);
    }

    public PostsReListActivity_.IntentBuilder_ neighborhood(Neighborhood neighborhood) {
      return super.extra("neighborhood", neighborhood);
    }

    public PostsReListActivity_.IntentBuilder_ requestMap(boolean requestMap) {
      return super.extra("requestMap", requestMap);
    }

  }

}
