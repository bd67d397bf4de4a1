/*
 * Drives the minimod sign-up list: it owns the category list shown by the view, loads it page by
 * page through the interactor and turns the interactor's progress and result callbacks into view
 * updates. Selection is stored on each Category. isChecked tells the view whether any item is
 * selected, and getIds turns the selected items into the id string saved by
 * executeUpdateCategories, which posts a home-refresh event and closes the screen on success.
 * onCreate must run first because it sets the view, the interactor and the paging state that every
 * other method uses.
 */
package com.ralsalin.android.ui.minimod.minimodssignup;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.dialogs.FollowMinimodConfirmDialog;
import com.ralsalin.android.ui.dialogs.FollowMinimodConfirmDialog_;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MinimodSignupPresenter extends BaseFragmentPresenter
    implements MinimodSignupContract.Presenter, MinimodSignupActionListener, MinimodSignupContract.MinimodSiginupListener {
  private MinimodSignupContract.Interactor interactor;
  /**
   * The same list instance is handed to the view in onCreate, so it is changed in place and
   * followed by notifyDataSetChanged rather than replaced.
   */
  private List<Category> categories = new ArrayList<>();
  private MinimodSignupContract.View view;
  /**
   * Set while a follow request is in flight; executeFollowMinimods ignores taps until it clears.
   */
  private boolean isLoading;
  private boolean checkAll;
  private FragmentManager fragmentManager;
  /**
   * Next page to request; it starts at 1 and advances only when a page returns items.
   */
  private int page;
  private String keySearch;
  /**
   * Set once a page comes back empty, and it blocks further load-more until a new search resets
   * it.
   */
  private boolean finishLoadMore;
  /**
   * True between showProgress and dismissProgress of a list fetch, which keeps load-more requests
   * from overlapping.
   */
  private boolean isLoadingPage;

  @Override
  public void onCreate(@NonNull MinimodSignupContract.View view, @NonNull Context context, MinimodSignupContract.Interactor interactor, FragmentManager fragmentManager) {
    this.checkAll = false;
    this.interactor = interactor;
    this.fragmentManager = fragmentManager;
    this.context = context;
    this.view = view;
    view.initUI(categories, checkAll);
    page = 1;
    keySearch = "";
    executeGetMinmods(false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only this request and result code pair closes the screen and reports the current selection.
    if (requestCode == 101 && resultCode == 1990) {
      view.finishScreen();
      view.onItemsChecked(isChecked());
    }
  }

  @Override
  public void onStop() {
    interactor.onStop();
  }

  @Override
  public void onPreLoadMore() {
    // Adds a loading placeholder row only when at least 100 rows are loaded, the last row is not
    // already a placeholder and paging has not finished; removeLoadingItem drops it when the next
    // page arrives.
    if (categories.size() >= 100 && !categories.get(categories.size() - 1).isLoading() && !finishLoadMore) {
      categories.add(new Category(true));
      view.notifyDataSetChanged();
    }
  }

  @Override
  public void onLoadMore() {
    if (!isLoadingPage && !finishLoadMore) {
      executeGetMinmods(true);
    }
  }

  @Override
  public void onKeySearchChanged(String keySearch) {
    this.keySearch = keySearch;
    // A new keyword restarts paging at page 1 and replaces the list, because isLoadMore is false,
    // instead of appending to it.
    page = 1;
    finishLoadMore = false;
    executeGetMinmods(false);
  }

  @Override
  public void onUpdatingCategories() {
    executeUpdateCategories(getIds());
  }

  @Override
  public void onCheckAllChanged(boolean isCheck) {
    // The checkbox is set to the opposite of isCheck while the confirm dialog is open. OK stores
    // !isCheck as checkAll and applies it to every loaded category, while dismissing the dialog
    // sets the box to isCheck.
    view.updateCheckMinimod(!isCheck);
    FollowMinimodConfirmDialog_.builder().isFollowAll(isCheck).build().setListener(new FollowMinimodConfirmDialog.ActionListener() {
      @Override
      public void onDismiss() {
        view.updateCheckMinimod(isCheck);
      }

      @Override
      public void onOkClick() {
        checkAll = !isCheck;
        view.updateCheckMinimod(checkAll);
        for (Category category : categories) {
          category.setSelected(checkAll);
          category.notifyChange();
        }
        view.onItemsChecked(isChecked());
      }
    }).show(fragmentManager, "");
  }

  @Override
  public void onItemChecked(@NonNull Category category) {
    // Toggles selection on the item itself; the view only learns whether at least one item is
    // still selected.
    category.setSelected(!category.isSelected());
    category.notifyChange();
    view.onItemsChecked(isChecked());
  }

  @Override
  public void onUpdateMinimodFromDetail(Category item) {
    // Matches items by id against the loaded list, and each match is marked selected and followed
    // before the view's selection state is refreshed.
    for (Category category : categories) {
      if (category.getId().equals(item.getId())) {
        category.setSelected(true);
        category.setFollowed(true);
        category.notifyChange();
        view.onItemsChecked(isChecked());
      }
    }
  }

  @Override
  public void onItemSelected(@NonNull Category category) {
    view.openDetailCategoryScreen(category);
  }

  @Override
  public void onFollowMinimodClicked(@NonNull final Category category) {
    // Following needs a login; otherwise isLogged has already opened the login screen and no
    // request is sent.
    if (isLogged()) {
      executeFollowMinimods(category);
    }
  }

  private boolean isCheckAll() {
    for (Category category : categories) {
      if (!category.isSelected()) return false;
    }
    return true;
  }

  private boolean isChecked() {
    for (Category category : categories) {
      if (category.isSelected()) return true;
    }
    return false;
  }

  private void executeGetMinmods(final boolean isLoadMore) {
    interactor.getMiniModes(page, keySearch, new OnStatusApiView<Category>() {
      @Override
      public void resultSuccess(Category category) {
        // A first page or a new search replaces the list, while load-more appends to it after the
        // placeholder row is removed.
        if (!isLoadMore) {
          categories.clear();
        }
        removeLoadingItem();
        ArrayList<Category> categoryList = new ArrayList<>(category.getMiniModes());
        // An empty page ends paging; for example, pages 1 and 2 with items leave page at 3, and an
        // empty page 3 sets finishLoadMore.
        if (!CollectionUtils.isEmpty(categoryList)) {
          page++;
        } else {
          finishLoadMore = true;
        }
        categories.addAll(categoryList);

        // Sorts the whole list in ascending order of getSort through a double difference; for
        // example, sorts 5 and 3 give 2.0, so the item with 3 comes first.
        if (!CollectionUtils.isEmpty(categories)) Collections.sort(categories, (o1, o2) -> {
            double soft = o1.getSort() - o2.getSort();
            if(soft > 0) return 1;
            if(soft < 0) return -1;
            return 0;
        });
        view.notifyDataSetChanged();
      }

      @Override
      public void showProgress() {
        isLoadingPage = true;
        // During load-more only the placeholder row signals loading, not the full loading view.
        if (!isLoadMore) view.showLoadingView();
      }

      @Override
      public void dismissProgress() {
        isLoadingPage = false;
        view.dismissLoadingView();
      }
    });
  }

  private void executeFollowMinimods(final Category category) {
    if (isLoading) return;
    // Toggle optimistically; reverted in onFailure
    category.setFollowed(!category.isFollowed());
    // Following also selects the item, so its id is included in the ids saved later.
    if (!category.isSelected()) category.setSelected(true);
    category.notifyChange();
    view.onItemsChecked(isChecked());
    interactor.followMinimod(category, new OnStatusApiView<String>() {
      @Override
      public void resultSuccess(String entity) {
        // Broadcasts an intent with this action so that other receivers can refresh after a follow
        // change.
        context.sendBroadcast(new Intent("br_update_minimodsartpot"));
      }

      @Override
      public void showProgress() {
        view.onItemsChecked(isChecked());
        isLoading = true;
      }

      @Override
      public void dismissProgress() {
        view.onItemsChecked(isChecked());
        isLoading = false;
      }

      @Override
      public void onFailure(String error) {
        // Flips the followed flag back to its state before the tap, while the selection made at
        // that time stays.
        category.setFollowed(!category.isFollowed());
        category.notifyChange();
      }
    });
  }

  private void executeUpdateCategories(@NonNull String ids) {
    // Always saves under type 1, so the ids are sent as minimods.
    interactor.updateCategory(1, ids, new OnStatusApiView<User>() {
      @Override
      public void resultSuccess(User entity) {
        EventBus.getDefault().post(new Bus("key_update_home"));
        view.finishScreen();
      }

      @Override
      public void dismissProgress() {
        view.dismissLoadingDialog();
      }

      @Override
      public void showProgress() {
        view.showLoadingDialog(R.string.updating);
      }
    });
  }

  private boolean isLogged() {
    // Returns false after opening the login screen, so callers only need to check the result.
    if (AppUserHelper.getInstance().isLoggedIn(context)) {
      return true;
    } else {
      view.openLoginScreen();
      return false;
    }
  }

  private void removeLoadingItem() {
    if (CollectionUtils.isEmpty(categories)) return;
    for (int i = 0; i < categories.size(); i++) {
      if (categories.get(i).isLoading()) categories.remove(i);
    }
  }

  /**
   * Joins the ids of the selected items with commas, adding a separator only before the second and
   * later ids; selected ids 4 and 9 give "4,9", and no selection gives an empty string.
   */
  private String getIds() {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < categories.size(); i++) {
      if (categories.get(i).isSelected())
        builder.append(TextUtils.isEmpty(builder) ? "" : ",").append(categories.get(i).getId());
    }
    return builder.toString();
  }
}
