/*
 * Drives the mini mod settings screen. It keeps a local copy of the reservation's categories,
 * opens the add-sub-categories dialog, and sends saves and deletions through the interactor.
 * onCreate must run first, because it stores the view, interactor, reservation and fragment
 * manager that every other method uses. The same categories list is handed to the view in initUI,
 * so clearing and refilling it, followed by notifyDataChange, is how the screen is refreshed.
 * After a successful call, the server's mini mod is copied into the shared reservation object and
 * the view is told about it.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub.AddSubCategoriesDialog;
import com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub.AddSubCategoriesDialog_;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the screen presenter, the list adapter's action listener and the dialog's action
 * listener, so clicks in the list and the dialog both arrive here.
 */
public class ModSettingsPresenter extends BaseFragmentPresenter implements ModSettingsContract.Presenter
        , CategoriesUpdatingAdapter.ActionListener, AddSubCategoriesDialog.ActionListener {
    private ModSettingsContract.Interactor interactor;
    private ModSettingsContract.View view;

    private int position;
    private Category category;
    private MiniModReservation reservation;
    /**
     * A separate list owned by the presenter and shared with the view. It is replaced from the
     * server reservation after a successful delete or a non-update save.
     */
    private List<Category> categories;
    private FragmentManager fragmentManager;

    public ModSettingsPresenter() {
    }

    @Override
    public void onCreate(@NonNull ModSettingsContract.View view, ModSettingsContract.Interactor interactor, @NonNull Context context
            , MiniModReservation reservation, Category category, int position, FragmentManager manager) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        this.position = position;
        this.category = category;
        this.reservation = reservation;
        categories = new ArrayList<>();

        fragmentManager = manager;

        // The reservation's categories are copied into the list, so local removals do not change
        // the reservation until the server answers.
        if (!CollectionUtils.isEmpty(reservation.getCategories())) {
            categories.addAll(new ArrayList<>(reservation.getCategories()));
        }
        view.initUI(this.category, reservation, categories);
    }

    @Override
    public void onTitleChanged(String title) {
        // The title is stored only on the local reservation and is sent later, when onSaveClick
        // runs with isUpdate set to true.
        reservation.setTitle(title);
    }

    @Override
    public void onAddCategoryClick(Category category) {
        // The clicked category is not read here. The whole reservation is re-sent with its city
        // (isUpdate false), and the list is refreshed from the reply.
        executeUpdateReservation(reservation, false);
    }

    @Override
    public void addNewCategory() {
        // The new parent has no id and an empty child list, so it starts as an unsaved category.
        Category newParent = new Category();
        newParent.setCategories(new ArrayList<Category>());
        // The presenter passes itself as the dialog's listener, so the dialog's callbacks come
        // back to this class.
        AddSubCategoriesDialog_.builder().reservation(reservation).category(newParent).build().setListener(this).show(fragmentManager, "");
    }

    @Override
    public void onItemClicked(@NonNull Category category) {
        AddSubCategoriesDialog_.builder().reservation(reservation).category(category).build().setListener(this).show(fragmentManager, "");
    }

    @Override
    public void onDeleteCategoryClick(Category category) {
        // A category with no id has not been saved on the server, so nothing is removed and the
        // view is not notified.
        if (TextUtils.isEmpty(category.getId())) {
            return;
        }
        // Only the first category with a matching id is removed locally before the delete request
        // is sent. The break stops further matches.
        for (int i = 0; i < categories.size(); i++) {
            if (category.getId().equals(categories.get(i).getId())) {
                categories.remove(categories.get(i));
                onDeleteClicked(category);
                break;
            }
        }
        // The view is refreshed at once with the local removal, before the server replies.
        view.notifyDataChange();
    }

    @Override
    public void onDismissCategoryClick(Category category) {
        executeUpdateReservation(reservation, false);
    }

    @Override
    public void onDeleteClicked(@NonNull Category category) {
        final Map<String, String> paramsDeleteSubCat = new HashMap<>();
        // Builds a bracketed id list made of the category and its direct children. For example, id
        // 5 with children 7 and 8 gives "[5,7,8]". Grandchildren are not included.
        StringBuilder builder = new StringBuilder("[" + category.getId());

        if (!CollectionUtils.isEmpty(category.getCategories())) {
            for (Category cat : category.getCategories()) {
                builder.append(",");
                builder.append(cat.getId());
            }
        }

        paramsDeleteSubCat.put("delete_sub_categories", builder.append("]").toString());

        // isUpdate false makes the interactor add the reservation's city next to
        // delete_sub_categories.
        interactor.updateMiniMod(false, reservation, paramsDeleteSubCat, categories, new OnStatusApiView<MiniModReservation>() {
            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.deleting);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.popupFailure(errorMessage);
            }

            @Override
            public void resultSuccess(MiniModReservation obj) {
                // A reply with no mini mod leaves the reservation, the list and the view
                // unchanged.
                if (obj.getMiniMod() != null) {
                    reservation.copy(obj.getMiniMod());
                    reservation.notifyChange();
                    view.onMiniModUpdated(reservation);
                    categories.clear();
                    categories.addAll(reservation.getCategories());
                    view.notifyDataChange();
                }
            }
        });
    }

    @Override
    public void onSaveClick() {
        executeUpdateReservation(reservation, true);
    }

    /**
     * When isUpdate is true, the title is sent and an "updating" dialog is shown. When it is
     * false, the city is sent with no dialog, but dismissLoadingDialog is still called when the
     * request finishes.
     */
    private void executeUpdateReservation(final MiniModReservation newReservation, final boolean isUpdate) {
        HashMap<String, String> params = new HashMap<>();
        interactor.updateMiniMod(isUpdate, newReservation, params, categories, new OnStatusApiView<MiniModReservation>() {
            @Override
            public void showProgress() {
                if (isUpdate)
                    view.showLoadingDialog(R.string.updating);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.popupFailure(errorMessage);
            }

            @Override
            public void resultSuccess(MiniModReservation obj) {
                if (obj.getMiniMod() != null) {
                    newReservation.copy(obj.getMiniMod());
                    newReservation.notifyChange();
                    view.onMiniModUpdated(newReservation);
                    // Only a non-update call replaces the category list, because a title save does
                    // not change the categories.
                    if (!isUpdate) {
                        categories.clear();
                        categories.addAll(new ArrayList<>(newReservation.getCategories()));
                        view.notifyDataChange();
                    }
                }
            }
        });
    }
}
