/*
 * Keeps one Coupon as the form's model. onCreate either adopts the coupon being edited or builds a
 * new one valid from today to tomorrow. Every later text, toggle, picker or gallery callback
 * writes straight into that object. The view binds to the same coupon, and notifyChange is called
 * only after toggles, date picks, photo picks and unparsable numbers. The startDate and endDate
 * calendars back the date pickers and become the coupon's validity strings whenever a date
 * changes; review validates the coupon and either shows the error or hands the coupon to the view.
 */
package com.ralsalin.android.ui.coupons.newupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.BaseModel;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;
import com.ralsalin.android.utils.DateUtils;
import com.ralsalin.android.widget.dialog.DialogHelper;

import java.util.Calendar;

public class NewCouponPresenter extends BaseFragmentPresenter implements NewCouponContract.Presenter {
    /**
     * Both start as now. For a new coupon, endDate becomes one day later, and picking a start date
     * moves the end to the day after it.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    private Coupon coupon;
    /**
     * True only when onCreate received an existing coupon; the flag is passed to the view with the
     * coupon.
     */
    private boolean isEditCoupon;

    private NewCouponContract.View view;
    private NewCouponContract.Interactor interactor;

    @Override
    public void onCreate(Context context, NewCouponContract.View view, NewCouponContract.Interactor interactor, Coupon coupon) {
        this.context = context;
        this.interactor = interactor;
        this.view = view;
        if (coupon != null) {
            this.coupon = coupon;
            this.isEditCoupon = true;
        } else {
            this.coupon = new Coupon();
            // Day plus one relies on Calendar's lenient rollover, so a start of 31 January gives
            // an end of 1 February.
            this.endDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH) + 1);
            this.coupon.setValidStart(DateUtils.toStringTime(startDate));
            this.coupon.setValidEnd(DateUtils.toStringTime(endDate));
        }

        view.initUI(this.coupon, isEditCoupon);
        // An edited coupon that has an image shows it at once; a new coupon has none yet.
        if (this.coupon.getImage() != null) {
            view.updateCouponPhoto(this.coupon.getImage().getUrl());
        }
        // Starts the interactor call; its progress callbacks drive the view's loading indicator.
        executeGetCoupon();
    }

    @Override
    public void onActivityResult(int request, int resultCode, Intent data) {
        // 100 is the request code NewCouponDialog uses to open the gallery; other codes, a cancel,
        // a null intent or an empty path change nothing.
        if (request == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String imagePath = data.getStringExtra("parcel_photo");
                if (!TextUtils.isEmpty(imagePath)) {
                    coupon.setImage(new Avatar());
                    coupon.getImage().setUrl(imagePath);
                    coupon.notifyChange();
                    view.updateCouponPhoto(imagePath);
                }
            }
        }
    }

    @Override
    public void onCheckedCouponType(int couponType) {
        coupon.setCouponType(couponType);
        coupon.notifyChange();
    }

    @Override
    public void onCheckedOneTimeUse() {
        // Flips the current flag, so each check event toggles it and two events leave it where it
        // started.
        coupon.setOneTimeUse(!coupon.isOneTimeUse);
        coupon.notifyChange();
    }

    @Override
    public void onTitleChanged(String title) {
        coupon.setTitle(title);
    }

    @Override
    public void onDescriptionChanged(String description) {
        coupon.setDescription(description);
    }

    @Override
    public void onPercentPriceChanged(String priceOrPercent, int couponType) {
        try {
            // Text from the field that does not match the coupon's type is dropped. With type 1,
            // the percent field sending 15 sets price 15, while text from the price field is
            // ignored. A successful parse skips notifyChange.
            if (coupon.getCouponType() == couponType) {
                int price = Integer.parseInt(priceOrPercent);
                coupon.setPrice(price);
            }
        } catch (NumberFormatException e) {
            coupon.setPrice(0);
            coupon.notifyChange();
        }
    }

    @Override
    public void onPriceMinimumChanged(String price) {
        try {
            int p = Integer.parseInt(price);
            coupon.setMinimum(p);
        } catch (NumberFormatException e) {
            coupon.setMinimum(0);
            coupon.notifyChange();
        }
    }

    @Override
    public void onCouponCodeChanged(String couponCode) {
        coupon.setCouponCode(couponCode);
    }

    @Override
    public void onStartDateValid() {
        // Picking a start date always moves the end date to the following day, discarding any end
        // date chosen earlier.
        DialogHelper.showStartDatePickerDialog(context, startDate, (view, year, monthOfYear, dayOfMonth) -> {
            startDate.set(year, monthOfYear, dayOfMonth);
            endDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH) + 1);
            coupon.setValidStart(DateUtils.toStringTime(startDate));
            coupon.setValidEnd(DateUtils.toStringTime(endDate));
            coupon.notifyChange();
        });
    }

    @Override
    public void onEndDateValid() {
        // Only the end date and its string change; the start date stays as chosen.
        DialogHelper.showEndDatePickerDialog(context, startDate, endDate, (view, year, monthOfYear, dayOfMonth) -> {
            endDate.set(year, monthOfYear, dayOfMonth);
            coupon.setValidEnd(DateUtils.toStringTime(endDate));
            coupon.notifyChange();
        });
    }

    @Override
    public void onReviewCoupon() {
        // validateData returns a message describing a problem; null or empty means the coupon can
        // go to review.
        String message = coupon.validateData();
        if (!TextUtils.isEmpty(message)) {
            view.showFailureDialog(message);
        } else {
            view.onReviewCoupon(coupon, isEditCoupon);
        }
    }

    private void executeGetCoupon() {
        // The callback forwards showProgress and dismissProgress to the view's loading view; a
        // successful result changes nothing.
        interactor.getCouponDetails(new OnStatusApiView<BaseModel>() {
            @Override
            public void showProgress() {
                NewCouponPresenter.this.view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                NewCouponPresenter.this.view.dismissLoadingView();
            }

            @Override
            public void resultSuccess(BaseModel data) {
            }
        });
    }
}
