/*
 * Adds setting a result and finishing to the shared view contract for activities; the presenter
 * and interactor add nothing.
 */
package com.ralsalin.android.ui.base;

import android.content.Intent;

public interface BaseActivityContract {
    interface Presenter extends BaseContract.Presenter {
    }

    interface View extends BaseContract.View {
        void setActivityResult(int resultOk);

        void finishScreen();

        void finishScreen(int resultCode);

        void finishScreen(int resultCode, Intent data);
    }

    interface Interactor extends BaseContract.Interactor {
    }
}
