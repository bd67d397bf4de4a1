/*
 * Shows and edits the logged-in user's profile. It loads the stored User into the views, lets the
 * user change name, city and birthday locally, and sends those changes to the server when Done is
 * pressed. An avatar change goes through a storage-permission check and a photo picker, and the
 * photo is uploaded at once. Email, phone and social linking happen in other activities; their
 * results either reload the stored user or refresh single labels. userLogged is the shared working
 * copy: edits change it, and each successful server response replaces it and redraws the views
 * through updateViews.
 */
package com.ralsalin.android.ui.setting.editprofile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp;
import com.ralsalin.android.binding.BindingAdapterHelper;
import com.ralsalin.android.di.subcribers.SubUpdateProfile;
import com.ralsalin.android.di.subcribers.SubUploadUserPhoto;
import com.ralsalin.android.dto.City;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.media.getphotogallery.GetPhotoGalleryActivity_;
import com.ralsalin.android.ui.setting.blockedusers.BlockedUsersActivity_;
import com.ralsalin.android.ui.setting.changepassword.ChangePasswordActivity_;
import com.ralsalin.android.ui.setting.linkemail.LinkEmailActivity_;
import com.ralsalin.android.ui.setting.linksocial.LinkSocialActivity_;
import com.ralsalin.android.ui.user.getcity.GetCityActivity_;
import com.ralsalin.android.ui.welcome.signinphone.SignInPhoneActivity_;
import com.ralsalin.android.utils.DateUtils;
import com.ralsalin.android.widget.dialog.DialogHelper;
import com.ralsalin.android.widget.dialog.DialogUtils;
import com.ralsalin.android.widget.dialog.PopupUtils;

import java.util.Date;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.ViewById;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@EActivity(R.layout.activity_edit_profile)
@RuntimePermissions
public class EditProfileActivity extends BaseActivity {

    /**
     * Request codes passed to startForResult, which onActivityResult switches on, so each must
     * stay distinct; the email and phone codes share one branch.
     */
    private static final int RESULT_GALLERY = 100;
    private static final int RESULT_CITY = 110;
    private static final int RESULT_LINK_EMAIL = 120;
    private static final int RESULT_LINK_PHONE = 130;
    private static final int RESULT_SOCIAL = 140;

    @ViewById(R.id.et_username)
    EditText etUsername;

    @ViewById(R.id.tv_address)
    TextView tvLocation;

    @ViewById(R.id.tv_birthday)
    TextView tvBirthday;

    @ViewById(R.id.tv_email)
    TextView tvEmail;

    @ViewById(R.id.tv_facebook)
    TextView tvFacebook;

    @ViewById(R.id.tv_phone)
    TextView tvPhone;

    @ViewById(R.id.tv_wechat)
    TextView tvWechat;

    @ViewById(R.id.iv_profile)
    ImageView ivProfile;

    @ViewById(R.id.rb_user)
    SimpleRatingBar rbOverallRating;

    @ViewById(R.id.tv_rated_profile)
    TextView tvRatedProfile;

    @ViewById(R.id.tv_userId)
    TextView tvUserId;

    @ViewById(R.id.btn_done)
    ImageView btnDone;

    @ViewById(R.id.btn_back)
    ImageView btnBack;

    @ViewById(R.id.tv_header)
    TextView tvHeader;

    @Inject
    SubUploadUserPhoto subUploadUserPhoto;

    @Inject
    SubUpdateProfile subUpdateProfile;

    /**
     * Working copy of the user; local edits are written here before Done sends it, and it is
     * replaced by the server's user after each successful update or upload.
     */
    private User userLogged;

    @AfterInject
    void afterInject() {
        // Runs before any view is bound, so subUploadUserPhoto and subUpdateProfile are set before
        // a click handler can build a presenter with them.
        RalsalinApp.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void afterView() {
        btnDone.setColorFilter(ContextCompat.getColor(this, R.color.text_primary));
        tvHeader.setText(R.string.personal_setting);
        // updateViews dereferences this without a null check, so a saved user must exist when the
        // screen opens.
        userLogged = AppUserHelper.getInstance().getUser(this);
        updateViews();
    }

    private void updateViews() {
        // Done starts disabled. Setting etUsername on the next line fires TextChange, which
        // compares against the same full name and keeps Done disabled.
        btnDone.setEnabled(false);
        etUsername.setText(userLogged.getFullName());
        tvUserId.setText(userLogged.getUserName());
        // Shows an empty label when there is no city or its localized name is empty.
        tvLocation.setText((userLogged.getCity() != null && !TextUtils.isEmpty(userLogged.getCity().getName(this)))
                ? userLogged.getCity().getName(this) : "");
        tvBirthday.setText(DateUtils.timeConvertBirthday(userLogged.getDob()));
        tvEmail.setText(userLogged.getEmail());
        tvPhone.setText(userLogged.getPhoneNumber());
        tvFacebook.setText(userLogged.getFbName());
        tvWechat.setText(userLogged.getWcName());
        rbOverallRating.setRating(userLogged.getOverallRating());
        BindingAdapterHelper.setOverallText(tvRatedProfile, userLogged);

        // A non-empty avatar URL is loaded with a placeholder while fetching and no_avatar on
        // error; otherwise no_avatar is shown directly.
        if (userLogged.getAvatar() != null && !TextUtils.isEmpty(userLogged.getAvatar().getUrl())) {
            Glide.with(this).load(userLogged.getAvatar().getUrl())
                    .error(R.drawable.no_avatar).placeholder(R.drawable.bg_pladeholder).into(ivProfile);
        } else {
            Glide.with(this).load(R.drawable.no_avatar).into(ivProfile);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EditProfileActivity_ forwards the result, so the dispatcher opens the gallery menu once
        // the storage permission is granted.
    }

    /**
     * Opens the avatar menu, and any menu action starts the gallery picker under RESULT_GALLERY.
     * Callers reach this through the subclass override, which sends the first call through the
     * permission check.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void requestCameraReadStoragePermission() {
        DialogHelper.showSettingsChangeAvatarPhotoMenu(this, (dialog, action) -> {
            GetPhotoGalleryActivity_.intent(EditProfileActivity.this).startForResult(RESULT_GALLERY);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_GALLERY:
                // A cancelled result, a missing intent or an empty photo string leaves the avatar
                // unchanged.
                if (resultCode == RESULT_OK && data != null) {
                    String photo = data.getStringExtra("parcel_photo");
                    if (!TextUtils.isEmpty(photo)) {
                        updatePhoto(photo);
                    }
                }
                break;
            case RESULT_CITY:
                if (resultCode == RESULT_OK && data != null) {
                    City city = data.getParcelableExtra("arg_city");
                    // Only a different city id marks the profile as changed. With current city id
                    // 5, picking id 5 does nothing; picking id 7 stores the city, updates the
                    // label and enables Done.
                    if (userLogged.getCity() == null || !city.getId().equals(userLogged.getCity().getId())) {
                        userLogged.setCity(city);
                        tvLocation.setText(city.getName(this));
                        btnDone.setEnabled(true);
                    }
                }
                break;
            case RESULT_LINK_EMAIL:
            case RESULT_LINK_PHONE:
                // The linking screen updates the stored user, so the whole user is reloaded and
                // redrawn whatever the result code; this also drops unsaved name, city or birthday
                // edits held in userLogged.
                userLogged = AppUserHelper.getInstance().getUser(this);
                updateViews();
                break;
            case RESULT_SOCIAL:
                // Only the two social labels are refreshed from the stored user; userLogged and
                // the other views keep their current values.
                tvFacebook.setText(AppUserHelper.getInstance().getUser(this).getFbName());
                tvWechat.setText(AppUserHelper.getInstance().getUser(this).getWcName());
                break;
            default:
                break;
        }
    }

    /**
     * Called on every text change in etUsername. Done is enabled only while the text differs from
     * the saved full name: with saved name Ann, typing Anna enables it and deleting back to Ann
     * disables it.
     */
    @TextChange(R.id.et_username)
    void TextChange() {
        String username = etUsername.getText().toString();
        if (!username.equals(userLogged.getFullName())) {
            btnDone.setEnabled(true);
        } else {
            btnDone.setEnabled(false);
        }
    }

    @Click(R.id.iv_profile)
    void onAvatarClicked() {
        // The subclass override of this method checks the storage permission before the menu
        // appears.
        requestCameraReadStoragePermission();
    }

    @Click(R.id.ll_password)
    void onPasswordClicked() {
        ChangePasswordActivity_.intent(this).start();
    }

    @Click(R.id.ll_location)
    void onLocationClicked() {
        GetCityActivity_.intent(EditProfileActivity.this).startForResult(RESULT_CITY);
    }

    @SuppressLint("SimpleDateFormat")
    @Click(R.id.ll_birthday)
    void onBirthdayClicked() {
        // The picker opens on the current birthday. If DateUtils.compareBirthDay returns true for
        // the picked date, a toast is shown and nothing changes. Otherwise the formatted date is
        // stored in userLogged and shown, and Done is enabled. Any exception from the date helpers
        // is printed, and the picked date is dropped.
        DialogHelper.showDatePickerDialog(EditProfileActivity.this, DateUtils.getBirthday(userLogged.getDob()),
                (dialog, year, month, dayOfMonth) -> {
                    try {
                        String stringDate;
                        Date date = DateUtils.getDatePickerDialog(year, month, dayOfMonth);
                        stringDate = DateUtils.getTimeBirthdayFormat(date);
                        if (DateUtils.compareBirthDay(date)) {
                            Toast.makeText(this, R.string.info_birthday_invalid, Toast.LENGTH_SHORT).show();
                        } else {
                            userLogged.setDob(stringDate);
                            tvBirthday.setText(stringDate);
                            btnDone.setEnabled(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    @Click(R.id.ll_email)
    void onEmailClicked() {
        LinkEmailActivity_.intent(EditProfileActivity.this).startForResult(RESULT_LINK_EMAIL);
    }

    @Click(R.id.ll_phone)
    void onPhoneClicked() {
        // Reuses the phone sign-in screen in link mode, not as the landing flow.
        SignInPhoneActivity_.intent(EditProfileActivity.this).isLanding(false).isLinkPhone(true).startForResult(RESULT_LINK_PHONE);
    }

    @Click(R.id.ll_wechat)
    void onWeChatClicked() {
        // Both social rows open the same linking screen, distinguished by isFacebook, and both
        // return under RESULT_SOCIAL.
        LinkSocialActivity_.intent(this).isFacebook(false).startForResult(RESULT_SOCIAL);
    }

    @Click(R.id.ll_facebook)
    void onFacebookClicked() {
        LinkSocialActivity_.intent(this).isFacebook(true).startForResult(RESULT_SOCIAL);
    }

    @Click(R.id.ll_block)
    void onBlockedUsersClicked() {
        BlockedUsersActivity_.intent(this).start();
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finish();
    }

    /**
     * Sends the whole of userLogged, which may already hold city and birthday edits, with its API
     * token through EditProfilePresenter. On success the returned user is saved, a popup is shown
     * and the views are redrawn, which disables Done again. On failure only an error popup
     * appears, and userLogged keeps the local edits.
     */
    @Click(R.id.btn_done)
    void onDoneClicked() {
        //update name
        userLogged.setFullName(etUsername.getText().toString());

        // update profile
        new EditProfilePresenter(subUpdateProfile, userLogged, userLogged.getApiToken(), new OnStatusApiView<User>() {
            @Override
            public void resultSuccess(User response) {
                // Saved before userLogged is replaced, so later reads from AppUserHelper see the
                // server's version.
                AppUserHelper.getInstance().saveUser(EditProfileActivity.this, response.getUser());
                PopupUtils.showPopupSuccess(EditProfileActivity.this, getString(R.string.update_success));
                userLogged = response.getUser();
                updateViews();
            }

            @Override
            public void onFailure(String text) {
                PopupUtils.showPopupError(EditProfileActivity.this, text);
            }
        }, false).updateProfile();
    }

    private void updatePhoto(String photo) {
        // The picked photo is shown before the upload finishes.
        Glide.with(this).load(photo).into(ivProfile);
        // The presenter drives the loading dialog through showProgress and dismissProgress around
        // the upload.
        new UploadUserPhotoPresenter(subUploadUserPhoto, photo, userLogged.getApiToken(), new OnStatusApiView<User>() {
            @Override
            public void showProgress() {
                DialogUtils.getInstance().showLoadingDialog(EditProfileActivity.this, getString(R.string.updating));
            }

            @Override
            public void dismissProgress() {
                DialogUtils.getInstance().dismissLoadingDialog();
            }

            @Override
            public void resultSuccess(User response) {
                AppUserHelper.getInstance().saveUser(EditProfileActivity.this, response.getUser());
                userLogged = response.getUser();
                updateViews();
            }

            @Override
            public void onFailure(String text) {
                PopupUtils.showPopupError(EditProfileActivity.this, text);
                // restore the previous avatar
                if (userLogged.getAvatar() != null) {
                    Glide.with(EditProfileActivity.this).load(userLogged.getAvatar().getUrl()).into(ivProfile);
                } else {
                    Glide.with(EditProfileActivity.this).load(R.drawable.no_avatar).into(ivProfile);
                }
            }
        }).posting();
    }
}
