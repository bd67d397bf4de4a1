package com.ralsalin.android.ui.welcome.firstupdate;

import android.content.Intent;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.databinding.ActivityUpdateUserInfoBinding;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppConfigHelper;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.home.mainhome.HomeActivity_;
import com.ralsalin.android.ui.media.getphotogallery.GetPhotoGalleryActivity_;
import com.ralsalin.android.ui.user.getcity.GetCityActivity_;
import com.ralsalin.android.ui.welcome.tutorial.TutorialActivity_;
import com.ralsalin.android.utils.KeyboardUtils;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.ViewById;

/**
 * Shown once after sign-up or a first social/phone sign-in (user.isNew()): the new user sets a
 * photo, a name and a city. Generated subclass FirstUpdateUserActivity_ must be the one started.
 */
@DataBound
@EActivity(R.layout.activity_update_user_info)
public class FirstUpdateUserActivity extends BaseActivity implements FirstUpdateUserContract.View {

    /**
     * Request codes the presenter's onActivityResult reads: 100 returns a city, 101 a photo.
     */
    private static final int RESULT_CITY = 100;
    private static final int RESULT_PHOTO = 101;

    @BindingObject
    ActivityUpdateUserInfoBinding binding;

    @NotEmpty
    @ViewById(R.id.edt_update_user_name)
    EditText etName;

    @Inject
    FirstUpdateUserContract.Interactor interactor;

    private FirstUpdateUserContract.Presenter presenter;
    private Validator validator;

    /**
     * Runs from init_ before super.onCreate, so interactor is set before afterView hands it to the
     * presenter.
     */
    @AfterInject
    void afterInject() {
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        KeyboardUtils.setupKeyBoard(this);
        setStatusBarColor(R.color.white);
        binding.tvHeader.setText(R.string.setting_edit_profile);
        presenter = new FirstUpdateUserPresenter();
        presenter.onCreate(this, interactor, this);
    }

    @Override
    public void initUI(User user) {
        binding.setUser(user);
        binding.executePendingBindings();
        validator = new Validator(this);
        // The presenter is the validation listener, so it must implement
        // Validator.ValidationListener.
        validator.setValidationListener((Validator.ValidationListener) presenter);
        validator.validate();
    }

    @TextChange(R.id.edt_update_user_name)
    void onNameChanged() {
        if (validator != null) {
            validator.validate();
        }
    }

    @Click(R.id.iv_photo)
    void onPhotoClicked() {
        GetPhotoGalleryActivity_.intent(this).startForResult(RESULT_PHOTO);
    }

    @Click(R.id.ll_location)
    void onLocationClicked() {
        GetCityActivity_.intent(this).startForResult(RESULT_CITY);
    }

    /**
     * The name field holds the whole name; its first word goes as the first name and the rest as
     * the last name.
     */
    @Click(R.id.btn_done)
    void onDoneClicked() {
        String name = etName.getText().toString().trim();
        int space = name.indexOf(' ');
        presenter.updateUserInfo(space < 0 ? name : name.substring(0, space),
                space < 0 ? "" : name.substring(space + 1).trim());
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        openNextScreen();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void updatePhoto(String uri) {
        Glide.with(this).load(uri).into(binding.ivPhoto);
    }

    @Override
    public void updateConfirm(boolean enabled) {
        binding.btnDone.setEnabled(enabled);
    }

    @Override
    public void completedUpdate(User user) {
        AppUserHelper.getInstance().saveUser(this, user);
        openNextScreen();
    }

    /**
     * First launch goes through the tutorial, which then opens home; otherwise home opens
     * directly. Either way home gets fromFirstUpdate, which offers the contacts invitation.
     */
    private void openNextScreen() {
        if (AppConfigHelper.getInstance(this).isFirstTimeLaunched()) {
            TutorialActivity_.intent(this)
                    .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .start();
        } else {
            HomeActivity_.intent(this)
                    .fromFirstUpdate(true)
                    .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .start();
        }
        finishScreen();
    }
}
