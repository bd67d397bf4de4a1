/*
 * Shows a dialog for creating or editing one category together with its sub-categories, then
 * passes the result to a presenter and to a caller-supplied listener. afterView fills the title
 * field and a RecyclerView from the category argument and creates the presenter. Editing the
 * sub-category list is handed to AddSubLevel2CategoriesDialog, whose result replaces the
 * category's list through onUpdateCategoryClick. An empty category id selects create and a present
 * id selects update on confirm; saved sub-categories removed along the way are collected in
 * deletedCategories for the update call. onOkClick does nothing until setListener has supplied a
 * listener.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Window;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.DialogAddSubCategoriesBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.ui.dialogs.SingleConfirmDialog;
import com.ralsalin.android.ui.dialogs.SingleConfirmDialog_;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.TextChange;

@EFragment(R.layout.dialog_add_sub_categories)
@DataBound
public class AddSubCategoriesDialog extends BaseDialogFragment implements AddChildModContract.View,
    AddSubLevel2CategoriesDialog.ActionListener, AddSubCategoriesAdapter.CallBack {
  /**
   * Its sub-category list is changed in place by the delete and update callbacks, and an empty id
   * marks a category not yet saved.
   */
  @FragmentArg Category category;
  @FragmentArg MiniModReservation reservation;
  /**
   * Filled during afterInject through the application component, before afterView hands it to the
   * presenter.
   */
  @Inject AddChildModContract.Interactor interactor;
  @BindingObject DialogAddSubCategoriesBinding binding;
  private ActionListener listener;
  private AddChildModContract.Presenter presenter;
  private AddSubCategoriesAdapter adapter;
  /**
   * Holds removed sub-categories that already had an id; it is created in afterView and sent with
   * onUpdateSubCategories.
   */
  private List<Category> deletedCategories;

  /**
   * Runs from init_ inside onCreate, before any view exists, so interactor is set by the time
   * afterView builds the presenter.
   */
  @AfterInject void afterInject() {
    RalsalinApp_.getInstance().getApplicationComponent().inject(this);
  }

  /**
   * Sizes the window to the screen size minus the sdp_60 offset in width and the sdp_150 offset in
   * height; for example, a 1080×1920 screen with offsets of 120 and 300 gives 960×1620. The null
   * check skips sizing when the fragment has no dialog.
   */
  @Override public void onStart() {
    super.onStart();
    if (getDialog() != null) {
      int with = Utils.getWidth(context);
      int height = Utils.getHeight(context);
      int newWithh = with - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60);
      int newHeight = height - context.getResources().getDimensionPixelOffset(R.dimen.sdp_150);
      getDialog().getWindow().setLayout(newWithh, newHeight);
    }

  }

  /**
   * The adapter receives the category's own list rather than a copy, so later in-place edits
   * appear after notifyDataSetChanged. An existing id switches the button to the update label and
   * enables it at once, because the title is already filled in.
   */
  @Override public void afterView() {
    deletedCategories = new ArrayList<>();
    KeyboardUtils.setupKeyBoard(binding.rootView);
    Window window = getDialog().getWindow();
    window.requestFeature(Window.FEATURE_NO_TITLE);
    binding.etCategory.setText(category.getTitle());
    binding.rvSubCategory.setVisibility(android.view.View.VISIBLE);
    binding.rvSubCategory.setLayoutManager(new LinearLayoutManager(context));
    adapter = new AddSubCategoriesAdapter(category.getCategories(), this);
    binding.rvSubCategory.setAdapter(adapter);
    if (!TextUtils.isEmpty(category.getId())) {
      binding.tvCreate.setText(R.string.update);
      binding.tvCreate.setEnabled(true);
    }
    presenter = new AddChildModPresenter();
    presenter.onCreate(this, interactor, context, reservation, getChildFragmentManager());
  }

  /**
   * Only sub-categories with an id are remembered, because new ones have nothing to delete on the
   * server. The presenter is told at once only when both parent and child are saved; otherwise the
   * removal affects only the local list.
   */
  @Override public void onCategoryDelete(Category category) {
    if (!TextUtils.isEmpty(category.getId())) {
      deletedCategories.add(category);
    }
    this.category.getCategories().remove(category);
    adapter.notifyDataSetChanged();
    if (!TextUtils.isEmpty(category.getId()) && !TextUtils.isEmpty(this.category.getId())) {
      presenter.onDeleteSubCategory(this.category, category);
    }
  }

  /**
   * Replaces the contents instead of the list reference so the adapter, which shares this list,
   * stays in sync.
   */
  @Override public void onUpdateCategoryClick(List<Category> categories) {
    this.category.getCategories().clear();
    this.category.getCategories().addAll(categories);
    adapter.notifyDataSetChanged();
    binding.tvCreate.setEnabled(!TextUtils.isEmpty(binding.etCategory.getText().toString()));
  }

  /**
   * Called on every text change, this enables both the confirm and add-sub buttons only while the
   * title is non-empty.
   */
  @TextChange(R.id.et_category) void oonCategoryEdit() {
    binding.tvCreate.setEnabled(!TextUtils.isEmpty(binding.etCategory.getText().toString()));
    binding.btnCategory.setEnabled(!TextUtils.isEmpty(binding.etCategory.getText().toString()));
  }

  /**
   * The listener is notified before anything else. A disabled confirm button means there is
   * nothing to save, so the dialog closes directly; otherwise a confirmation is shown, and only
   * its OK closes the dialog.
   */
  @Click(R.id.iv_close) void onCloseClick() {
    if (listener != null) {
      listener.onDismissCategoryClick(category);
    }
    if (!binding.tvCreate.isEnabled()) {
      dismiss();
    } else {
      SingleConfirmDialog dialog = SingleConfirmDialog_.builder().title(getString(R.string.dialog_confirm)).build();
      dialog.setListener(new SingleConfirmDialog.ActionListener() {
        @Override public void onOkClick() {
          dismiss();
        }

        @Override public void onDismiss() {

        }
      }).show(getChildFragmentManager(), "");
    }
  }

  /**
   * The child dialog gets a copy, so this category's list changes only when onUpdateCategoryClick
   * returns a result; the child's button repeats this dialog's create or update label. An empty
   * title shows an error instead.
   */
  @Click(R.id.btn_category) void onAddSubClick() {
    if (!TextUtils.isEmpty(binding.etCategory.getText().toString())) {
      ArrayList<Category> categories = new ArrayList<>();
      if (!CollectionUtils.isEmpty(category.getCategories())) {
        categories.addAll(category.getCategories());
      }
      AddSubLevel2CategoriesDialog dialog =
          AddSubLevel2CategoriesDialog_.builder().btnText(binding.tvCreate.getText().toString()).categories(categories).build();
      dialog.setListener(this).show(getChildFragmentManager(), "");
    } else {
      popupFailure(getString(R.string.please_input_cayegory_name));
    }
  }

  /**
   * The field text is copied into the category before either presenter call. Nothing happens
   * without a listener or with an empty title.
   */
  @Click(R.id.tv_create) void onOkClick() {
    if (listener != null && !TextUtils.isEmpty(binding.etCategory.getText().toString())) {
      if (TextUtils.isEmpty(category.getId())) {
        category.setTitle(binding.etCategory.getText().toString());
        presenter.onCreateSubCategories(category);
      } else {
        category.setTitle(binding.etCategory.getText().toString());
        presenter.onUpdateSubCategories(category, deletedCategories);
      }
    }
  }

  /**
   * After OK, the listener hears only about categories that have an id, but the dialog closes
   * either way.
   */
  @Click(R.id.iv_delete) void onDeleteClick() {
    SingleConfirmDialog dialog =
        SingleConfirmDialog_.builder().title(getString(R.string.dialog_confirm_delete_minimod)).build();
    dialog.setListener(new SingleConfirmDialog.ActionListener() {
      @Override public void onOkClick() {
        if (listener != null && category != null && !TextUtils.isEmpty(category.getId())) {
          listener.onDeleteCategoryClick(category);
        }
        dismiss();
      }

      @Override public void onDismiss() {

      }
    }).show(getChildFragmentManager(), "");
  }

  /**
   * Forwards the category to the listener and closes the dialog.
   */
  @Override public void onCreatedModLv2(Category category) {
    if (listener != null) {
      listener.onAddCategoryClick(category);
    }
    dismiss();
  }

  public AddSubCategoriesDialog setListener(ActionListener listener) {
    this.listener = listener;
    return this;
  }

  /**
   * This dialog fills its views from its arguments in afterView, so this contract callback does
   * nothing.
   */
  @Override public void initUI(MiniModReservation reservation, List<Category> categories) {

  }

  /**
   * Lets the host react to add, delete and dismiss actions on the category.
   */
  public interface ActionListener {
    void onAddCategoryClick(Category category);
    void onDeleteCategoryClick(Category category);
    void onDismissCategoryClick(Category category);
  }
}
