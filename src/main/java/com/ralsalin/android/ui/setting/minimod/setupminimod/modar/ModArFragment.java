/*
 * Hosts the screen. It receives a category, a reservation and a position as fragment arguments and
 * gets its interactor injected from the application component. Once the view exists it creates a
 * ModArPresenter, which calls back initUI to hand the reservation and presenter to the data
 * binding. The save button forwards to the presenter. The fragment registers with the EventBus
 * after injection and unregisters in onDestroy.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modar;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentModArBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate;
import com.ralsalin.android.utils.KeyboardUtils;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@DataBound
@EFragment(R.layout.fragment_mod_ar)
public class ModArFragment extends BaseFragment implements ModArContract.View {

    @FragmentArg
    Category category;
    @FragmentArg
    MiniModReservation reservation;
    @FragmentArg
    int position;

    @Inject
    ModArContract.Interactor interactor;
    @BindingObject
    FragmentModArBinding binding;

    private ModArContract.Presenter presenter;

    @AfterInject
    void afterInject() {
        EventBus.getDefault().register(this);
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        KeyboardUtils.setupKeyBoard(binding.rootView);

        // A new presenter is built on each afterView call, so presenter state does not carry over
        // when the view is recreated.
        presenter = new ModArPresenter();
        presenter.onCreate(this, interactor, context, reservation, category, position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in afterInject, so the bus stops holding this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /*
     * Event Bus
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntentEvent(Bus event) {

    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
    }

    @Click(R.id.tv_save)
    void onSave() {
        presenter.onSaveClick();
    }

    @Override
    public void initUI(Category category, MiniModReservation reservation, List<WeekDate> weekdate) {
        binding.setReservation(reservation);
        // Exposes the reservation and presenter to the layout binding; the category and week dates
        // passed in are not used here.
        binding.setPresenter(presenter);
    }
}
