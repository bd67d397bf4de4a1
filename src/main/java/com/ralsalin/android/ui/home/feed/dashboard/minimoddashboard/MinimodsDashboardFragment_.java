/*
 * Concrete subclass that carries out the annotations on MinimodsDashboardFragment. It reads the
 * fragment arguments into fields, inflates the layout through data binding and assigns binding
 * once the view exists. Control runs through onCreate (argument reading and listener
 * registration), then onCreateView (inflation), then onViewCreated, which fires onViewChanged to
 * set binding and call initViews. Instances are made through builder(), whose setters write into
 * the arguments Bundle that injectFragmentArguments_ reads back.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minimoddashboard;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMinimodDashboardBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;

public final class MinimodsDashboardFragment_
  extends MinimodsDashboardFragment
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

  /**
   * These keys are shared by the builder and injectFragmentArguments_, so a value must be read
   * back under the same key it was stored with.
   */
  public final static String POSITION_ARG = "position";
  public final static String CATEGORY_ARG = "category";
  public final static String LAZY_LOAD_ARG = "lazyLoad";
  private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
  private View contentView_;
  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This fragment's notifier is installed while init_ and super.onCreate run, so
    // registerOnViewChangedListener attaches to it. The previous notifier is put back afterwards.
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView or after onDestroyView, when there is no content view.
    return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view built by the parent class takes priority. The layout is inflated here with data
    // binding only when the parent returns null, and only then is viewDataBinding_ set.
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      // attachToParent is false because the fragment manager adds the returned view to the
      // container itself.
      viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_minimod_dashboard, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = (null);
    // unbind detaches the binding from the destroyed views before both references are dropped; the
    // next onCreateView builds fresh ones.
    viewDataBinding_.unbind();
    viewDataBinding_ = (null);
  }

  private void init_(Bundle savedInstanceState) {
    // Relies on getActivity being non-null during onCreate. The offset is the header bar height in
    // pixels.
    swipeProgressViewOffset = getActivity().getResources().getDimensionPixelSize(R.dimen.header_bar_height);
    injectFragmentArguments_();
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // onViewChanged runs from here, once the view hierarchy is in place.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static MinimodsDashboardFragment_.FragmentBuilder_ builder() {
    return new MinimodsDashboardFragment_.FragmentBuilder_();
  }

  private void injectFragmentArguments_() {
    Bundle args_ = this.getArguments();
    // With no arguments, or with a key absent, the matching field keeps its current value.
    if (args_!= null) {
      if (args_.containsKey(LAZY_LOAD_ARG)) {
        lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
      }
      if (args_.containsKey(POSITION_ARG)) {
        position = args_.getInt(POSITION_ARG);
      }
      if (args_.containsKey(CATEGORY_ARG)) {
        category = ((Category) args_.getParcelable(CATEGORY_ARG));
      }
    }
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // binding is assigned before initViews, so anything initViews triggers can already see it.
    binding = ((FragmentMinimodDashboardBinding) viewDataBinding_);
    initViews();
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<FragmentBuilder_, MinimodsDashboardFragment>
  {


    @Override
    public MinimodsDashboardFragment build() {
      // Each build makes a new fragment that carries this builder's args Bundle.
      MinimodsDashboardFragment_ fragment_ = new MinimodsDashboardFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
      args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
      return this;
    }

    public FragmentBuilder_ position(int position) {
      args.putInt(POSITION_ARG, position);
      return this;
    }

    public FragmentBuilder_ category(Category category) {
      args.putParcelable(CATEGORY_ARG, category);
      return this;
    }

  }

}
