/*
 * Extends AddSubLevel2CategoriesDialog with AndroidAnnotations wiring. The builder stores
 * categories, reservation and btnText in the fragment arguments, and onCreate reads them back and
 * runs afterInject. After the view is created, onViewChanged attaches close, add and confirm
 * clicks and stores the binding. There is no text watcher here, because title edits arrive through
 * the adapter callback.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogAddSubLevel2CategoriesBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddSubLevel2CategoriesDialog_ extends AddSubLevel2CategoriesDialog implements HasViews, OnViewChangedListener {
  /**
   * These keys must match between the builder and injectFragmentArguments_.
   */
  public static final String CATEGORIES_ARG = "categories";
  public static final String RESERVATION_ARG = "reservation";
  public static final String BTN_TEXT_ARG = "btnText";

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private View contentView_;

  private ViewDataBinding viewDataBinding_;

  /**
   * Swaps the notifier in around init_ so the registration reaches this fragment, then restores
   * the previous one; arguments are read before super.onCreate.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  /**
   * Returns null before the view exists or after it is destroyed, which is why each lookup is
   * checked.
   */
  @SuppressWarnings("unchecked") @Override public <T extends View> T internalFindViewById(int id) {
    return contentView_ == null ? null : (T) contentView_.findViewById(id);
  }

  /**
   * Inflates through data binding only when the base class supplies no view.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView_ == null) {
      viewDataBinding_ = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_add_sub_level2_categories, container, false);
      contentView_ = viewDataBinding_.getRoot();
    }
    return contentView_;
  }

  /**
   * Releases the binding's hold on the destroyed views.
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
   * Triggers onViewChanged now that the views can be found.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  /**
   * Handlers are attached only for views present in the layout; binding is set before
   * initViewBaseFragment runs.
   */
  @Override public void onViewChanged(HasViews hasViews) {
    View view_iv_close = hasViews.internalFindViewById(R.id.iv_close);
    View view_btn_category = hasViews.internalFindViewById(R.id.btn_category);
    View view_tv_create = hasViews.internalFindViewById(R.id.tv_create);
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
    binding = (DialogAddSubLevel2CategoriesBinding) viewDataBinding_;
    initViewBaseFragment();
  }

  /**
   * Reads the list as a parcelable array list; an absent key leaves it null, and afterView then
   * creates an empty list.
   */
  private void injectFragmentArguments_() {
    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey(CATEGORIES_ARG)) {
        categories = args.getParcelableArrayList(CATEGORIES_ARG);
      }
      if (args.containsKey(RESERVATION_ARG)) {
        reservation = (MiniModReservation) args.getParcelable(RESERVATION_ARG);
      }
      if (args.containsKey(BTN_TEXT_ARG)) {
        btnText = args.getString(BTN_TEXT_ARG);
      }
    }
  }

  /**
   * build returns the subclass with the collected arguments attached, so the wiring above applies.
   */
  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AddSubLevel2CategoriesDialog> {
    @Override
    public AddSubLevel2CategoriesDialog build() {
      AddSubLevel2CategoriesDialog_ fragment_ = new AddSubLevel2CategoriesDialog_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public FragmentBuilder_ categories(ArrayList<Category> categories) {
      args.putParcelableArrayList(CATEGORIES_ARG, categories);
      return this;
    }

    public FragmentBuilder_ reservation(MiniModReservation reservation) {
      args.putParcelable(RESERVATION_ARG, reservation);
      return this;
    }

    public FragmentBuilder_ btnText(String btnText) {
      args.putString(BTN_TEXT_ARG, btnText);
      return this;
    }
  }
}
