/*
 * Gives bottom-sheet dialog fragments the same loading, failure-dialog, toast and popup behaviour
 * as the activity base. It acts on the fragment's own view and on the host activity. onAttach
 * stores the host context that the dialog, toast and popup calls pass on, so those calls only work
 * while the fragment is attached. AndroidAnnotations calls initViewBaseFragment after view
 * injection to run the afterView hook.
 */
package com.ralsalin.android.ui.base;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralsalin.android.R;
import com.ralsalin.android.utils.LogUtil;
import com.ralsalin.android.widget.LoadingViewTransition;
import com.ralsalin.android.widget.MyToast;
import com.ralsalin.android.widget.dialog.DialogUtils;
import com.ralsalin.android.widget.dialog.PopupUtils;
import com.transitionseverywhere.TransitionManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;

@EFragment
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment implements BaseFragmentContract.View {
    protected final String TAG = getClass().getSimpleName();
    /**
     * Null until onAttach runs.
     */
    protected Context context;

    @AfterViews
    protected void initViewBaseFragment() {
        afterView();
    }

    @Override
    public void finishScreen() {
        // Finishes the whole hosting activity, not just this sheet; getActivity returns null once
        // the fragment is detached.
        getActivity().finish();
    }

    @Override
    public void finishScreen(int resultCode) {
        finishScreen(resultCode, null);
    }

    @Override
    public void finishScreen(int resultCode, Intent data) {
        getActivity().setResult(resultCode, data);
        finishScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void showLoadingView() {
        ViewGroup rootView = (ViewGroup) getView();
        // Searches only this fragment's view. If the view is not created yet or lacks
        // progress_wheel, only an error is logged.
        View rlProgress = rootView != null ? getView().findViewById(R.id.progress_wheel) : null;
        if (rlProgress != null) {
            TransitionManager.beginDelayedTransition(rootView, new LoadingViewTransition());
            rlProgress.setVisibility(View.VISIBLE);
        } else {
            LogUtil.e(TAG, "rootView not exist - can't close loading view");
        }
    }

    @Override
    public void dismissLoadingView() {
        ViewGroup rootView = (ViewGroup) getView();
        View rlProgress = rootView != null ? getView().findViewById(R.id.progress_wheel) : null;
        if (rlProgress != null) {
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
        DialogUtils.getInstance().showLoadingDialog(context, messageId);
    }

    @Override
    public void dismissLoadingDialog() {
        DialogUtils.getInstance().dismissLoadingDialog();
    }

    @Override
    public void showFailureDialog(int messageId) {
        // getString needs the fragment attached. Both single-message overloads then route through
        // the String variant with a null title and a null callback.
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
        DialogUtils.showAlert(context, titleId, messageId, callback);
    }

    @Override
    public void showFailureDialog(String title, @NonNull String message, MaterialDialog.SingleButtonCallback callback) {
        if (!shouldShowDialogOrToast()) {
            return;
        }
        DialogUtils.showAlert(context, title, message, callback);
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
        // MyToast receives the context stored in onAttach, so it is null before attachment.
        MyToast myToast = new MyToast(context);
        myToast.show(message);
    }

    @Override
    public void popupSuccess(@NonNull String message) {
        // Casts the host context to BaseActivity, so a sheet shown from any other activity type
        // throws ClassCastException here and in the other two popup methods.
        PopupUtils.showPopupSuccess((BaseActivity) context, message);
    }

    @Override
    public void popupFailure(@NonNull String message) {
        PopupUtils.showPopupError((BaseActivity) context, message);
    }

    @Override
    public void popup(@NonNull String message) {
        PopupUtils.showPopup((BaseActivity) context, message);
    }

    @Override
    public boolean shouldShowDialogOrToast() {
        // Subclasses override this to suppress dialogs and toasts; dismissals and popups ignore
        // it.
        return true;
    }

}
