/*
 * Sends a mini-mod reservation's shopping-cart settings to the server. updateMiniMod merges
 * flattened form parameters into the caller's map, starts the request through
 * CategoriesSubscriptions and reports progress, success or failure to the given OnStatusApiView.
 * getParams turns fees and tips into JSON-like strings keyed by list index, and the four enable
 * flags and the tax into plain strings. The resulting subscription is held in a
 * CompositeSubscription owned by this interactor.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Fee;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Tip;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.CategoriesSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;
import com.ralsalin.android.utils.CollectionUtils;
import com.ralsalin.android.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ModShoppingCartInteractor extends BaseInteractor
        implements ModShoppingCartContract.Interactor {

    /**
     * The context comes from the application instance rather than a screen, so the interactor does
     * not hold an Activity.
     */
    public ModShoppingCartInteractor(SskApiServices service) {
        super();
        subscription = new CompositeSubscription();
        apiServices = service;
        context = RalsalinApp_.getInstance().getBaseContext();

    }

    @Override
    public void updateMiniMod(MiniModReservation minimod, Map<String, String> otherParams, final OnStatusApiView<MiniModReservation> onStatusApiView) {
        onStatusApiView.showProgress();
        // The caller's map is changed in place, and keys produced by getParams replace any caller
        // entries with the same name.
        otherParams.putAll(getParams(minimod));

        Subscription modMiniModSubscription = new CategoriesSubscriptions(apiServices).updateMiniMode(minimod.getId(), otherParams, new OnApiListener<MiniModReservation>() {
            @Override
            public void onSuccess(MiniModReservation object) {
                // Progress is dismissed before both success and failure, so the view's progress
                // state always ends once the request finishes.
                onStatusApiView.dismissProgress();
                onStatusApiView.resultSuccess(object);
            }


            @Override
            public void onFailure(NetworkError networkError) {
                onStatusApiView.dismissProgress();
                onStatusApiView.onFailure(networkError.getAppErrorMessage());
            }

        });
        subscription.add(modMiniModSubscription);
    }

    /**
     * Flags and tax go through String.valueOf, so booleans arrive as "true" or "false".
     */
    private Map<String, String> getParams(MiniModReservation minimod) {
        Map<String, String> map = new HashMap<>();
        LogUtil.e("xxx", "xxx " + getTips(minimod.getTips()));
        map.put("fees", getFeeds(minimod.getFees()));
        map.put("tips", getTips(minimod.getTips()));
        map.put("enable_shopping_cart", String.valueOf(minimod.isEnableShoppingCart()));
        map.put("enable_tip", String.valueOf(minimod.isEnableTip()));
        map.put("enable_fee", String.valueOf(minimod.isEnableFee()));
        map.put("enable_tax", String.valueOf(minimod.isEnableTax()));
        map.put("tax", String.valueOf(minimod.getTax()));
        return map;
    }

    private String getFeeds(List<Fee> fees) {
        // A null or empty list gives "" rather than "{}".
        if (CollectionUtils.isEmpty(fees)) {
            return "";
        }
        List<Fee.FeeSerializedName> updateFees = new ArrayList<>();
        StringBuilder result = new StringBuilder();
        if (!CollectionUtils.isEmpty(fees)) {
            for (Fee fee : fees) {
                Fee.FeeSerializedName item = new Fee.FeeSerializedName(fee.getFee(), fee.getMinPrice(), fee.getId());
                updateFees.add(item);
            }
            result.append("{");
            for (int i = 0; i < updateFees.size(); i++) {
                String feeString = new Gson().toJson(updateFees.get(i), Fee.FeeSerializedName.class);
                // Entries are keyed by position, e.g. two fees give {"0" :{...},"1" :{...}} with a
                // space before each colon and no trailing comma.
                result.append("\"").append(i).append("\"").append(" :").append(feeString).append(i == updateFees.size() - 1 ? "" : ",");
            }
            result.append("}");
        }
        return result.toString();
    }

    private String getTips(List<Tip> tips) {
        if (CollectionUtils.isEmpty(tips)) {
            return "";
        }
        List<Tip.TipSerializedName> updateTips = new ArrayList<>();
        StringBuilder result = new StringBuilder();
        if (!CollectionUtils.isEmpty(tips)) {
            for (Tip tip : tips) {
                Tip.TipSerializedName item = new Tip.TipSerializedName(tip.getFee(), tip.getId());
                // Tips with an id are always kept. Tips without one are kept only if their fee
                // parses to a number above zero.
                if (!TextUtils.isEmpty(item.id)) {
                    updateTips.add(item);
                } else {
                    try {
                        // Non-numeric or null fees throw here and are caught, so such tips are
                        // dropped rather than failing the request.
                        if (Double.parseDouble(item.fee) > 0)
                            updateTips.add(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Keys are renumbered over the kept tips only. Example: tips (id "7", fee "0"), (no
            // id, "5"), (no id, "0") give keys "0" and "1" for the first two, and if every tip is
            // dropped the result is "{}".
            result.append("{");
            for (int i = 0; i < updateTips.size(); i++) {
                String tipString = new Gson().toJson(updateTips.get(i), Tip.TipSerializedName.class);
                result.append("\"").append(i).append("\"").append(" :").append(tipString).append(i == updateTips.size() - 1 ? "" : ",");
            }
            result.append("}");
        }
        return result.toString();
    }

}
