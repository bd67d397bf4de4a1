/*
 * Fragment showing the mod profile form for one reservation. It receives the reservation, category
 * and position as arguments and gets its interactor from the app's Dagger component. In afterView
 * it creates a ModProfilePresenter, which then drives it. Clicks, text edits and photo-picker
 * results go straight to the presenter. The presenter calls back to bind the form, show picked
 * file names, open photo menus and report a save, which is forwarded to the optional
 * SetupMiniModContract callback.
 */
package com.ralsalin.android.ui.setting.minimod.setupminimod.modprofile;

import android.content.Intent;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentModProfileBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.media.PhotoDetailActivity_;
import com.ralsalin.android.ui.media.getphotogallery.GetPhotoGalleryActivity_;
import com.ralsalin.android.ui.setting.minimod.setupminimod.SetupMiniModContract;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.ModProfileWeekDayAdapter;
import com.ralsalin.android.ui.setting.minimod.setupminimod.weekdaays.WeekDate;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.widget.dialog.DialogUtils;

import java.util.ArrayList;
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

@DataBound
@EFragment(R.layout.fragment_mod_profile)
public class ModProfileFragment extends BaseFragment implements ModProfileContract.View {
    @BindingObject
    FragmentModProfileBinding binding;

    @FragmentArg
    MiniModReservation reservation;

    @FragmentArg
    Category category;

    @FragmentArg
    int position;

    @Inject
    ModProfileContract.Interactor interactor;

    private ModProfileContract.Presenter presenter;
    private SetupMiniModContract.CallBack callBack;

    /**
     * Runs during onCreate, before any view exists. It registers with EventBus and has Dagger fill
     * the interactor field, which afterView needs when it builds the presenter.
     */
    @AfterInject
    void afterInject() {
        EventBus.getDefault().register(this);
        RalsalinApp_.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so the presenter can match RESULT_LOGO or RESULT_VERIFICATION
        // against the pickers started from the photo menus.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void afterView() {
        KeyboardUtils.setupKeyBoard(binding.rootView);
        // A new presenter is made each time the view is built, so state held for an earlier view
        // is not reused.
        presenter = new ModProfilePresenter();
        presenter.onCreate(this, interactor, context, reservation, category, position);
    }

    @Override
    public void initUI(Category category, MiniModReservation reservation, List<WeekDate> weekDates) {
        binding.setReservation(reservation);
        // These casts need the presenter to be a ModProfilePresenter that also implements
        // ModProfileWeekDayAdapter.WeekDayCallBack; otherwise they throw ClassCastException.
        binding.setPresenter((ModProfilePresenter) presenter);
        // A one-column vertical staggered grid shows the week days as a plain vertical list.
        binding.rvWeekDays.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rvWeekDays.setAdapter(new ModProfileWeekDayAdapter(weekDates, (ModProfileWeekDayAdapter.WeekDayCallBack) presenter));
    }

    @Override
    public void onPhotoVerification(String fileName, String path) {
        binding.tvUploadVerification.setText(fileName);
    }

    @Override
    public void onPhotoLogo(String fileName, String path) {
        binding.tvUploadLogo.setText(fileName);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy to match the registration made in afterInject during onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntentEvent(Bus event) {

    }

    @Override
    public void onUploadPhoto(MiniModReservation reservation) {
        List<String> stringList = new ArrayList<>();
        stringList.add(context.getString(R.string.change_logo_photo));
        // The view item is added only when the logo has a non-empty URL, so which == 1 can only be
        // chosen when that URL exists.
        if (reservation != null && reservation.getImage() != null && !TextUtils.isEmpty(reservation.getImage().getUrl()))
            stringList.add(context.getString(R.string.view_logo_photo));
        DialogUtils.buildMenu(context, null, stringList, (dialog, itemView, which, text) -> {
            // Index 0 picks a new photo, and the result comes back to onActivityResult with
            // RESULT_LOGO. Index 1 opens the current logo full screen.
            if (which == 0)
                GetPhotoGalleryActivity_.intent(this).withSelected(false).startForResult(RESULT_LOGO);
            else if (which == 1)
                PhotoDetailActivity_.intent(context).url(reservation.getImage().getUrl()).start();
        }, true).itemsColorRes(R.color.primary).show();
    }

    @Override
    public void onUploadVerification(MiniModReservation reservation) {
        List<String> stringList = new ArrayList<>();
        stringList.add(context.getString(R.string.change_mod_verification_photo));
        // Same rule as the logo menu: the view item at index 1 exists only when the verification
        // photo has a non-empty URL.
        if (reservation != null) {
            if (reservation.getAccountVerify() != null && !TextUtils.isEmpty(reservation.getAccountVerify().getUrl()))
                stringList.add(context.getString(R.string.view_mod_verification_photo));
        }
        DialogUtils.buildMenu(context, null, stringList, (dialog, itemView, which, text) -> {
            if (which == 0)
                GetPhotoGalleryActivity_.intent(this).withSelected(false).startForResult(RESULT_VERIFICATION);
            else if (which == 1)
                PhotoDetailActivity_.intent(context).url(reservation.getAccountVerify().getUrl()).start();
        }, true).itemsColorRes(R.color.primary).show();
    }

    @Click(R.id.rl_upload_photo)
    void onUploadPhoto() {
        presenter.onUploadLogo();
    }

    @Click(R.id.rl_upload_acc_verification)
    void onUploadVerification() {
        presenter.onUploadVerification();
    }

    @Click(R.id.tv_save)
    void onSave() {
        presenter.onSaveClick();
    }

    @TextChange(R.id.tv_map_address)
    void onAddressChange() {
        presenter.onAddressChanged(binding.tvMapAddress.getText().toString());
    }

    @TextChange(R.id.et_city)
    void onCityChange() {
        presenter.onCityChanged(binding.etCity.getText().toString());
    }

    @TextChange(R.id.et_state)
    void onStateChange() {
        presenter.onStateChanged(binding.etState.getText().toString());
    }

    @TextChange(R.id.et_zip)
    void onZipCodeChange() {
        presenter.onZipCodeChanged(binding.etZip.getText().toString());
    }

    @TextChange(R.id.et_tel)
    void onEtTelChange() {
        presenter.onTelChanged(binding.etTel.getText().toString());
    }

    @TextChange(R.id.et_fax)
    void onEtFaxChange() {
        presenter.onFaxChanged(binding.etFax.getText().toString());
    }

    @TextChange(R.id.et_website)
    void onWebsiteChange() {
        presenter.onWebsiteChanged(binding.etWebsite.getText().toString());
    }

    @Override
    public void onUpdateLocalize() {
        super.onUpdateLocalize();
    }

    /**
     * Passes the saved reservation up when a callback is set, then puts both upload labels back to
     * their default texts so a picked file name is no longer shown.
     */
    @Override
    public void onMiniModUpdated(MiniModReservation response) {
        if (callBack != null)
            callBack.onUpdatedMod(response);
        binding.tvUploadLogo.setText(R.string.update_logo_mod);
        binding.tvUploadVerification.setText(R.string.upload_image);
    }

    /**
     * Returns this so it can be chained after the builder's build().
     */
    public ModProfileFragment setCallBack(SetupMiniModContract.CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

}
