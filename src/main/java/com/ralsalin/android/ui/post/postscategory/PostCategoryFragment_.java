/*
 * Concrete fragment built from PostCategoryFragment's annotations: it reads fragment arguments,
 * inflates the data-bound feeds layout, finds views and wires the info and sort clicks. During
 * onCreate, init_ sets the swipe offset, copies arguments into fields and runs afterInject. After
 * onViewCreated, the view-changed notifier calls onViewChanged, which binds the layout and runs
 * the base view setup. FragmentBuilder_ creates it with arguments, storing each one under the key
 * constant that injectFragmentArguments_ reads back.
 */
package com.ralsalin.android.ui.post.postscategory;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentFeedsBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PostCategoryFragment_ extends PostCategoryFragment
    implements HasViews, OnViewChangedListener {

  /**
   * Each argument key is written by a builder setter and read back under the same constant.
   */
  public static final String LAZY_LOAD_ARG = "lazyLoad";

  public static final String TYPE_ARG = "type";

  public static final String IS_CATEGORY_ARG = "isCategory";

  public static final String CATEGORY_ARG = "category";

  public static final String HIDE_NEW_POST_ARG = "hideNewPost";

  public static final String TYPE_OF_LIST_ARG = "typeOfList";

  public static final String IS_USER_POST_ARG = "isUserPost";

  public static final String TYPE_CATEGORY_ARG = "typeCategory";

  public static final String ID_CATEGORY_BANNER_ARG = "idCategoryBanner";

  /**
   * Root view between onCreateView and onDestroyView, and null otherwise; internalFindViewById
   * depends on it.
   */
  private View contentView_;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The static notifier is swapped for this fragment's own while init_ registers the listener,
    // then restored, so the registration lands on onViewChangedNotifier_.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // init_ runs before super.onCreate, so arguments and injection are in place before the base
    // class's onCreate.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before the view is created and after it is destroyed, which is why
    // onViewChanged checks each view for null.
    return contentView_ == null ? null : (T) contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // Inflates the feeds layout through data binding only when the parent returns no view; the
    // binding kept here becomes the binding field in onViewChanged.
    if (contentView_ == null) {
      viewDataBinding_ =  DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_feeds, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the view and binding references once the view hierarchy is gone, unbinding the binding
    // first.
    contentView_ = null;
    viewDataBinding_.unbind();
    viewDataBinding_ = null;
    swipeRefresh = null;
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = getActivity().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // The swipe progress offset is the header bar height in pixels.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    injectFragmentArguments_();
    // afterInject runs last, after the arguments are copied into fields.
    afterInject();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Triggers onViewChanged on this fragment through the notifier registered in init_.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    swipeRefresh = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh);
    View view_iv_info = hasViews.internalFindViewById(R.id.iv_info);
    View view_tv_sort = hasViews.internalFindViewById(R.id.tv_sort);
    if (view_iv_info != null) {
      view_iv_info.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PostCategoryFragment_.this.onBusinessOwnerClicked();
        }
      });
    }
    if (view_tv_sort != null) {
      view_tv_sort.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PostCategoryFragment_.this.onSortClicked();
        }
      });
    }
    // binding is assigned before initViews and afterViewBaseSwipeRefreshFragment run.
    binding = ((FragmentFeedsBinding) (viewDataBinding_));
    initViews();
    afterViewBaseSwipeRefreshFragment();
  }

  private void injectFragmentArguments_() {
    Bundle args = getArguments();
    // Only keys present in the bundle overwrite the fields; with no arguments at all, every field
    // keeps its declared default.
    if (args != null) {
      if (args.containsKey(LAZY_LOAD_ARG)) {
        lazyLoad = args.getBoolean(LAZY_LOAD_ARG);
      }
      if (args.containsKey(TYPE_ARG)) {
        type = args.getString(TYPE_ARG);
      }
      if (args.containsKey(IS_CATEGORY_ARG)) {
        isCategory = args.getBoolean(IS_CATEGORY_ARG);
      }
      if (args.containsKey(CATEGORY_ARG)) {
        category = args.getParcelable(CATEGORY_ARG);
      }
      if (args.containsKey(HIDE_NEW_POST_ARG)) {
        hideNewPost = args.getBoolean(HIDE_NEW_POST_ARG);
      }
      if (args.containsKey(TYPE_OF_LIST_ARG)) {
        typeOfList = args.getInt(TYPE_OF_LIST_ARG);
      }
      if (args.containsKey(IS_USER_POST_ARG)) {
        isUserPost = args.getBoolean(IS_USER_POST_ARG);
      }
      if (args.containsKey(TYPE_CATEGORY_ARG)) {
        typeCategory = args.getInt(TYPE_CATEGORY_ARG);
      }
      if (args.containsKey(ID_CATEGORY_BANNER_ARG)) {
        idCategoryBanner = args.getString(ID_CATEGORY_BANNER_ARG);
      }
    }
  }

  /**
   * Collects arguments in a bundle; each setter returns the builder for chaining, and build
   * attaches the bundle to a new PostCategoryFragment_.
   */
  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, PostCategoryFragment> {

    @Override
    public PostCategoryFragment build() {
      PostCategoryFragment_ fragment_ = new PostCategoryFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
      args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
      return this;
    }

    public FragmentBuilder_ type(String type) {
      args.putString(TYPE_ARG, type);
      return this;
    }

    public FragmentBuilder_ isCategory(boolean isCategory) {
      args.putBoolean(IS_CATEGORY_ARG, isCategory);
      return this;
    }

    public FragmentBuilder_ category(Category category) {
      args.putParcelable(CATEGORY_ARG, category);
      return this;
    }

    public FragmentBuilder_ hideNewPost(boolean hideNewPost) {
      args.putBoolean(HIDE_NEW_POST_ARG, hideNewPost);
      return this;
    }

    public FragmentBuilder_ typeOfList(int typeOfList) {
      args.putInt(TYPE_OF_LIST_ARG, typeOfList);
      return this;
    }

    public FragmentBuilder_ isUserPost(boolean isUserPost) {
      args.putBoolean(IS_USER_POST_ARG, isUserPost);
      return this;
    }

    public FragmentBuilder_ typeCategory(int typeCategory) {
      args.putInt(TYPE_CATEGORY_ARG, typeCategory);
      return this;
    }

    public FragmentBuilder_ idCategoryBanner(String idCategoryBanner) {
      args.putString(ID_CATEGORY_BANNER_ARG, idCategoryBanner);
      return this;
    }
  }
}
