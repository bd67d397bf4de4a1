/*
 * Ties the picker dialog into the fragment lifecycle. onCreate registers the fragment for view
 * notifications, reads its arguments and runs injection, and onCreateView inflates the data-bound
 * layout. onViewCreated then fires onViewChanged, which attaches the back-button and search-field
 * listeners, hands over the binding and starts the base fragment's view setup. The builder stores
 * the preselected category in the arguments bundle, which Android keeps when it recreates the
 * fragment.
 */
package com.ralsalin.android.ui.category.searchdialog;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogCategoriesBinding;
import com.ralsalin.android.dto.Category;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchByCategoryDialog_ extends SearchByCategoryDialog
    implements HasViews, OnViewChangedListener {
  public static final String SAVED_CATEGORY_ARG = "savedCategory";

  private final OnViewChangedNotifier onViewChangedNotifier_ =
      new OnViewChangedNotifier();

  private ViewDataBinding viewDataBinding_;

  private View contentView_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped in only while init_ runs, so the static register call attaches this
    // fragment to its own notifier. The previous notifier is then restored.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before the view exists or after it is destroyed, so lookups in onViewChanged
    // skip views that are not there.
    return (T)(contentView_==null?null:contentView_.findViewById(id));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    // The layout is inflated here only when the base class supplied no view; the binding is kept
    // so onViewChanged can assign it to the binding field.
    if (contentView_ == null) {
      viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_categories, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping these references frees the old view hierarchy while the fragment instance lives on;
    // the next onCreateView inflates a new one.
    contentView_ = null;
    viewDataBinding_.unbind();
    viewDataBinding_ = null;
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
    // Arguments are read and injection runs before super.onCreate, so savedCategory and the
    // interactor are set before any view code runs.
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
    View view_btn_back = hasViews.internalFindViewById(R.id.btn_back);
    if (view_btn_back!= null) {
      view_btn_back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          SearchByCategoryDialog_.this.onViewClicked();
        }
      });
    }
    TextView view_et_search = ((TextView) hasViews.internalFindViewById(R.id.et_search));
    if (view_et_search!= null) {
      view_et_search.addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
          // Runs after every edit, so the filter reruns on each keystroke.
          SearchByCategoryDialog_.this.onSearchingChanged();
        }
      });
    }
    // The binding is assigned before initViewBaseFragment, so code reached from there can use it.
    this.binding = (DialogCategoriesBinding) viewDataBinding_;
    this.initViewBaseFragment();
  }

  private void injectFragmentArguments_() {
    Bundle args = getArguments();
    if (args != null) {
      // Without the key, savedCategory stays null and afterView creates an empty one.
      if (args.containsKey(SAVED_CATEGORY_ARG)) {
        savedCategory = ((Category) args.getParcelable(SAVED_CATEGORY_ARG));
      }
    }
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SearchByCategoryDialog> {

    @Override
    public SearchByCategoryDialog build() {
      // Builds this subclass rather than the base class, so the lifecycle wiring above applies.
      SearchByCategoryDialog_ fragment_ = new SearchByCategoryDialog_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ savedCategory(Category savedCategory) {
      args.putParcelable(SAVED_CATEGORY_ARG, savedCategory);
      return this;
    }
  }
}
