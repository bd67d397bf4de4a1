/*
 * Subclass of TagsFragment that does the view lookup, argument reading and injection hooks that
 * the annotations on TagsFragment ask for. onCreate reads the header bar offset and the lazyLoad
 * argument, then calls afterInject, with this fragment's notifier installed so the fragment
 * registers itself as the view-change listener. onCreateView inflates fragment_tags through data
 * binding when the superclass returns no view. onViewCreated then fires onViewChanged, which sets
 * swipeRefresh and binding before initViews and afterViewBaseSwipeRefreshFragment run.
 * FragmentBuilder_ creates instances and stores lazyLoad in their arguments.
 */
package com.ralsalin.android.ui.search.tags;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentTagsBinding;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TagsFragment_ extends TagsFragment
    implements HasViews, OnViewChangedListener {

  public static final String LAZY_LOAD_ARG = "lazyLoad";

  private View contentView_;

  private ViewDataBinding viewDataBinding_;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Installs this fragment's notifier while init_ runs, so the registration in init_ lands on
    // it, then restores the previous notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, since contentView_ is unset at
    // those times.
    return (contentView_ == null)? null : (T) contentView_.findViewById(id);
  }

  @Override
  public android.view.View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // Inflates through data binding so that onViewChanged can cast viewDataBinding_ to
      // FragmentTagsBinding.
      viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_tags, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
    // Drops the binding and the view references so the destroyed view is not kept alive by this
    // fragment.
    viewDataBinding_.unbind();
    viewDataBinding_ = null;
    swipeRefresh = null;
  }

  private void init_(Bundle savedInstanceState) {
    Resources resources_ = getActivity().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Header bar height in pixels, used as the offset of the swipe progress indicator.
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    injectFragmentArguments_();
    afterInject();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    swipeRefresh = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.swipe_refresh));
    // Must come before initViews, because afterView uses binding.swipeRefresh and iniUI uses
    // binding.rvTags.
    binding = ((FragmentTagsBinding) viewDataBinding_);
    initViews();
    afterViewBaseSwipeRefreshFragment();
  }

  private void injectFragmentArguments_() {
    Bundle args_ = getArguments();
    if (args_ != null) {
      if (args_.containsKey(LAZY_LOAD_ARG)) {
        // Only an explicit lazyLoad argument overrides the field; without one it keeps its
        // existing value.
        lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
      }
    }
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, TagsFragment> {

    @Override
    public TagsFragment build() {
      // Creates the subclass, so the lifecycle overrides above take effect for fragments made by
      // the builder.
      TagsFragment_ fragment_ = new TagsFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
      args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
      return this;
    }
  }
}
