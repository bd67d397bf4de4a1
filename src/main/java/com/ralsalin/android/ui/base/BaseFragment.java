/*
 * Base for content fragments that implements the shared screen contract and runs afterView through
 * LazyFragment's deferred loading. onAttach captures the context, the host activity and the
 * logged-in user for subclasses. afterView runs either when views are initialised or the first
 * time the fragment becomes visible. onDestroyLazy runs on destroy only if loading happened.
 * Loading, failure alerts and toasts go through DialogUtils and MyToast, gated by
 * shouldShowDialogOrToast, and popups go through PopupUtils.
 */
package com.ralsalin.android.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralsalin.android.R;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.utils.LogUtil;
import com.ralsalin.android.widget.LoadingViewTransition;
import com.ralsalin.android.widget.MyToast;
import com.ralsalin.android.widget.dialog.DialogUtils;
import com.ralsalin.android.widget.dialog.PopupUtils;
import com.transitionseverywhere.TransitionManager;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;

@EFragment
public abstract class BaseFragment extends LazyFragment implements BaseFragmentContract.View {

    /**
     * AndroidAnnotations injects the header_bar_height dimension in pixels, for subclasses to
     * offset a swipe progress indicator below the header.
     */
    @DimensionPixelSizeRes(R.dimen.header_bar_height)
    protected int swipeProgressViewOffset;
    /**
     * Uses the runtime subclass name as the log tag.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected Context context;
    protected Activity activity;
    /**
     * Read once at attach time, so it holds whatever AppUserHelper returned then.
     */
    protected User loggedUser;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The user is loaded before subclasses run, because afterView can only run after attach.
        this.loggedUser = AppUserHelper.getInstance().getUser(context);
        this.activity = getActivity();
    }

    @Override
    protected void onLazyLoad() {
        // afterView runs from here, so with lazyLoad set it waits until the fragment is first
        // visible.
        afterView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isLoaded is false if afterView never ran, such as a lazy page never shown, so teardown
        // of what afterView set up is skipped.
        if (isLoaded) {
            onDestroyLazy();
        }
    }

    /**
     * Empty hook for cleanup that should mirror afterView; it is only called when loading
     * happened.
     */
    protected void onDestroyLazy() {

    }

    /**
     * Empty hook for subclasses to refresh their text; nothing in this class calls it.
     */
    public void onUpdateLocalize() {

    }

    @CallSuper
    @Override
    public void finishScreen() {
        // Finishes the host activity.
        getActivity().finish();
    }

    @CallSuper
    @Override
    public void finishScreen(int resultCode) {
        finishScreen(resultCode, null);
    }


    @CallSuper
    @Override
    public void finishScreen(int resultCode, Intent intent) {
        // The result is set before finishing so the caller receives it.
        getActivity().setResult(resultCode, intent);
        finishScreen();
    }

    @CallSuper
    @Override
    public void showLoadingView() {
        ViewGroup rootView = (ViewGroup) getView();
        View progressView = null;
        if (rootView != null) {
            // Returns null if the view hierarchy was not created or has no progress_wheel.
            progressView = getView().findViewById(R.id.progress_wheel);
        }
        if (progressView != null) {
            // Showing is animated with LoadingViewTransition, while dismissLoadingView hides the
            // view immediately.
            TransitionManager.beginDelayedTransition(rootView, new LoadingViewTransition());
            progressView.setVisibility(View.VISIBLE);
        } else {
            LogUtil.e(TAG, "rootView not exist - can't close loading view");
        }
    }

    @CallSuper
    @Override
    public void dismissLoadingView() {
        ViewGroup rootView = (ViewGroup) getView();
        View progressView = null;
        if (rootView != null) {
            progressView = getView().findViewById(R.id.progress_wheel);
        }
        if (progressView != null) {
            // Hiding happens without a transition.
            progressView.setVisibility(View.GONE);
        } else {
            LogUtil.e(TAG, "rootView not exist - can't close loading view");
        }
    }

    @CallSuper
    @Override
    public void showLoadingDialog() {
        showLoadingDialog(R.string.loading);
    }

    @CallSuper
    @Override
    public void showLoadingDialog(@StringRes int msgRes) {

        if (!shouldShowDialogOrToast()) {
            return;
        }

        // The shared DialogUtils singleton holds the dialog, so dismissLoadingDialog can close it.
        DialogUtils.getInstance().showLoadingDialog(context, msgRes);
    }

    @CallSuper
    @Override
    public void dismissLoadingDialog() {
        // Not gated, so an open loading dialog can always be closed.
        DialogUtils.getInstance().dismissLoadingDialog();
    }

    @CallSuper
    @Override
    public void showFailureDialog(int msgResId) {
        // Resolves the resource and shows it with no title and no callback.
        showFailureDialog(null, getString(msgResId), null);
    }

    @CallSuper
    @Override
    public void showFailureDialog(@NonNull String msgStr) {
        showFailureDialog(null, msgStr, null);
    }

    @CallSuper
    @Override
    public void showFailureDialog(int titleStr, int msgStr, MaterialDialog.SingleButtonCallback singleButtonCallback) {
        if (!shouldShowDialogOrToast()) {
            return;
        }
        DialogUtils.showAlert(context, titleStr, msgStr, singleButtonCallback);
    }

    @CallSuper
    @Override
    public void showFailureDialog(String titleStr, @NonNull String msgStr, MaterialDialog.SingleButtonCallback singleButtonCallback) {
        if (!shouldShowDialogOrToast()) {
            return;
        }
        DialogUtils.showAlert(context, titleStr, msgStr, singleButtonCallback);
    }

    @CallSuper
    @Override
    public void showServerFailureDialog() {
        // Shows a generic error text through the gated string overload.
        showFailureDialog(getString(R.string.something_wrong));
    }

    @CallSuper
    @Override
    public void toast(int msgRes) {
        toast(getString(msgRes));
    }

    @CallSuper
    @Override
    public void toast(@NonNull String msgStr) {
        if (!shouldShowDialogOrToast()) {
            return;
        }

        // Creates a new MyToast on each call, using the attached context.
        MyToast toast = new MyToast(context);
        toast.show(msgStr);
    }

    @CallSuper
    @Override
    public void popupSuccess(@NonNull String msg) {
        // The cast requires the host context to be a BaseActivity. Popups skip the
        // shouldShowDialogOrToast gate.
        PopupUtils.showPopupSuccess((BaseActivity) context, msg);
    }

    @CallSuper
    @Override
    public void popupFailure(@NonNull String errorMsg) {
        PopupUtils.showPopupError((BaseActivity) context, errorMsg);
    }

    @CallSuper
    @Override
    public void popup(@NonNull String msg) {
        PopupUtils.showPopup((BaseActivity) context, msg);
    }

    @Override
    public boolean shouldShowDialogOrToast() {
        // Returns true by default; override to silence gated dialogs and toasts.
        return true;
    }
}
