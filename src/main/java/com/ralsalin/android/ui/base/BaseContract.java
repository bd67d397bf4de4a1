/*
 * Declares empty presenter and interactor markers, plus the view contract that the screen base
 * contracts extend for loading indicators, failure dialogs, toasts and popups.
 */
package com.ralsalin.android.ui.base;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;

public interface BaseContract {
    interface Presenter {
    }

    interface View {
        /**
         * Subclass hook that the bases call once their views are injected.
         */
        void afterView();

        void showLoadingDialog();

        void showLoadingDialog(@StringRes int contentId);

        void dismissLoadingDialog();

        void showFailureDialog(int messageId);

        void showFailureDialog(@NonNull String message);

        void showFailureDialog(int titleId, int messageId, MaterialDialog.SingleButtonCallback callback);

        void showFailureDialog(String title, @NonNull String message, MaterialDialog.SingleButtonCallback callback);

        void showServerFailureDialog();

        void showLoadingView();

        void dismissLoadingView();

        void toast(int messageId);

        void toast(@NonNull String message);

        void popup(@NonNull String message);

        void popupSuccess(@NonNull String message);

        void popupFailure(@NonNull String message);

        /**
         * The bases check this before showing a dialog or toast; returning false silences them.
         */
        boolean shouldShowDialogOrToast();
    }

    interface Interactor {
    }
}
