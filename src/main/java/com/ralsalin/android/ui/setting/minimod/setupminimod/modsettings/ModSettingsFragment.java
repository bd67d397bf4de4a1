/*
 * Hosts the category settings screen. After injection it registers on the default EventBus and
 * gets its interactor from the application component; once the view exists it creates a
 * ModSettingsPresenter and hands it the fragment arguments. initUI shows the categories through a
 * CategoriesUpdatingAdapter that uses the presenter as its row listener. Clicks and text edits go
 * to the presenter, and save is enabled only while the category name is non-empty. Updates reach
 * the parent through the optional callback set by setCallBack.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modsettings;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentModSettingsBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.setting.minimod.setupminimod.SetupMiniModContract;
import com.ralsalin.android.utils.KeyboardUtils;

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

@EFragment(R.layout.fragment_mod_settings)
@DataBound
public class ModSettingsFragment extends BaseFragment implements ModSettingsContract.View {

    @BindingObject
    FragmentModSettingsBinding binding;

    @Inject
    ModSettingsContract.Interactor interactor;

    @FragmentArg
    Category category;

    @FragmentArg
    int position;

    @FragmentArg
    MiniModReservation reservation;

    private ModSettingsContract.Presenter presenter;
    private CategoriesUpdatingAdapter adapter;

    /**
     * Stays null unless setCallBack is called, in which case onMiniModUpdated drops the update.
     */
    private SetupMiniModContract.CallBack callBack;

    @AfterInject
    void afterInject() {
        // Paired with unregister in onDestroy. EventBus register needs at least one @Subscribe
        // method, which onIntentEvent provides.
        EventBus.getDefault().register(this);
        // Fills the interactor, which must be set before afterView passes it to the presenter.
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        KeyboardUtils.setupKeyBoard(binding.rootView);
        presenter = new ModSettingsPresenter();
        presenter.onCreate(this, interactor, context, reservation, category, position, getChildFragmentManager());
    }

    @Override
    public void initUI(Category category, MiniModReservation reservation, List<Category> categories) {
        binding.setReservation(reservation);
        // The cast requires the presenter to implement ActionListener, or it throws
        // ClassCastException.
        adapter = new CategoriesUpdatingAdapter(categories, (CategoriesUpdatingAdapter.ActionListener) presenter);
        binding.rvCategories.setLayoutManager(new LinearLayoutManager(context));
        binding.rvCategories.setAdapter(adapter);
    }

    @Override
    public void notifyDataChange() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMiniModUpdated(MiniModReservation reservation) {
        if (callBack != null) {
            callBack.onUpdatedMod(reservation);
        }
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
    }

    @Click(R.id.btn_category)
    void onCreateCategory() {
        presenter.addNewCategory();
    }

    @Click(R.id.tv_save)
    void onSave() {
        presenter.onSaveClick();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntentEvent(Bus bus) {
    }

    @TextChange(R.id.et_category)
    void onEditCategory() {
        presenter.onTitleChanged(binding.etCategory.getText().toString());
        // The save button follows the field, e.g. clearing the text disables it and typing one
        // character enables it.
        binding.includeSaveMod.tvSave.setEnabled(!TextUtils.isEmpty(binding.etCategory.getText().toString()));
    }

    /**
     * Returns this so the call can be chained after building the fragment.
     */
    public ModSettingsFragment setCallBack(SetupMiniModContract.CallBack callBack) {
        this.callBack = callBack;
        return this;
    }
}
