/*
 * Extends the dialog with AndroidAnnotations wiring. Its builder stores category and reservation
 * in the fragment arguments, and onCreate reads them back and runs afterInject. onCreateView
 * inflates the layout through data binding. Once the view exists, onViewCreated fires the
 * notifier, and onViewChanged attaches the click and text listeners to the annotated methods,
 * stores the binding and calls initViewBaseFragment. onDestroyView clears the view and the binding
 * again.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub;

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
import com.ralsalin.android.databinding.DialogAddSubCategoriesBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddSubCategoriesDialog_ extends AddSubCategoriesDialog implements HasViews, OnViewChangedListener {
  /**
   * These keys must match between the builder and injectFragmentArguments_.
   */
  public static final String CATEGORY_ARG = "category";
  public static final String RESERVATION_ARG = "reservation";

  /**
   * Collects the listeners registered during init_ and calls them once the view is created.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private View contentView_;

  private ViewDataBinding viewDataBinding_;

  /**
   * Swaps in this fragment's notifier so that the registration in init_ lands on it, then restores
   * the previous one so other components are unaffected. init_ runs before super.onCreate, so
   * arguments and injection are in place first.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  /**
   * Returns null before the view exists or after it is destroyed; onViewChanged checks every
   * lookup for null.
   */
  @SuppressWarnings("unchecked") @Override public <T extends View> T internalFindViewById(int id) {
    return contentView_ == null ? null : (T) contentView_.findViewById(id);
  }

  /**
   * A view supplied by the base class is used as is, with no binding; otherwise the layout is
   * inflated through data binding and its root becomes the content view.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_add_sub_categories, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  /**
   * Unbinding releases the binding's hold on the destroyed views.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
    ((ViewDataBinding)viewDataBinding_).unbind();
    viewDataBinding_ = null;
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectFragmentArguments_();
    afterInject();
  }

  /**
   * The views are attached at this point, so notifying runs onViewChanged for this fragment.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  /**
   * Each handler is attached only if its view exists in the layout. The TextWatcher calls
   * oonCategoryEdit from onTextChanged, so it runs on every edit. binding is assigned before
   * initViewBaseFragment, so anything that runs from there can use it.
   */
  @Override public void onViewChanged(HasViews hasViews) {
    View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
    View view_btn_category = hasViews.internalFindViewById(R.id.btn_category);
    View view_tv_create = hasViews.internalFindViewById(R.id.tv_create);
    View view_iv_delete = hasViews.internalFindViewById(R.id.iv_delete);
    TextView et_category = hasViews.internalFindViewById(R.id.et_category);
    if (view_iv_close != null) {
      view_iv_close.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view_) {
          onCloseClick();
        }
      });
    }
    if (view_btn_category != null) {
      view_btn_category.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view_) {
          onAddSubClick();
        }
      });
    }
    if (view_tv_create != null) {
      view_tv_create.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view_) {
          onOkClick();
        }
      });
    }
    if (view_iv_delete != null) {
      view_iv_delete.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view_) {
          onDeleteClick();
        }
      });
    }
    if (et_category != null) {
      et_category.addTextChangedListener(new TextWatcher() {
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
          oonCategoryEdit();
        }
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override public void afterTextChanged(Editable s) {
        }
      });
    }
    binding = (DialogAddSubCategoriesBinding) viewDataBinding_;
    initViewBaseFragment();
  }

  /**
   * Only keys that are present are copied; afterView reads category without a null check, so the
   * builder must set category.
   */
  private void injectFragmentArguments_() {
    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey(CATEGORY_ARG)) {
        category = (Category) args.getParcelable(CATEGORY_ARG);
      }
      if (args.containsKey(RESERVATION_ARG)) {
        reservation = (MiniModReservation) args.getParcelable(RESERVATION_ARG);
      }
    }
  }

  /**
   * build creates the subclass, not the base dialog, so the wiring above runs, and the collected
   * arguments are attached before the fragment is returned.
   */
  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AddSubCategoriesDialog> {
    @Override
    public AddSubCategoriesDialog build() {
      AddSubCategoriesDialog_ fragment_ = new AddSubCategoriesDialog_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ category(Category category) {
      args.putParcelable(CATEGORY_ARG, category);
      return this;
    }

    public FragmentBuilder_ reservation(MiniModReservation reservation) {
      args.putParcelable(RESERVATION_ARG, reservation);
      return this;
    }
  }
}
