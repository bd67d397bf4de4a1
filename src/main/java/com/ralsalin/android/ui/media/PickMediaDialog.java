/*
 * Bottom-sheet dialog offering camera, video and close buttons. Camera and video pass their type
 * constant to the ActionListener, and the dialog dismisses 200 ms later. Close notifies the
 * optional ActionListenerDismiss and dismisses. Listeners are attached by the static build methods
 * after the fragment is created through its builder.
 */
package com.ralsalin.android.ui.media;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogPickMediaBinding;
import com.ralsalin.android.ui.base.BaseBottomSheetDialogFragment;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@DataBound @EFragment(R.layout.dialog_pick_media)
public class PickMediaDialog extends BaseBottomSheetDialogFragment {
    /**
     * Values passed to onClickMedia to tell which button was tapped.
     */
    public static final int TYPE_CAMERA = 0;
    public static final int TYPE_VIDEO = 1;
    private ActionListener listener;
    private ActionListenerDismiss listenerDismiss;
    @BindingObject
    DialogPickMediaBinding binding;

    /**
     * listener may be null, in which case camera and video do nothing; close still dismisses.
     */
    public static PickMediaDialog build(@Nullable ActionListener listener) {
        PickMediaDialog dialog = PickMediaDialog_.builder().build();
        dialog.setListener(listener);
        return dialog;
    }

    public static PickMediaDialog build(@Nullable ActionListener listener, ActionListenerDismiss listenerDismiss) {
        PickMediaDialog dialog = PickMediaDialog_.builder().build();
        dialog.setListener(listener);
        dialog.setListenerDismiss(listenerDismiss);
        return dialog;
    }

    @AfterViews
    @Override
    public void afterView() {
        // do nothing.
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so back presses and outside touches do not dismiss it; only the buttons
        // do.
        setCancelable(false);
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Makes the host activity's status bar transparent on Lollipop and later, where
            // setStatusBarColor exists.
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // The layout is inflated again here and set as the dialog's content.
        View contentView = View.inflate(getContext(), R.layout.dialog_pick_media, null);
        dialog.setContentView(contentView);
    }

    @Click({R.id.btn_camera, R.id.btn_video, R.id.iv_close})
    void onGetMediaClicks(View view) {
        // Without a listener (none given, or lost on recreation) only close acts.
        if (listener == null && view.getId() != R.id.iv_close) return;
        switch (view.getId()) {
            case R.id.btn_camera:
                listener.onClickMedia(TYPE_CAMERA);
                break;

            case R.id.btn_video:
                listener.onClickMedia(TYPE_VIDEO);
                break;
            case R.id.iv_close:
                // Close calls the dismiss listener before dismissing.
                if (listenerDismiss != null) listenerDismiss.onDismiss();
                dismiss();
                break;
        }
        // Camera and video reach this line, and the dialog closes 200 ms after the listener is
        // called; close also posts this after having already dismissed.
        new Handler().postDelayed(this::dismiss, 200);

    }

    public PickMediaDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public PickMediaDialog setListenerDismiss(ActionListenerDismiss listenerDismiss) {
        this.listenerDismiss = listenerDismiss;
        return this;
    }

    public interface ActionListenerDismiss {
        void onDismiss();
    }

    public interface ActionListener {
        void onClickMedia(int type);
    }
}
