/*
 * Sends a coupon to the server as either a create or an update. newOrUpdateCoupon flattens the
 * coupon into a map of string form fields and adds the image as a multipart part when it is a
 * local file. It hands both to ShoppingSubscriptions, and the result comes back through the
 * OnStatusApiView. Each request's subscription joins the CompositeSubscription held in the
 * subscription field.
 */
package com.ralsalin.android.ui.coupons.details;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.dto.Coupon;
import com.ralsalin.android.modules.NetworkError;
import com.ralsalin.android.modules.SskApiServices;
import com.ralsalin.android.modules.subscription.ShoppingSubscriptions;
import com.ralsalin.android.services.api.OnApiListener;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseInteractor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CouponDetailsInteractor extends BaseInteractor implements CouponDetailsContract.Interactor {


  public CouponDetailsInteractor(SskApiServices sskApiServices) {
    this.context = RalsalinApp_.getInstance().getBaseContext();
    this.subscription = new CompositeSubscription();
    this.apiServices = sskApiServices;
  }

  @Override
  public void newOrUpdateCoupon(boolean isUpdate, boolean isNew, Coupon coupon, OnStatusApiView<Coupon> statusApiView) {
    // Progress is shown before the request is built, and both the success and the failure paths
    // below dismiss it.
    statusApiView.showProgress();
    HashMap<String, String> body = new HashMap<>();
    body.put("title", coupon.title);
    // A null description is sent as an empty string rather than left out.
    body.put("description", coupon.description != null ? coupon.description : "");
    // String.valueOf turns the numbers and the coupon type into text, because every form field is
    // a string.
    body.put("price", String.valueOf(coupon.price));
    body.put("coupn_type", String.valueOf(coupon.couponType));
    body.put("coupon_code", coupon.couponCode);
    body.put("minimum", String.valueOf(coupon.minimum));
    // A one-time coupon sends a limitation of 1; any other coupon sends 100.
    body.put("limitation", String.valueOf(coupon.isOneTimeUse ? "1" : "100"));
    body.put("valid_start", coupon.getValidStart() != null ? coupon.getValidStart() : null);
    body.put("valid_end", coupon.getValidEnd() != null ? coupon.getValidEnd() : null);

    // only a local file path is uploaded; an already hosted image url is left as is
    List<MultipartBody.Part> images = new ArrayList<>();
    // URLUtil.isValidUrl tells the two cases apart. A path such as /sdcard/coupon.jpg fails the
    // check and is uploaded, while an http or https link passes and is skipped.
    if (coupon.image != null && !TextUtils.isEmpty(coupon.image.getUrl()) && !URLUtil.isValidUrl(coupon.image.getUrl())) {
      File file = new File(coupon.getImage().getUrl());
      RequestBody fileExtraBody = RequestBody.create(
          MediaType.parse("multipart/form-data"), file);
      MultipartBody.Part filePart = MultipartBody.Part
          .createFormData("image", file.getName(), fileExtraBody);
      images.add(filePart);
    }
    // Update is checked first, so it wins when both flags are set.
    if (isUpdate) {
      // The update call also needs the coupon id, while the create call sends only the body and
      // the images.
      Subscription subscription = new ShoppingSubscriptions(apiServices).updateCoupon(coupon.id, body, images, new OnApiListener<Coupon>() {
        @Override
        public void onSuccess(Coupon result) {
          statusApiView.dismissProgress();
          statusApiView.resultSuccess(result);
        }

        @Override
        public void onFailure(NetworkError e) {
          // On failure, the app-level message from NetworkError is passed on to the view.
          statusApiView.dismissProgress();
          statusApiView.onFailure(e.getAppErrorMessage());
        }
      });
      // The request is kept in the shared CompositeSubscription so it can be cancelled together
      // with the interactor's other requests.
      this.subscription.add(subscription);

    } else if (isNew) {
      Subscription subscription = new ShoppingSubscriptions(apiServices).newCoupon(body, images, new OnApiListener<Coupon>() {
        @Override
        public void onSuccess(Coupon result) {
          statusApiView.dismissProgress();
          statusApiView.resultSuccess(result);
        }

        @Override
        public void onFailure(NetworkError e) {
          statusApiView.dismissProgress();
          statusApiView.onFailure(e.getAppErrorMessage());
        }
      });
      this.subscription.add(subscription);
    }
  }


}
