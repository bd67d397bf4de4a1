/*
 * Builds form parameters for creating, renaming and deleting sub categories and sends all of them
 * through the same CategoriesSubscriptions manager endpoint. For an add, the parent is the
 * reservation and the one new title is sent as a JSON array. For an update, the given category's
 * children are split into new ones and existing ones. Delete reuses the endpoint with an is_delete
 * flag. Every request's Subscription goes into the shared composite.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings.addsub;

import android.text.TextUtils;

import com.google.gson.JsonPrimitive;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddChildModInteractor extends BaseInteractor implements AddChildModContract.Interactor {

    public AddChildModInteractor(SskApiServices apiServices) {
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void updateMiniModManager(boolean isAdd, MiniModReservation reservation, Category category, final OnStatusApiView<AddMod> onStatusApiView) {
        // Shown before any parameters are built, and dismissed after the result or the failure has
        // been delivered.
        onStatusApiView.showProgress();
        Map<String, String> params;
        // isAdd picks the reservation as the parent. Otherwise the category's own id is the parent
        // of its children.
        if (isAdd) {
            params = getParamsForAdd(reservation, category);

        } else {
            params = getParamsForAddOrUpdate(category);

        }
        Subscription newSub = new CategoriesSubscriptions(apiServices).updateMiniModManager(params, new OnApiListener<AddMod>() {
            @Override
            public void onSuccess(AddMod addMod) {
                // resultSuccess runs before dismissProgress, so a caller can start a follow-up
                // request while its dialog is still showing.
                onStatusApiView.resultSuccess(addMod);
                onStatusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError e) {
                onStatusApiView.onFailure(e.getAppErrorMessage());
                onStatusApiView.dismissProgress();
            }
        });
        subscription.add(newSub);
    }

    /**
     * Children with no id go to sub_categories as a title array, and children with an id go to
     * update_sub_categories as an object that maps id to title. For example, parent id 3 with an
     * unsaved child X and a saved child 9 titled Z gives parent_id 3, sub_categories ["X"] and
     * update_sub_categories {"9":"Z"}.
     */
    private Map<String, String> getParamsForAddOrUpdate(Category category) {
        Map<String, String> params = new HashMap<>();
        params.put("parent_id", category.getId());

        List<Category> newCategories = new ArrayList<>();
        List<Category> updateCategories = new ArrayList<>();

        if (!CollectionUtils.isEmpty(category.getCategories())) {
            for (Category newCategory :
                    category.getCategories()) {
                if (TextUtils.isEmpty(newCategory.getId())) {
                    newCategories.add(newCategory);
                } else {
                    updateCategories.add(newCategory);
                }
            }
        }

        if (!CollectionUtils.isEmpty(newCategories)) {
            StringBuilder builderSub = new StringBuilder("[");
            for (int i = 0; i < newCategories.size(); i++) {
                // JsonPrimitive's string form is a quoted JSON string with escaping, so titles
                // containing quotes stay valid inside the array.
                builderSub.append(new JsonPrimitive(newCategories.get(i).getTitle()));
                // A comma goes between items and never after the last one. For one item, the
                // result is just ["title"].
                builderSub.append((newCategories.size() > 1 && i < newCategories.size() - 1) ? "," : "");
            }
            builderSub.append("]");

            params.put("sub_categories", builderSub.toString());
        }

        if (!CollectionUtils.isEmpty(updateCategories)) {
            StringBuilder builderUpdate = new StringBuilder("{");
            for (int i = 0; i < updateCategories.size(); i++) {
                Category updateCat = updateCategories.get(i);

                builderUpdate.append("\"");
                builderUpdate.append(updateCat.getId());
                builderUpdate.append("\"");
                builderUpdate.append(":");
                builderUpdate.append(new JsonPrimitive(updateCat.getTitle()));
                // The same separator rule as the array, so two updates give {"1":"a","2":"b"}.
                builderUpdate.append((updateCategories.size() > 1 && i < updateCategories.size() - 1) ? "," : "");
            }
            builderUpdate.append("}");

            if (!TextUtils.isEmpty(builderUpdate.toString())) {
                params.put("update_sub_categories", builderUpdate.toString());
            }
        }

        return params;
    }

    /**
     * The reservation id is the parent here, not a category id. A null category leaves only
     * parent_id in the map.
     */
    private Map<String, String> getParamsForAdd(MiniModReservation reservation, Category category) {
        Map<String, String> params = new HashMap<>();

        params.put("parent_id", reservation.getId());

        String newCat = "";
        if (category != null) {
            newCat = "[" + new JsonPrimitive(category.getTitle()) + "]";
        }
        if (!TextUtils.isEmpty(newCat)) {
            params.put("sub_categories", newCat);
        }
        return params;
    }

    @Override
    public void deleteMiniMod(Category category, Map<String, String> deleteParams, final OnStatusApiView<AddMod> onStatusApiView) {
        onStatusApiView.showProgress();
        Subscription newSub = new CategoriesSubscriptions(apiServices).updateMiniModManager(getParams(category, deleteParams), new OnApiListener<AddMod>() {
            @Override
            public void onSuccess(AddMod addMod) {
                onStatusApiView.resultSuccess(addMod);
                onStatusApiView.dismissProgress();
            }

            @Override
            public void onFailure(NetworkError e) {
                onStatusApiView.onFailure(e.getAppErrorMessage());
                onStatusApiView.dismissProgress();
            }
        });
        subscription.add(newSub);
    }

    /**
     * Writes into and returns the caller's map, so the id the caller supplied travels next to
     * parent_id and is_delete "true".
     */
    private Map<String, String> getParams(Category category, Map<String, String> map) {
        map.put("parent_id", category.getId());
        map.put("is_delete", String.valueOf(true));

        return map;
    }
}
