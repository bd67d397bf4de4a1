package com.ralsalin.android.ui.setting.minimod.setupminimod;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.MiniModReservation;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

/**
 * MVP contract for the mini-mod setup screen, covering the view, presenter, interactor and the
 * callback used by tab pages.
 */
public interface SetupMiniModContract {
    interface View extends BaseActivityContract.View {
        /**
         * init ui setup mod
         *
         * @param miniModReservation {@link MiniModReservation}
         */
        void initUI(MiniModReservation miniModReservation);

        /**
         * init view pager setup mod with tab layout
         *
         * @param miniModReservation {@link MiniModReservation}
         */
        void onInitViewPager(MiniModReservation miniModReservation);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * execute presenter
         *
         * @param view        {@link View}
         * @param interactor  {@link Interactor}
         * @param context     {@link Context}
         * @param category    {@link Category}
         * @param position    {@link Integer}
         */
        void onCreate(@NonNull final View view,
                      @NonNull final Interactor interactor,
                      @NonNull final Context context,  Category category, int position);
    }

    /**
     * The listener receives showProgress before the request, and dismissProgress before either
     * resultSuccess or onFailure.
     */
    interface Interactor extends BaseActivityContract.Interactor {
        /**
         * execute api get reservation
         *
         * @param idCategory {@link String}
         *                   * id of category in request
         * @param onStatusApiView  {@link OnStatusApiView}
         *                         * response callback when api is requested
         */
        void getReservation(String idCategory, @NonNull final OnStatusApiView<MiniModReservation> onStatusApiView);
    }

    /**
     * Implemented by the presenter. Tab pages call it with an edited reservation, which is copied
     * into the shared instance and announced to the dashboard.
     */
    interface CallBack {
        void onUpdatedMod(MiniModReservation miniModReservation);
    }
}
