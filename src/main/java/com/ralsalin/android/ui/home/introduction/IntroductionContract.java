package com.ralsalin.android.ui.home.introduction;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Introduction;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 *
 */

public interface IntroductionContract {

    /**
     * View Layer.
     */
    interface View extends BaseActivityContract.View {

        /**
         * configure the views components.
         */
        void initUI();

        /**
         * load the images of the introductions
         * @param introductions introductions to show
         */
        void loadPager(List<Introduction> introductions);
    }

    /**
     * Presenter Layer.
     */
    interface Presenter extends BaseActivityContract.Presenter {

        /**
         * Initialize the parameters of the view, interactor and context.
         *
         * @param view     view
         * @param interactor interactor
         * @param context    context of the view stack
         */
        void onCreate(@NonNull final View view, @NonNull final Interactor interactor, @NonNull Context context);
    }

    /**
     * Interactor of Data to communicate with presenter and get introductions from the api.
     */
    interface Interactor extends BaseActivityContract.Interactor {

        /**
         * Get all the introduction from the api.
         * @param listener OnStatusApiView
         */
        void getIntroductions(final OnStatusApiView<Introduction> listener);
    }
}
