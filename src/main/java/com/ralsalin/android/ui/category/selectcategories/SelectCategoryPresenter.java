/*
 * Presenter for the category-selection screen. onCreate gives the view the shared categories list
 * and a holder Category, then loads minimods; the loaded categories are put at the front of that
 * list. A parent is then chosen, either the one whose subtree contains the preselected category or
 * the first, and copied into the holder so the child list shows its children. Adapter callbacks
 * clear the selection on other items and select the clicked one. Results from the child screen are
 * either passed straight back or merged into the list by id.
 */
package com.ralsalin.android.ui.category.selectcategories;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.OwnerMiniMod;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryPresenter extends BaseActivityPresenter
        implements SelectCategoryContract.Presenter, ChildCategoryAdapter.ActionListener,
        ParentCategoriesAdapter.ActionListener {
    private SelectCategoryContract.Interactor interactor;
    private SelectCategoryContract.View view;
    /**
     * Holder for the current parent, handed to the view in initUI; it is updated with copy()
     * rather than reassigned, so the view keeps seeing the same object.
     */
    private Category category;
    /**
     * The same list instance is given to initUI and changed in place, so notifyDataParent is
     * enough to refresh it.
     */
    private List<Category> categories = new ArrayList<>();
    private Category selectedCategory;

    @Override
    public void onCreate(@NonNull SelectCategoryContract.View view, SelectCategoryContract.Interactor interactor, @NonNull Context context, Category selectedCategory) {
        this.context = context;
        this.category = new Category();
        this.selectedCategory = selectedCategory;
        this.interactor = interactor;
        this.view = view;
        view.initUI(categories, category);
        // Loading starts after initUI, so the view already holds the list and holder when results
        // arrive.
        executeGetMiniMode();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results are ignored.
        if (requestCode == SelectCategoryContract.View.RESULT_CATEGORIES && resultCode == Activity.RESULT_OK) {
            Category ownerCategory = data.getParcelableExtra(SelectCategoryContract.View.ARG_CATEGORY);
            // With the new-post flag set, the category is passed back unchanged, even when it is
            // null.
            if (data.getBooleanExtra(SelectCategoryContract.View.ARG_IS_SELECT_NEW_POST, false)) {
                view.returnResultForNewPost(ownerCategory);
            } else if (ownerCategory != null) {
                // Merge by id: a matching parent is copied and the loop stops. Otherwise that
                // parent's direct children are searched, and the inner break ends only that inner
                // search, so later parents are still checked.
                for (Category category : categories) {
                    if (category.getId().equals(ownerCategory.getId())) {
                        category.copy(ownerCategory);
                        break;
                    } else {
                        for (Category c : category.getCategories()) {
                            if (c.getId().equals(ownerCategory.getId())) {
                                c.copy(ownerCategory);
                                break;
                            }
                        }
                    }
                }
                view.notifyDataParent();
            }
        }
    }

    @Override
    public void onSelectSingleCategory() {
        // If the holder has children, every child marked selected is returned; a holder without
        // children is returned itself.
        if (category != null) {
            if (!CollectionUtils.isEmpty(category.getCategories())) {
                for (Category c : category.getCategories()) {
                    if (c.isSelected()) {
                        view.returnResultForNewPost(c);
                    }
                }
            } else {
                view.returnResultForNewPost(category);
            }
        }
    }

    @Override
    public void onItemChildClicked(Category category) {
        // Clears selection on the holder's other children by comparing each child's id with the
        // clicked item's getCategoryId.
        for (Category c : this.category.getCategories()) {
            if (!c.getId().equals(category.getCategoryId())) {
                c.setSelected(false);
                c.notifyChange();
            }
        }
        category.setSelected(true);
        category.notifyChange();
        // A child with its own subcategories opens a further screen and hides single-select; a
        // leaf child shows it instead.
        if (!CollectionUtils.isEmpty(category.getCategories())) {
            view.showSingleCategorySelect(false);
            view.openChildCategoriesScreen(category, true);
        } else {
            view.showSingleCategorySelect(true);
        }
    }

    @Override
    public void onParentItemSelected(Category category) {
        // The single-select control is shown only for a parent without subcategories.
        if (!CollectionUtils.isEmpty(category.getCategories())) {
            view.showSingleCategorySelect(false);
        } else {
            view.showSingleCategorySelect(true);
        }
        // Other parents are deselected whether or not the chosen parent has children.
        for (Category c : this.categories) {
            if (!c.getId().equals(category.getCategoryId())) {
                c.setSelected(false);
                c.notifyChange();
            }
        }
        category.setSelected(true);
        category.notifyChange();
        // The holder is copied over rather than replaced, so the child adapter's data changes in
        // place before notifyDataChild.
        this.category.copy(category);
        view.notifyDataChild();
    }

    @Override
    public void onFilterSearch(Category category) {
        // Search results replace the holder's contents, and the parent list is refreshed.
        this.category.copy(category);
        category.notifyChange();
        view.notifyDataParent();
    }

    @Override
    public void onSelectChildClicked(Category category) {
        view.openChildCategoriesScreen(category, false);
    }


    private void executeGetMiniMode() {
        interactor.getMiniMods(new OnStatusApiView<OwnerMiniMod>() {
            @Override
            public void resultSuccess(OwnerMiniMod data) {
                // With no editable minimod, nothing is added, but selection still runs over the
                // existing categories.
                if (data.getEditableMinimod() != null) {
                    List<Category> ownerCategories = new ArrayList<>();
                    OwnerMiniMod ownerMiniMods = data.getEditableMinimod();
                    if (!CollectionUtils.isEmpty(ownerMiniMods.getOwnerMinimods())) {
                        ownerCategories.addAll(ownerMiniMods.getOwnerMinimods(context));
                    }
                    // Editor minimods are added only when no owner entry has the same id; with no
                    // owners they are all added.
                    if (!CollectionUtils.isEmpty(ownerMiniMods.getEditorMinimods())) {
                        if (!CollectionUtils.isEmpty(ownerCategories)) {
                            for (Category c : ownerMiniMods.getEditorMinimods()) {
                                if (!checkDuplicateMod(c, ownerCategories)) {
                                    ownerCategories.add(c);
                                }
                            }
                        } else {
                            ownerCategories.addAll(ownerMiniMods.getEditorMinimods());
                        }
                    }
                    // Inserting at index 0 from last to first keeps the order and puts them ahead
                    // of existing entries: owners [A, B] with categories [X] gives B then A
                    // inserted, so [A, B, X].
                    int size = ownerCategories.size();
                    for (int i = size - 1; i >= 0; i--) {
                        categories.add(0, ownerCategories.get(i));
                    }
                }
                // For each parent, the parent, its children and its grandchildren are checked
                // against the preselected id; a match makes that parent the holder and selects it.
                // Example: a preselected id matching a grandchild of P shows P's children.
                if (selectedCategory != null) {
                    for (Category c : categories) {
                        List<Category> subCategories = new ArrayList<>();
                        subCategories.add(c);
                        for (Category cChild : c.getCategories()) {
                            subCategories.add(cChild);
                            subCategories.addAll(cChild.getCategories());
                        }
                        for (Category c1 : subCategories) {
                            if (c1.getId().equals(selectedCategory.getId())) {
                                category.copy(c);
                                c.setSelected(true);
                                onParentItemSelected(c);
                                break;
                            }
                        }

                        if (c.getId().equals(selectedCategory.getId())) {
                            continue;
                        }
                    }
                } else if (!CollectionUtils.isEmpty(categories)) {
                    onParentItemSelected(categories.get(0));
                }
                view.notifyDataParent();

                // With no categories at all, a dialog with an empty title is shown, and clicking
                // it closes the screen.
                if (CollectionUtils.isEmpty(categories)) {
                    view.showFailureDialog("", context.getString(R.string.msg_no_categories), (dialog, which) -> {
                        view.finishScreen();
                    });
                }
            }

            @Override
            public void showProgress() {
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                // Every load end, success or failure, also refreshes the parent list.
                view.notifyDataParent();
                view.dismissLoadingView();
            }
        });
    }

    /**
     * Linear search by id, used to skip editor minimods that duplicate an owner entry.
     */
    private boolean checkDuplicateMod(Category category, List<Category> ownerCategories) {
        for (Category c : ownerCategories) {
            if (c.getId().equals(category.getId())) {
                return true;
            }
        }
        return false;
    }

    public Category getSelectedCategory() {
        return selectedCategory;
    }
}
