/*
 * Provides the Activity base behind the view contract: loading spinner, failure dialogs, toasts,
 * popups, finishing with results, status-bar styling, optional fullscreen and a double-tap guard.
 * AndroidAnnotations calls initViewBaseActivity once views are injected. That method styles the
 * status bar, runs the subclass afterView hook, then loads the logged user and sets up the
 * keyboard. Dialog and toast methods first ask shouldShowDialogOrToast; popups and dismissals skip
 * that check.
 */
package com.ralsalin.android.ui.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.utils.FullScreenHelper;
import com.ralsalin.android.utils.KeyboardUtils;
import com.ralsalin.android.utils.LogUtil;
import com.ralsalin.android.widget.LoadingViewTransition;
import com.ralsalin.android.widget.MyToast;
import com.ralsalin.android.widget.dialog.DialogUtils;
import com.ralsalin.android.widget.dialog.PopupUtils;
import com.transitionseverywhere.TransitionManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;

@EActivity
public abstract class BaseActivity extends AppCompatActivity implements BaseActivityContract.View {
    /**
     * Minimum gap, in milliseconds, that skipClicked needs between two clicks before it lets the
     * second one through.
     */
    private static final int MIN_DELAY_MS = 600;
    private long lastClickedTime;
    /**
     * Read on every focus change; while true, fullscreen is reapplied each time the window regains
     * focus.
     */
    protected boolean isFullScreenOnWindow;
    /**
     * Read only in initViewBaseActivity, so it must be true before views are injected to have any
     * effect.
     */
    protected boolean disableSetupKeyboard;
    protected final String TAG = getClass().getSimpleName();
    /**
     * Assigned only after afterView returns, so afterView still sees the previous value, which is
     * null on the first run.
     */
    protected User loggedUser;

    @DimensionPixelSizeRes(R.dimen.header_bar_height)
    protected int swipeProgressViewOffset;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Instance state is only saved below API 24.
        if (Build.VERSION.SDK_INT < 24) {
            super.onSaveInstanceState(outState);
        }
    }

    @AfterViews
    protected void initViewBaseActivity() {
        setStatusBarColor(R.color.white);
        afterView();

        loggedUser = AppUserHelper.getInstance().getUser(this);
        if (!disableSetupKeyboard) {
            KeyboardUtils.setupKeyBoard(this);
        }
    }

    @Override
    public void setActivityResult(int resultOk) {
        setResult(resultOk);
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void finishScreen(int resultCode) {
        // Passes null data, so every finish-with-result path ends in setResult and then finish.
        finishScreen(resultCode, null);
    }

    @Override
    public void finishScreen(int resultCode, Intent data) {
        setResult(resultCode, data);
        finishScreen();
    }

    @Override
    public void showLoadingView() {
        // Needs a view with id progress_wheel in the current layout; without one, only an error is
        // logged. The transition animates the visibility change across the whole window.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView().getRootView();
        View rlProgress = findViewById(R.id.progress_wheel);
        if (rootView != null && rlProgress != null) {
            TransitionManager.beginDelayedTransition(rootView, new LoadingViewTransition());
            rlProgress.setVisibility(View.VISIBLE);
        } else {
            LogUtil.e(TAG, "rootView not exist - can't show loading view");
        }
    }

    @Override
    public void dismissLoadingView() {
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView().getRootView();
        View rlProgress = findViewById(R.id.progress_wheel);
        if (rootView != null && rlProgress != null) {
            TransitionManager.beginDelayedTransition(rootView, new LoadingViewTransition());
            rlProgress.setVisibility(View.GONE);
        } else {
            LogUtil.e(TAG, "rootView not exist - can't close loading view");
        }
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog(R.string.loading);
    }

    @Override
    public void showLoadingDialog(@StringRes int messageId) {
        if (!shouldShowDialogOrToast()) {
            return;
        }
        DialogUtils.getInstance().showLoadingDialog(this, messageId);
    }

    @Override
    public void dismissLoadingDialog() {
        DialogUtils.getInstance().dismissLoadingDialog();
    }

    @Override
    public void showFailureDialog(int messageId) {
        // Both single-message overloads resolve to the String variant with no title and no
        // callback, so they share its shouldShowDialogOrToast gate.
        showFailureDialog(null, getString(messageId), null);
    }

    @Override
    public void showFailureDialog(@NonNull String message) {
        showFailureDialog(null, message, null);
    }

    @Override
    public void showFailureDialog(int titleId, int messageId, MaterialDialog.SingleButtonCallback callback) {
        if (!shouldShowDialogOrToast()) {
            return;
        }
        DialogUtils.showAlert(this, titleId, messageId, callback);
    }

    @Override
    public void showFailureDialog(String title, @NonNull String message, MaterialDialog.SingleButtonCallback callback) {
        if (!shouldShowDialogOrToast()) {
            return;
        }
        DialogUtils.showAlert(this, title, message, callback);
    }

    @Override
    public void showServerFailureDialog() {
        showFailureDialog(getString(R.string.something_wrong));
    }

    @Override
    public void toast(int messageId) {
        toast(getString(messageId));
    }

    @Override
    public void toast(@NonNull String message) {
        if (!shouldShowDialogOrToast()) {
            return;
        }
        MyToast myToast = new MyToast(this);
        myToast.show(message);
    }

    @Override
    public void popup(@NonNull String message) {
        PopupUtils.showPopup(this, message);
    }

    @Override
    public void popupSuccess(@NonNull String message) {
        PopupUtils.showPopupSuccess(this, message);
    }

    @Override
    public void popupFailure(@NonNull String message) {
        PopupUtils.showPopupError(this, message);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (isFullScreenOnWindow) {
            FullScreenHelper.setFullScreenOnWindowFocusChanged(this, hasFocus);
        }
    }

    /**
     * Calls onWindowFocusChanged(true) at once so fullscreen takes effect without waiting for a
     * focus change. Passing false only stops later reapplication; it does not undo the current
     * state.
     */
    public void setFullScreenOnWindow(boolean fullScreenOnWindow) {
        isFullScreenOnWindow = fullScreenOnWindow;
        onWindowFocusChanged(true);
    }

    public void setDisableSetupKeyboard(boolean disableSetupKeyboard) {
        this.disableSetupKeyboard = disableSetupKeyboard;
    }

    @Override
    public boolean shouldShowDialogOrToast() {
        // Always true here; subclasses override it to suppress dialogs and toasts.
        return true;
    }

    /**
     * @param colorId color resource
     */
    public void setStatusBarColor(int colorId) {
        // Does nothing below Lollipop. On Marshmallow and up, white gets a light status bar so the
        // icons turn dark; any other color gets the immersive-sticky and layout-stable flags
        // instead. Each setSystemUiVisibility call replaces the existing flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (colorId != R.color.white) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View decor = window.getDecorView();
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View decor = window.getDecorView();
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
            window.setStatusBarColor(ContextCompat.getColor(this, colorId));
        }
    }

    /**
     * Stores the current time on every call, even a skipped one, and reports whether the gap since
     * the last call was under 600 ms. For example, clicks at 1000 and 1400 ms give 400 < 600, so
     * the second is skipped. A third click at 1900 ms measures from 1400 and is skipped too. The
     * first call compares against zero and so passes.
     */
    protected boolean skipClicked() {
        long lastClickedTime = this.lastClickedTime;
        this.lastClickedTime = System.currentTimeMillis();
        return this.lastClickedTime - lastClickedTime < MIN_DELAY_MS;
    }

}
