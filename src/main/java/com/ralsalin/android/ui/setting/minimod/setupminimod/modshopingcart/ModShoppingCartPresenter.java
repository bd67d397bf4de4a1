/*
 * Keeps the shopping-cart settings of one MiniModReservation in step with what the user types, and
 * saves them. onCreate must run first, because it stores the view, the interactor, the context and
 * the reservation that every later handler reads or edits in place, and then it asks the view to
 * draw that reservation. The fee, tip and tax handlers parse text into that stored reservation.
 * The four toggle handlers instead flip a flag on whatever reservation they are given and notify
 * its observers. onSaveClick sends the stored reservation through the interactor, and on success
 * the returned mini mod is copied back into it.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Fee;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Tip;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ModShoppingCartPresenter extends BaseFragmentPresenter implements ModShoppingCartContract.Presenter {
    private ModShoppingCartContract.View view;
    private ModShoppingCartContract.Interactor interactor;

    private int position;
    private Category category;
    private MiniModReservation reservation;

    @Override
    public void onCreate(@NonNull ModShoppingCartContract.View view, ModShoppingCartContract.Interactor interactor, @NonNull Context context, MiniModReservation reservation, Category category, int position) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        this.position = position;
        this.category = category;
        this.reservation = reservation;
        view.initUI(this.category, reservation);
    }

    @Override
    public void onUpdateFee1(String fee, String min_price) {
        if (TextUtils.isEmpty(fee) || TextUtils.isEmpty(min_price))
            return;
        final Fee newFee = parseFee(fee, min_price);
        if (newFee == null)
            return;
        if (!CollectionUtils.isEmpty(reservation.getFees())) {
            reservation.getFees().get(0).setFee(newFee.getFee());
            reservation.getFees().get(0).setMinPrice(newFee.getMinPrice());
        } else {
            reservation.setFees(new ArrayList<Fee>());
            reservation.getFees().add(newFee);
        }
    }

    @Override
    public void onUpdateFee2(String fee, String min_price) {
        if (TextUtils.isEmpty(fee) || TextUtils.isEmpty(min_price))
            return;
        final Fee newFee = parseFee(fee, min_price);
        if (newFee == null)
            return;
        if (CollectionUtils.isEmpty(reservation.getFees()) || reservation.getFees().size() <= 1) {
            if (CollectionUtils.isEmpty(reservation.getFees()))
                reservation.setFees(new ArrayList<Fee>());
            reservation.getFees().add(newFee);
            return;
        }
        reservation.getFees().get(1).setFee(newFee.getFee());
        reservation.getFees().get(1).setMinPrice(newFee.getMinPrice());
    }

    /** The fee that the two texts give, or null when either is not a number. */
    private static Fee parseFee(String fee, String min_price) {
        try {
            // Both parts must parse. A NumberFormatException from either one gives null, and both
            // callers take null to mean no change.
            return new Fee(Double.parseDouble(fee), Double.parseDouble(min_price));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public void onUpdateTip(String textFee, int index) {

        // Unlike the fee handlers, this one tolerates a missing reservation.
        if (reservation == null) return;

        if (reservation.getTips() == null)
            reservation.setTips(new ArrayList<Tip>());

        final double feeValue;
        try {
            feeValue = !TextUtils.isEmpty(textFee) ? Double.parseDouble(textFee) : 0;
        } catch (NumberFormatException e) {
            return;
        }
        // Only indexes 0 to 2 are handled; any other index is ignored. If the slot is missing, the
        // lower slots are filled with tips of 0 first, so the tip lands at its own index.
        if (index >= 0 && index <= 2) {
            while (reservation.getTips().size() < index)
                reservation.getTips().add(new Tip(0));
        }
        // After the padding, the size is at least index. Each case either overwrites its slot or,
        // when the size equals index, appends, so the value always ends at its own index.
        switch (index) {
            case 0:
                if(reservation.getTips().size() > 0){
                    reservation.getTips().get(0).setFee(feeValue);
                }else {
                    reservation.getTips().add(new Tip(feeValue));
                }
                break;
            case 1:
                if(reservation.getTips().size() > 1){
                    reservation.getTips().get(1).setFee(feeValue);
                }else {
                    reservation.getTips().add(new Tip(feeValue));
                }
                break;
            case 2:
                if(reservation.getTips().size() > 2){
                    reservation.getTips().get(2).setFee(feeValue);
                }else {
                    reservation.getTips().add(new Tip(feeValue));
                }
                break;
        }
    }


    @Override
    public void onCheckedEnableShoppingCart(MiniModReservation minimod) {
        minimod.setEnableShoppingCart(!minimod.isEnableShoppingCart());
        minimod.notifyChange();
    }

    @Override
    public void onCheckedEnableTax(MiniModReservation minimod) {
        // Same flip-and-notify step, applied to the tax flag.
        minimod.setEnableTax(!minimod.isEnableTax());
        minimod.notifyChange();
    }

    @Override
    public void onCheckedEnableTip(MiniModReservation minimod) {
        minimod.setEnableTip(!minimod.isEnableTip());
        minimod.notifyChange();
    }

    @Override
    public void onCheckedEnableFee(MiniModReservation minimod) {
        minimod.setEnableFee(!minimod.isEnableFee());
        minimod.notifyChange();
    }

    @Override
    public void onTaxChanged(String tax) {
        try {
            reservation.setTax(Double.parseDouble(tax));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveClick() {
        Map<String, String> params = new HashMap<>();
        executeUpdateReservation(reservation, params);
    }

    private void executeUpdateReservation(MiniModReservation reservation, Map<String, String> map) {
        // The callback uses the view stored in onCreate. A loading dialog shows while the request
        // runs, and a failure passes its message to the view.
        interactor.updateMiniMod(reservation, map, new OnStatusApiView<MiniModReservation>() {
            @Override
            public void resultSuccess(MiniModReservation miniModReservation) {
                // A success whose mini mod is null leaves the local copy unchanged. Copying into
                // the existing object, rather than replacing it, keeps every holder of this
                // reference looking at the saved values.
                if (miniModReservation.getMiniMod() != null) {
                    reservation.copy(miniModReservation.getMiniMod());
                    reservation.notifyChange();
                }
            }

            @Override
            public void showProgress() {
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
        });
    }

}
