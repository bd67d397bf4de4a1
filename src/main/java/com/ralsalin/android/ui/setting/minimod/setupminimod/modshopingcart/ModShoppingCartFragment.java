/*
 * Binds a reservation's shopping-cart settings (tax, two fee tiers, three tips) to a data-bound
 * layout and forwards each edit to a presenter. Once injection is done, the fragment registers on
 * EventBus and receives its interactor. Once the view exists, it creates the presenter, starts it
 * with the fragment arguments and sets input filters on the numeric fields. Text-change handlers
 * report each edit and unlock the next field in the chain. Save is left to the presenter.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modshopingcart;

import android.text.InputFilter;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentModShoppingCartBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.utils.InputFilterMinMax;
import com.ralsalin.android.utils.KeyboardUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.TextChange;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@DataBound
@EFragment(R.layout.fragment_mod_shopping_cart)
public class ModShoppingCartFragment extends BaseFragment implements ModShoppingCartContract.View {

    /**
     * Filled by the application component's inject call in afterInject, so it is set before
     * afterView passes it to the presenter.
     */
    @Inject
    ModShoppingCartContract.Interactor interactor;

    /**
     * These three values are read from the fragment's argument Bundle, under the keys category,
     * position and reservation.
     */
    @FragmentArg Category category;
    @FragmentArg int position;
    @FragmentArg MiniModReservation reservation;
    private MiniModInfoCallBack callBack;
    private ModShoppingCartContract.Presenter presenter;
    @BindingObject
    FragmentModShoppingCartBinding binding;

    /**
     * Registering here is paired with the unregister in onDestroy, so the subscription covers the
     * fragment's whole life.
     */
    @AfterInject
    void afterInject() {
        EventBus.getDefault().register(this);
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        KeyboardUtils.setupKeyBoard(binding.rootView);
        // A new presenter is built each time the view is set up, and onCreate must run before any
        // handler that uses it.
        presenter = new ModShoppingCartPresenter();
        presenter.onCreate(this, interactor, context, reservation, category, position);
        // Each tip, tax and fee field gets an InputFilterMinMax with bounds 0 and 100.
        binding.etTip1.setFilters(new InputFilter[]{new InputFilterMinMax(0.0F, 100.0F)});
        binding.etTip2.setFilters(new InputFilter[]{new InputFilterMinMax(0.0F, 100.0F)});
        binding.etTip3.setFilters(new InputFilter[]{new InputFilterMinMax(0.0F, 100.0F)});

        binding.etTax.setFilters(new InputFilter[]{new InputFilterMinMax(0.0F, 100.0F)});

        binding.etFee1.setFilters(new InputFilter[]{new InputFilterMinMax(0.0F, 100.0F)});
        binding.etFee2.setFilters(new InputFilter[]{new InputFilterMinMax(0.0F, 100.0F)});
    }

    @Override
    public void initUI(Category category, MiniModReservation minimod) {
        // Binding both the reservation and the presenter lets layout expressions read the values
        // and call the presenter's enable callbacks.
        binding.setReservation(minimod);
        binding.setPresenter(presenter);
    }

    @Click(R.id.tv_save) void onSave() {
        presenter.onSaveClick();
    }

    @TextChange(R.id.et_tax) void onTaxChanged() {
        String tax = binding.etTax.getText().toString();
        presenter.onTaxChanged(tax);
    }

    /**
     * The fee and price fields of the first tier both fire this handler, so either edit sends the
     * current pair.
     */
    @TextChange(value = {R.id.et_fee_1, R.id.et_price_1})
    void onFee1Changed() {
        String fee = binding.etFee1.getText().toString();
        String peice = binding.etPrice1.getText().toString();
        presenter.onUpdateFee1(fee, peice);
        // The second tier stays disabled until both first-tier fields hold text. For example, fee
        // "5" with an empty price keeps both second-tier fields disabled.
        binding.etFee2.setEnabled(!TextUtils.isEmpty(fee) && !TextUtils.isEmpty(peice));
        binding.etPrice2.setEnabled(!TextUtils.isEmpty(fee) && !TextUtils.isEmpty(peice));
    }

    @TextChange(value = {R.id.et_fee_2, R.id.et_price_2})
    void onFee2Changed() {
        String fee = binding.etFee2.getText().toString();
        String peice = binding.etPrice2.getText().toString();
        presenter.onUpdateFee2(fee, peice);
    }

    @TextChange(R.id.et_tip_1) void onTip1Changed() {
        // While the presenter has not been created yet, text changes here are ignored.
        if (presenter != null) {
            String tip = binding.etTip1.getText().toString();
            presenter.onUpdateTip(tip, 0);
            binding.etTip2.setEnabled(!TextUtils.isEmpty(tip));
            // Tip 3 is enabled only when tips 1 and 2 both hold text, so clearing tip 1 also locks
            // tip 3.
            binding.etTip3.setEnabled(!TextUtils.isEmpty(tip) && !TextUtils.isEmpty(binding.etTip2.getText().toString()));
        }
    }

    @TextChange(R.id.et_tip_2) void onTip2Changed() {
        if (presenter != null) {
            String tip = binding.etTip2.getText().toString();
            presenter.onUpdateTip(tip, 1);
            // Here tip 3 depends only on tip 2 having text, because tip 2 can only be edited once
            // tip 1 made it enabled.
            binding.etTip3.setEnabled(!TextUtils.isEmpty(tip));

        }
    }

    @TextChange(R.id.et_tip_3) void onTip3Changed() {
        if (presenter != null) {
            String tip = binding.etTip3.getText().toString();
            presenter.onUpdateTip(tip, 2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntentEvent(Bus event) {
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
    }

    /**
     * Returns the fragment itself so the setter can be chained after construction.
     */
    public ModShoppingCartFragment setCallBack(MiniModInfoCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface MiniModInfoCallBack {
        void onMiniModInfoClick(int slotPositione, int viewId);
    }
}
