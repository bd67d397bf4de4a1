package com.ralsalin.android.ui.base;

import android.content.Intent;

/**
 * Fragment-level contracts layered on the matching BaseContract types.
 */
public interface BaseFragmentContract {
    interface View extends BaseContract.View {

        /**
         * trigger when want to back stack
         */
        void finishScreen();

        void finishScreen(int resultCode);

        /**
         * Implementations in this package set the activity result, then finish the host activity.
         */
        void finishScreen(int resultCode, Intent intent);

    }


    interface Presenter extends BaseContract.Presenter {

    }

    /**
     * Returning false leaves back navigation to the host.
     */
    interface BackHandler {
        /**
         * Handle backward navigation
         *
         * @return indicates whether the {@link BaseFragment} handles the backward navigation or not.
         */
        boolean onBackPressed();
    }
    interface Interactor extends BaseContract.Interactor {
    }

}
