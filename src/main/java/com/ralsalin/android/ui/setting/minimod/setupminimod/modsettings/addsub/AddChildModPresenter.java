/*
 * Presents the dialog that adds, renames and deletes sub categories of a mini mod reservation.
 * Creating a category that already has children takes two requests. The first creates the category
 * under the reservation, and then the id the server assigns becomes the parent id for sending its
 * children. A loading dialog stays up across both steps. The view hears about completed work
 * through onCreatedModLv2.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddChildModPresenter extends BaseFragmentPresenter implements AddChildModContract.Presenter {
    private AddChildModContract.Interactor interactor;
    private AddChildModContract.View view;

    private MiniModReservation reservation;
    /**
     * Starts empty and is handed to the view in initUI as its list.
     */
    private List<Category> categories;
    private FragmentManager fragmentManager;

    public AddChildModPresenter() {
    }

    @Override
    public void onCreate(AddChildModContract.View view, AddChildModContract.Interactor interactor, Context context
            , MiniModReservation reservation, FragmentManager manager) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        this.reservation = reservation;
        categories = new ArrayList<>();

        fragmentManager = manager;

        view.initUI(reservation, categories);
    }

    @Override
    public void onCreateSubCategories(Category category) {
        executeCreateReservation(reservation, category);
    }

    @Override
    public void onUpdateSubCategories(Category category, List<Category> categories) {
        executeCreateOrUpdateMod(reservation, category, true);
    }

    @Override
    public void onDeleteSubCategory(Category parentCategory, Category deletedCategory) {
        Map<String, String> params = new HashMap<>();
        // Only the deleted child's id is set here. The interactor adds the parent's id as
        // parent_id, along with is_delete.
        params.put("id", deletedCategory.getId());

        interactor.deleteMiniMod(parentCategory, params, new OnStatusApiView<AddMod>() {
            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.deleting);
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String s) {
                view.popupFailure(s);
            }

            @Override
            public void resultSuccess(AddMod addMod) {

            }
        });
    }

    /**
     * If the reply has at least one mini mod, and the category has children but no id yet, the
     * first returned id is stored on the category and its children are then sent as a second
     * request. For example, a new category C with children D and E becomes id N, and D and E are
     * then posted with parent_id N.
     */
    private void executeCreateReservation(final MiniModReservation newReservation, final Category category) {
        interactor.updateMiniModManager(true, newReservation, category, new OnStatusApiView<AddMod>() {
            @Override
            public void showProgress() {
                view.showLoadingDialog(R.string.adding);
            }

            @Override
            public void dismissProgress() {
            }

            @Override
            public void resultSuccess(AddMod addMod) {
                if (!CollectionUtils.isEmpty(addMod.minimods)
                        && !CollectionUtils.isEmpty(category.getCategories())
                        && TextUtils.isEmpty(category.getId())) {
                    category.setId(addMod.minimods.get(0).getId());
                    // isUpdate false keeps this second request from showing another dialog, and
                    // its dismissProgress closes the one that is still open.
                    executeCreateOrUpdateMod(newReservation, category, false);
                } else {
                    view.dismissLoadingDialog();
                    view.onCreatedModLv2(category);
                }
            }

            @Override
            public void onFailure(String s) {
                view.dismissLoadingDialog();
                view.popupFailure(s);
            }
        });
    }

    private void executeCreateOrUpdateMod(MiniModReservation newReservation, final Category category, final boolean isUpdate) {
        interactor.updateMiniModManager(false, newReservation, category, new OnStatusApiView<AddMod>() {
            @Override
            public void showProgress() {
                // Only a direct update shows a dialog. The chained call after a create relies on
                // the "adding" dialog that is already shown.
                if (isUpdate) {
                    view.showLoadingDialog(R.string.updating);
                }
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingDialog();
            }

            @Override
            public void onFailure(String s) {
                view.popupFailure(s);
            }

            @Override
            public void resultSuccess(AddMod addMod) {
                // The view is told once the children request succeeds, using the same category
                // object, which now holds its id.
                view.onCreatedModLv2(category);
            }
        });
    }
}
