/*
 * Runs the screen for a single business-owner minimod. onCreate builds an empty
 * MiniModReservation, seeds its map address from the parent category and binds it to the view. It
 * then fetches the full record by category id and copies it into that same object. The phone, map,
 * website and email actions reach the view only when the matching field is non-empty. Follow and
 * join share the isLoading flag, which the progress callbacks set and clear, so a tap is dropped
 * while a request is flagged as running. Follow flips its state before the request and flips it
 * back on failure.
 */
package com.ralsalin.android.ui.minimod.businessowner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.dto.Reservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentPresenter;

import org.json.JSONObject;

public class BusinessOwnerPresenter extends BaseFragmentPresenter implements BusinessOwnerContract.Presenter {

    private BusinessOwnerContract.Interactor interactor;
    private BusinessOwnerContract.View view;
    /**
     * The one object the view was bound to in onCreate; later data is copied into it rather than
     * replacing it, so the view's reference stays current.
     */
    private MiniModReservation miniModReservation;
    /**
     * Set by showProgress and cleared by dismissProgress of the follow and join callbacks; the
     * reservation fetch does not touch it.
     */
    private boolean isLoading;
    private Category parenCategory;

    @Override
    public void onCreate(@NonNull BusinessOwnerContract.View view, @NonNull Context context, Category category, Category parentCategory, BusinessOwnerContract.Interactor interactor) {
        this.context = context;
        this.interactor = interactor;
        miniModReservation = new MiniModReservation();
        parenCategory = parentCategory;
        // parentCategory must be non-null here, since its map address is read before anything else
        // uses it.
        miniModReservation.setMapAddress(parentCategory.getMapAddress());
        this.view = view;
        // The view is bound to the still-empty reservation before the fetch, so the fetched fields
        // appear later through notifyChange.
        view.initUI(miniModReservation, parenCategory);
        executeGetReservation(category);
    }

    @Override
    public void onPhone() {
        if (!TextUtils.isEmpty(miniModReservation.getPhoneNumber())) {
            view.onPhoneCall(miniModReservation);
        }
    }

    @Override
    public void onLocation() {
        if (!TextUtils.isEmpty(miniModReservation.getMapAddress())) {
            view.openGoogleMap(miniModReservation.getMapAddress(), miniModReservation.getLatitude(), miniModReservation.getLongitude());
        }
    }

    @Override
    public void onUrl() {
        if (!TextUtils.isEmpty(miniModReservation.getWebsite()))
            view.openWebsite(miniModReservation.getWebsite());
    }

    @Override
    public void onSendEmail() {
        if (!TextUtils.isEmpty(miniModReservation.getEmail())) {
            view.openSendEmail(miniModReservation.getEmail());
        }
    }

    @Override
    public void onShare() {
        // The share link is the fixed prefix with the minimod id appended, e.g. id 42 gives
        // ".../linkminimod/42".
        view.onShareAction(miniModReservation, miniModReservation.getTitle(), "https://share.minimods.example/linkminimod/" + miniModReservation.getId());
    }

    @Override
    public void onFollowMinimod() {
        executeFollowMinimod(miniModReservation);
    }

    @Override
    public void onJoinMinimod() {
        executeJoinMinimod(miniModReservation);
    }

    @Override
    public void onOpenQRCode() {
        view.openQrCodeScreen(miniModReservation.getQrCode());
    }

    private void executeGetReservation(Category category) {
        interactor.getReservation(category.getId(), new OnStatusApiView<MiniModReservation>() {
            @Override
            public void resultSuccess(MiniModReservation result) {
                // Copies into the existing instance instead of assigning result, keeping the
                // object handed to initUI valid.
                miniModReservation.copy(result.getMiniMod());
                // Guarantees a non-null nested Reservation after a successful load, even when the
                // server sent none.
                if (miniModReservation.getReservation() == null) {
                    miniModReservation.setReservation(new Reservation());
                }
                miniModReservation.notifyChange();
                // The parent category is notified as well, so views bound to it also refresh after
                // the load.
                parenCategory.notifyChange();
            }

            @Override
            public void showProgress() {
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                view.dismissLoadingView();
            }
        });
    }

    private void executeFollowMinimod(final MiniModReservation reservation) {
        // Drops the tap while an earlier follow or join is flagged as loading.
        if (isLoading) {
            return;
        }
        // Optimistic toggle: the UI shows the new state at once, and the interactor receives the
        // already-flipped flag.
        reservation.setFollowed(!reservation.isFollowed());
        reservation.notifyChange();
        interactor.followMinimod(reservation, new OnStatusApiView<String>() {
            @Override
            public void showProgress() {
                isLoading = true;
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
                view.dismissLoadingView();
            }

            @Override
            public void resultSuccess(String result) {
                view.updateReservation(reservation);
            }

            @Override
            public void onFailure(String errorMessage) {
                // On failure the same toggle runs again, restoring the state from before the tap.
                reservation.setFollowed(!reservation.isFollowed());
                reservation.notifyChange();
            }
        });
    }

    private void executeJoinMinimod(final MiniModReservation reservation) {
        if (isLoading) {
            return;
        }
        interactor.joinMinimod(reservation, new OnStatusApiView<String>() {
            @Override
            public void showProgress() {
                isLoading = true;
                view.showLoadingView();
            }

            @Override
            public void dismissProgress() {
                isLoading = false;
                view.dismissLoadingView();
            }

            @Override
            public void resultSuccess(String result) {
                view.joinMiniModSuccess();
            }

            @Override
            public void onFailure(String errorMessage) {
                // The error text is read as JSON with an "error" field; if parsing fails or the
                // field is missing, the exception is only printed and no toast is shown.
                try {
                    JSONObject object = new JSONObject(errorMessage);
                    String error = object.getString("error");
                    view.toast(error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
