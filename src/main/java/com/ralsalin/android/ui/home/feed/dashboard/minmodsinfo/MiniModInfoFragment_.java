/*
 * Concrete subclass that carries out the annotations on MiniModInfoFragment. It reads category,
 * title, position and lazyLoad from the arguments, calls afterInject during onCreate, inflates the
 * info layout through data binding and, once the view exists, wires the sale icon click and sets
 * binding. The order is onCreate, then onCreateView, then onViewCreated, which triggers
 * onViewChanged. builder() produces instances whose arguments injectFragmentArguments_ later
 * finds.
 */
package com.ralsalin.android.ui.home.feed.dashboard.minmodsinfo;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.FragmentMinimodDashboardInfoBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;

public final class MiniModInfoFragment_
  extends MiniModInfoFragment
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

  public final static String TITLE_ARG = "title";
  public final static String CATEGORY_ARG = "category";
  public final static String LAZY_LOAD_ARG = "lazyLoad";
  public final static String POSITION_ARG = "position";
  private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
  private View contentView_;
  private ViewDataBinding viewDataBinding_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier swap brackets init_ and super.onCreate, so the listener registered in init_
    // attaches to this fragment's notifier. The previous notifier is restored afterwards.
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // onViewChanged uses this to find iv_sale; it returns null while no content view exists.
    return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // Inflated here only when the base class built no view of its own; otherwise viewDataBinding_
    // stays null.
    if (contentView_ == null) {
      viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_minimod_dashboard_info, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = (null);
    // Releases the binding's hold on the destroyed views; the next onCreateView makes a new one.
    viewDataBinding_.unbind();
    viewDataBinding_ = (null);
  }

  private void init_(Bundle savedInstanceState) {
    // Needs the fragment attached during onCreate, because getActivity supplies the resources for
    // the header bar offset.
    Resources resources_ = getActivity().getResources();
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    swipeProgressViewOffset = resources_.getDimensionPixelSize(R.dimen.header_bar_height);
    // afterInject runs at the end of init_, before super.onCreate, so bus registration and the
    // injected interactor are in place before any view is built.
    injectFragmentArguments_();
    afterInject();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static MiniModInfoFragment_.FragmentBuilder_ builder() {
    return new MiniModInfoFragment_.FragmentBuilder_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // A layout without iv_sale simply gets no click listener.
    View view_iv_sale = ((View) hasViews.internalFindViewById(R.id.iv_sale));
    if (view_iv_sale!= null) {
      view_iv_sale.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          // Forwards the click to onSaleReport, the method that @Click marks in
          // MiniModInfoFragment.
          MiniModInfoFragment_.this.onSaleReport();
        }

      }
      );
    }
    // binding is set after the click wiring and before initViews.
    binding = ((FragmentMinimodDashboardInfoBinding) viewDataBinding_);
    initViews();
  }

  private void injectFragmentArguments_() {
    Bundle args_ = this.getArguments();
    if (args_!= null) {
      // Each value is applied only when its key is present. On a fresh instance a missing key
      // leaves position at 0 and category and title at null.
      if (args_.containsKey(LAZY_LOAD_ARG)) {
        lazyLoad = args_.getBoolean(LAZY_LOAD_ARG);
      }
      if (args_.containsKey(CATEGORY_ARG)) {
        category = ((Category) args_.getParcelable(CATEGORY_ARG));
      }
      if (args_.containsKey(TITLE_ARG)) {
        title = args_.getString(TITLE_ARG);
      }
      if (args_.containsKey(POSITION_ARG)) {
        position = args_.getInt(POSITION_ARG);
      }
    }
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<FragmentBuilder_, MiniModInfoFragment>
  {


    @Override
    public MiniModInfoFragment build() {
      // Each build makes a new fragment and gives it this builder's args.
      MiniModInfoFragment_ fragment_ = new MiniModInfoFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    /**
     * The setters return the builder so calls can chain before build(); calling the same setter
     * twice overwrites the earlier value under that key.
     */
    public FragmentBuilder_ lazyLoad(boolean lazyLoad) {
      args.putBoolean(LAZY_LOAD_ARG, lazyLoad);
      return this;
    }

    public FragmentBuilder_ category(Category category) {
      args.putParcelable(CATEGORY_ARG, category);
      return this;
    }

    public FragmentBuilder_ title(String title) {
      args.putString(TITLE_ARG, title);
      return this;
    }

    public FragmentBuilder_ position(int position) {
      args.putInt(POSITION_ARG, position);
      return this;
    }

  }

}
