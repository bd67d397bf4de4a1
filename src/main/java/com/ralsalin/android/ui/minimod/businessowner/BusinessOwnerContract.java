/*
 * Defines the roles for a dialog that shows one reservation: the View renders it and opens outside
 * screens, the Presenter takes the View's click events, and the Interactor makes the network calls
 * and reports back through OnStatusApiView listeners. ActionListener lets whatever opened the
 * dialog hear about reservation requests and updates. The Presenter needs onCreate, with its View,
 * Context, categories and Interactor, before any of its on* event methods are used.
 */
package com.ralsalin.android.ui.minimod.businessowner;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseFragmentContract;

public interface BusinessOwnerContract{

    /**
     * Results come back only through the listener passed in, never as return values, so callers
     * handle them asynchronously.
     */
    interface Interactor extends BaseFragmentContract.Interactor {

        void getReservation(String reservationId, OnStatusApiView<MiniModReservation> listener);

        void followMinimod(MiniModReservation modReservation, OnStatusApiView<String> listener);

        void joinMinimod(MiniModReservation modReservation, OnStatusApiView<String> listener);
    }

    interface Presenter extends BaseFragmentContract.Presenter {

        void onUrl();

        void onLocation();

        void onSendEmail();

        void onOpenQRCode();

        void onShare();

        void onPhone();

        void onFollowMinimod();

        void onJoinMinimod();

        /**
         * The dialog calls this from afterView, passing itself as the View and its fragment
         * arguments as the two categories.
         */
        void onCreate(@NonNull final View view,
                      @NonNull final Context context,
                      final Category category,
                      final Category parenCategory,
                      final Interactor interactor);
    }

    interface View extends BaseFragmentContract.View {
        int RESULT_ACTION_SHARE = 100;

        void openGoogleMap(String address, double lat, double lng);

        void openWebsite(String url);

        void openSendEmail(String email);

        void onShareAction(MiniModReservation modReservation, String businessName, String url);

        void joinMiniModSuccess();

        void openQrCodeScreen(Avatar avatar);

        void onPhoneCall(MiniModReservation modReservation);

        void initUI(MiniModReservation modReservation, Category category);

        void updateReservation(MiniModReservation modReservation);
    }

    /**
     * Implemented by the host; both callbacks are optional because the dialog null-checks the
     * listener before each use.
     */
    interface ActionListener {
        void onReservation(Category parenCategory);

        void onUpdateReservation(MiniModReservation modReservation);
    }
}
