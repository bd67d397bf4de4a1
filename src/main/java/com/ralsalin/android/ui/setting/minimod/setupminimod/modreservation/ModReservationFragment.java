/*
 * Shows the reservation settings screen: the slot count, the weekday hours list and the annual
 * close dates. It wires each widget event to the presenter. The interactor is injected and the
 * event bus is registered right after injection. The presenter is created once the views exist.
 * The presenter then calls initUI back to bind the reservation and fill the weekday list.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modreservation;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentModReservationBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.ModProfileWeekDayAdapter;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.widget.dialog.DialogHelper;

import java.util.List;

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

@EFragment(R.layout.fragment_mod_reservation)
@DataBound
public class ModReservationFragment extends BaseFragment implements ModReservationContract.View {
    /**
     * The category, position and reservation arrive as fragment arguments and are handed unchanged
     * to the presenter.
     */
    @FragmentArg Category category;
    @FragmentArg int position;
    @FragmentArg MiniModReservation reservation;
    @BindingObject FragmentModReservationBinding binding;
    @Inject ModReservationContract.Interactor interactor;
    private ModReservationContract.Presenter presenter;
    private MiniModInfoCallBack callBack;

    @AfterInject
    void afterInject() {
        // The registration here is matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The interactor must be filled in here, before afterView passes it to the presenter.
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        KeyboardUtils.setupKeyBoard(binding.rootView);
        presenter = new ModReservationPresenter();
        // onCreate is expected to call back into initUI with the reservation and its weekday rows.
        presenter.onCreate(this, interactor, context, reservation, category, position);
    }

    @Override
    public void initUI(Category category, MiniModReservation reservation, List<WeekDate> weekDates) {
        binding.setReservation(reservation);
        binding.setPresenter(presenter);
        binding.rvWeekDays.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The presenter is cast to the adapter's row callback, so it must also implement that
        // interface or this cast throws ClassCastException.
        binding.rvWeekDays.setAdapter(new ModProfileWeekDayAdapter(weekDates, (ModProfileWeekDayAdapter.WeekDayCallBack) presenter));
        if (reservation != null) {
            // Without a reservation, the slot field shows "0".
            binding.etModSlotAvailable.setText(String.valueOf(reservation.getAvailableTotal()));
        } else {
            binding.etModSlotAvailable.setText("0");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
    }

    @TextChange(R.id.et_mod_slot_available)
    void onAvailableSlotChanged() {
        // Runs on every change to the field and passes the raw text, which may be empty or not a
        // number.
        presenter.onUpdateSlotAvailable(binding.etModSlotAvailable.getText().toString());
    }

    @Click(R.id.tv_manually_days)
    void onManuallyDays() {
        // The picked dates go straight to the presenter from the dialog's callback.
        DialogHelper.showMultiDatePickerDialog(context, calendarList -> presenter.openOpenDatesAnnuallyPicked(calendarList));
    }

    @Click(R.id.tv_save)
    void onSave() {
        presenter.onSaveClick();
    }

    @Click(R.id.iv_close_annually)
    void onCloseAnnually() {
        presenter.onCloseAnnuallyShow(binding.tvManuallyDays.getText().toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntentEvent(Bus event) {

    }

    /**
     * Returns this fragment so the call can be chained after building it.
     */
    public ModReservationFragment setCallBack(MiniModInfoCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface MiniModInfoCallBack {
        void onMiniModInfoClick(int page, int position);
    }
}
