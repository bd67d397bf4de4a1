/*
 * Sends a mini mod reservation update to the server and reports progress and the outcome through
 * an OnStatusApiView callback. updateMiniMod merges a caller-supplied parameter map with either
 * the reservation title or its city, then starts the request through CategoriesSubscriptions keyed
 * by the reservation id. The resulting Subscription is added to the shared composite subscription.
 * A deprecated helper can also turn a category tree into a nested JSON-like object string.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings;

import android.text.TextUtils;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ModSettingsInteractor extends BaseInteractor implements ModSettingsContract.Interactor {
    public ModSettingsInteractor(SskApiServices apiServices) {
        // Every request started by updateMiniMod is added to this composite, so all pending
        // requests can be unsubscribed together.
        this.subscription = new CompositeSubscription();
        this.apiServices = apiServices;
    }

    @Override
    public void updateMiniMod(boolean isUpdate, final MiniModReservation reservation, Map<String, String> params, List<Category> categories,
                              final OnStatusApiView<MiniModReservation> onStatusApiView) {
        // Progress is shown before the request is built, and each of the two listener callbacks
        // dismisses it, whether the call succeeds or fails.
        onStatusApiView.showProgress();
        // The caller's params map is changed in place, and a title or city key from getParams
        // overwrites any value the caller already put under that key.
        params.putAll(getParams(reservation, categories, isUpdate));

        // The request is addressed by the reservation id, and the reservation returned by the
        // server is passed unchanged to resultSuccess.
        Subscription newSub = new CategoriesSubscriptions(apiServices).updateMiniMode(reservation.getId(), params, new OnApiListener<MiniModReservation>() {
            @Override
            public void onSuccess(MiniModReservation miniModReservation) {
                // Progress is dismissed before the result is delivered, so the view handles
                // success with the loading dialog already closed.
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(miniModReservation);
            }

            @Override
            public void onFailure(NetworkError e) {
                // Only the app-level message is passed on, not the NetworkError itself.
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(e.getAppErrorMessage());
            }
        });
        this.subscription.add(newSub);
    }

    /**
     * Adds exactly one key: "title" when isUpdate is true, otherwise "city". For example, isUpdate
     * false gives a map holding only the reservation's city.
     */
    private Map<String, String> getParams(MiniModReservation miniModReservation, List<Category> categories, boolean isUpdate) {
        Map<String, String> param = new HashMap<>();

        if (isUpdate) {
            param.put("title", miniModReservation.getTitle());
        } else {
            param.put("city", miniModReservation.getCity());
        }
        return param;
    }

    /**
     * Builds an object string for categories that have no id, going at most three levels deep. A
     * leaf is written as an empty string. For example, a category A with no id and a child B with
     * no children gives {"A":{"B":""}}. Categories with an id are skipped, but the outer braces
     * are still written.
     */
    @Deprecated
    private String getNewCategory(List<Category> categories) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!CollectionUtils.isEmpty(categories)) {
            stringBuilder.append("{");
            for (Category category : categories) {
                if (TextUtils.isEmpty(category.getId())) {
                    stringBuilder.append("\"");
                    stringBuilder.append(category.getTitle());
                    stringBuilder.append("\"");
                    stringBuilder.append(":");
                    if (!CollectionUtils.isEmpty(category.getCategories())) {
                        stringBuilder.append("{");
                        List<Category> subCategories = category.getCategories();
                        for (Category subCat : subCategories) {
                            stringBuilder.append("\"");
                            stringBuilder.append(subCat.getTitle());
                            stringBuilder.append("\"");
                            stringBuilder.append(":");
                            if (!CollectionUtils.isEmpty(subCat.getCategories())) {
                                stringBuilder.append("{");
                                List<Category> cats = subCat.getCategories();
                                for (Category cat : cats) {
                                    stringBuilder.append("\"");
                                    stringBuilder.append(cat.getTitle());
                                    stringBuilder.append("\"");
                                    stringBuilder.append(":");
                                    stringBuilder.append("\"\"");
                                    // indexOf returns the first equal element, so whether a comma
                                    // is written depends on Category equality and on the position
                                    // in the whole child list.
                                    stringBuilder.append((subCat.getCategories().indexOf(cat) < subCat.getCategories().size() - 1) ? "," : "");
                                }
                                stringBuilder.append("}");
                            } else {
                                stringBuilder.append("\"\"");
                            }
                            stringBuilder.append((category.getCategories().indexOf(subCat) < category.getCategories().size() - 1) ? "," : "");
                        }
                        stringBuilder.append("}");
                    } else {
                        stringBuilder.append("\"\"");
                    }
                    stringBuilder.append((categories.indexOf(category) < categories.size() - 1) ? "," : "");
                }
            }
            stringBuilder.append("}");
        }
        // The finished string is logged at error level before it is returned.
        LogUtil.e("xxxx", "xxxxx " + stringBuilder);

        return stringBuilder.toString();
    }
}
