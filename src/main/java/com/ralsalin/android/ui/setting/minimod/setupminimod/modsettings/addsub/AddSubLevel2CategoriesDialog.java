/*
 * Edits a flat list of sub-category titles and returns it to the caller. afterView shows the
 * categories argument through an adapter, which reports edits and deletions back through CallBack.
 * Blank rows are stripped on confirm and the list goes to ActionListener.onUpdateCategoryClick. An
 * empty list starts with one blank row, and the add button appends a blank row only when none is
 * pending.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Window;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogAddSubLevel2CategoriesBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@EFragment(R.layout.dialog_add_sub_level2_categories)
@DataBound
public class AddSubLevel2CategoriesDialog extends BaseDialogFragment implements AddSubLevel2CategoriesAdapter.CallBack {
  /**
   * The adapter shares this list, so every callback edits it in place.
   */
  @FragmentArg ArrayList<Category> categories;
  @FragmentArg MiniModReservation reservation;
  /**
   * Label for the confirm button; an empty value keeps the layout's own text.
   */
  @FragmentArg String btnText;
  @BindingObject DialogAddSubLevel2CategoriesBinding binding;
  private ActionListener listener;
  private AddSubLevel2CategoriesAdapter adapter;

  @AfterInject void afterInject() {
  }

  /**
   * Uses the same screen-minus-offset sizing as the parent dialog, for example 960×1620 on a
   * 1080×1920 screen, and also makes the window background transparent.
   */
  @Override public void onStart() {
    super.onStart();
    if (getDialog() != null) {
      int with = Utils.getWidth(context);
      int height = Utils.getHeight(context);
      int newWithh = with - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60);
      int newHeight = height - context.getResources().getDimensionPixelOffset(R.dimen.sdp_150);
      getDialog().getWindow().setLayout(newWithh, newHeight);
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

  }

  /**
   * A missing list is replaced, and an empty list gets one blank category so there is a row to
   * type into.
   */
  @Override public void afterView() {
    KeyboardUtils.setupKeyBoard(binding.rootView);
    Window window = getDialog().getWindow();
    window.requestFeature(Window.FEATURE_NO_TITLE);
    if (categories == null) {
      categories = new ArrayList<>();
    }
    if (CollectionUtils.isEmpty(categories)) {
      categories.add(new Category());
    }
    if (!TextUtils.isEmpty(btnText)) {
      binding.tvCreate.setText(btnText);
    }
    adapter = new AddSubLevel2CategoriesAdapter(categories, this);
    binding.rvSubCategory.setAdapter(adapter);
    binding.rvSubCategory.setLayoutManager(new LinearLayoutManager(context));
  }

  public AddSubLevel2CategoriesDialog setListener(ActionListener listener) {
    this.listener = listener;
    return this;
  }

  /**
   * Removes the first equal element and then redraws the whole list.
   */
  @Override public void onCategoryDelete(Category category) {
    categories.remove(category);
    adapter.notifyDataSetChanged();
  }

  /**
   * Enables both buttons when at least one row has a title and no saved row has a blank title. For
   * example, rows "A" with no id and a blank row with an id give true from the first loop and
   * false from the second, so the buttons are disabled. The toast appears when the edited row
   * itself is saved and blank.
   */
  @Override public void onCategoryEdit(Category category) {
    boolean isValid = false;
    for (Category _category : categories) {
      if (!TextUtils.isEmpty(_category.getTitle())) {
        isValid = true;
        break;
      }
    }
    if (!TextUtils.isEmpty(category.getId()) && TextUtils.isEmpty(category.getTitle())) {
      toast(getString(R.string.minimods_tittle_empty));
    }
    for (Category _category : categories) {
      if (!TextUtils.isEmpty(_category.getId()) && TextUtils.isEmpty(_category.getTitle())) {
        isValid = false;
        break;
      }
    }
    binding.tvCreate.setEnabled(isValid);
    binding.btnCategory.setEnabled(isValid);
  }

  @Click(R.id.iv_close) void onCloseClick() {
    dismiss();
  }

  /**
   * A new row is appended only if no row has a blank title, so at most one blank row waits at a
   * time. With three rows, the new row gets sort 3 and is inserted at index 3.
   */
  @Click(R.id.btn_category) void onAddSubClick() {
    boolean isValid = false;
    for (Category category : categories) {
      if (TextUtils.isEmpty(category.getTitle())) {
        isValid = true;
        break;
      }
    }
    if (!isValid) {
      Category category = new Category();
      category.setSort(categories.size());
      categories.add(category);
      adapter.notifyItemInserted(categories.size() - 1);
    }
  }

  /**
   * Blank rows are removed in place, and i is stepped back so the element that shifts into slot i
   * is checked too. For example, "A", "", "", "B" becomes "A", "B". The dialog closes even without
   * a listener.
   */
  @Click(R.id.tv_create) void onOkClick() {
    if (listener != null) {
      for (int i = 0; i < categories.size(); i++) {
        if (TextUtils.isEmpty(categories.get(i).getTitle())) {
          categories.remove(categories.get(i));
          i--;
        }
      }
      listener.onUpdateCategoryClick(categories);
    }
    dismiss();
  }

  /**
   * Receives the cleaned list; AddSubCategoriesDialog copies its contents into the parent
   * category.
   */
  public interface ActionListener {
    void onUpdateCategoryClick(List<Category> categories);
  }
}
