/*
 * Defines the three roles of the mini-mod shopping cart settings screen and the calls each role
 * makes on the others. The view shows a reservation and its category. The presenter takes edits of
 * tax, fees, tips and the four enable switches, and a save action. The interactor sends an updated
 * reservation with extra parameters and reports back through an OnStatusApiView.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart;

import android.content.Context;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

import java.util.Map;

public interface ModShoppingCartContract {
    interface View extends BaseFragmentContract.View {
        void initUI(Category category, MiniModReservation minimod);
    }
    interface Presenter extends BaseFragmentContract.Presenter {
        /**
         * Must run before any other presenter call, since it hands over the view, interactor,
         * context and data that the other callbacks work on.
         */
        void onCreate(ModShoppingCartContract.View view, Interactor interactor, Context context, MiniModReservation minimod, Category category, int index);
        void onSaveClick();
        void onTaxChanged(String tax);
        void onUpdateFee1(String fee, String price);
        void onUpdateFee2(String fee, String price);
        void onUpdateTip(String tip, int i);
        void onCheckedEnableShoppingCart(MiniModReservation minimod);
        void onCheckedEnableTip(MiniModReservation minimod);
        void onCheckedEnableFee(MiniModReservation minimod);
        void onCheckedEnableTax(MiniModReservation minimod);
    }
    interface Interactor extends BaseFragmentContract.Interactor {
        /**
         * Results arrive through onStatusApiView rather than as a return value.
         */
        void updateMiniMod(MiniModReservation minimod, Map<String,String> otherParams, OnStatusApiView<MiniModReservation> onStatusApiView);

    }
}
