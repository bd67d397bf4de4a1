/*
 * Base for dialog fragments that implements the shared screen contract: finishing goes to the host
 * activity, onStart sizes the dialog window, and loading, alert, toast and popup requests go to
 * the shared DialogUtils, MyToast and PopupUtils helpers. Each of these helpers uses the context
 * saved in onAttach, so calls made before the fragment is attached receive a null context. Loading
 * dialogs, failure alerts and toasts first pass the shouldShowDialogOrToast gate, which subclasses
 * can override. Dismissing the loading dialog and showing popups bypass that gate.
 */
package com.ralsalin.android.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralsalin.android.R;
import com.ralsalin.android.utils.LogUtil;
import com.ralsalin.android.utils.Utils;
import com.ralsalin.android.widget.LoadingViewTransition;
import com.ralsalin.android.widget.MyToast;
import com.ralsalin.android.widget.dialog.DialogUtils;
import com.ralsalin.android.widget.dialog.PopupUtils;
import com.transitionseverywhere.TransitionManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;

@EFragment
public abstract class BaseDialogFragment extends DialogFragment implements BaseFragmentContract.View {

    /**
     * Taken from the runtime class, so log lines name the concrete subclass rather than this base.
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * Assigned in onAttach and null before that; every dialog, toast and popup helper below reads
     * it.
     */
    protected Context context;

    /**
     * AndroidAnnotations calls this once views are injected, and it hands off to afterView so
     * subclasses have a single hook.
     */
    @AfterViews
    protected void initViewBaseFragment() {
        afterView();
    }

    @CallSuper
    @Override
    public void finishScreen() {
        // Closes the whole host activity, not just this dialog.
        getActivity().finish();
    }

    @CallSuper
    @Override
    public void finishScreen(int resultCode) {
        // Sets the result with no data intent.
        finishScreen(resultCode, null);
    }


    @CallSuper
    @Override
    public void finishScreen(int resultCode, Intent intent) {
        // The result is set before finishing, so the caller receives it when the activity closes.
        getActivity().setResult(resultCode, intent);
        finishScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog, such as when the fragment is shown embedded, there is no window to size.
        if (getDialog() == null) {
            return;
        }
        // Screen width as reported by Utils.getWidth.
        int with = Utils.getWidth(context);

        // The width leaves a sdp_60 margin and the height wraps the content. For example, a 1080
        // px width with a 180 px dimension gives a 900 px wide window.
        getDialog().getWindow().setLayout(with - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background means only the layout's own background is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
            // A delayed transition animates the change to visible with LoadingViewTransition.
            TransitionManager.beginDelayedTransition(rootView, new LoadingViewTransition());
            progressView.setVisibility(View.VISIBLE);
        } else {
            // A missing view is logged rather than thrown, so screens without a progress wheel can
            // still call this.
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
            // Hiding is animated the same way as showing.
            TransitionManager.beginDelayedTransition(rootView, new LoadingViewTransition());
            progressView.setVisibility(View.GONE);
        } else {
            LogUtil.e(TAG, "rootView not exist - can't close loading view");
        }
    }

    @CallSuper
    @Override
    public void showLoadingDialog() {
        // Uses the default R.string.loading message.
        showLoadingDialog(R.string.loading);
    }

    @CallSuper
    @Override
    public void showLoadingDialog(@StringRes int msgRes) {
        if (!shouldShowDialogOrToast()) {
            return;
        }
        // The loading dialog belongs to the DialogUtils singleton, which is why
        // dismissLoadingDialog can close it without a reference.
        DialogUtils.getInstance().showLoadingDialog(context, msgRes);
    }

    @CallSuper
    @Override
    public void dismissLoadingDialog() {
        // Not gated, so a dialog can still be closed after shouldShowDialogOrToast starts
        // returning false.
        DialogUtils.getInstance().dismissLoadingDialog();
    }

    @CallSuper
    @Override
    public void showFailureDialog(int msgResId) {
        // The resource is resolved here; the alert has no title and no button callback.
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
        // Title and message are passed as resource ids.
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
        // The id is resolved first, so the toast still passes the gate in the string overload.
        toast(getString(msgRes));
    }

    @CallSuper
    @Override
    public void toast(@NonNull String msgStr) {
        if (!shouldShowDialogOrToast()) {
            return;
        }

        // Creates a new MyToast on each call.
        MyToast toast = new MyToast(context);
        toast.show(msgStr);
    }

    @CallSuper
    @Override
    public void popupSuccess(@NonNull String msg) {
        // The cast requires the context to be a BaseActivity and throws ClassCastException
        // otherwise. Popups are not gated.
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
        // Returns true by default; a subclass returns false to suppress gated dialogs and toasts.
        return true;
    }

}
