/*
 * Dialog fragment offering two ways to add a video, embedding a link or uploading, each reported
 * through an optional ActionListener before the dialog closes; Cancel only closes it. It takes no
 * arguments and does no view setup of its own apart from sizing the window in onStart.
 */
package com.ralsalin.android.widget.dialog;

import android.view.WindowManager;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogInsertVideoBinding;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.Utils;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@DataBound
@EFragment(R.layout.dialog_insert_video)
public class InsertVideoDialog extends BaseDialogFragment {
    @BindingObject
    DialogInsertVideoBinding binding;

    private ActionListener listener;

    @Override
    public void afterView() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Width is the value from Utils.getWidth minus the sdp_60 dimension, height wraps
            // content; skipped when the fragment is not showing as a dialog.
            int width = Utils.getWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60);
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Click(R.id.tv_cancel)
    void onCancelClicked() {
        dismiss();
    }

    @Click(R.id.tv_emb_link)
    void onInsertEmbLinkClicked() {
        // The listener is optional; the dialog dismisses either way, so the chosen action runs
        // after it starts closing.
        if (listener != null) {
            listener.insertLink();
        }
        dismiss();
    }

    @Click(R.id.tv_upload)
    void onUploadClicked() {
        // Same pattern as the embed-link action: notify if a listener is set, then dismiss.
        if (listener != null) {
            listener.onUploadVideo();
        }
        dismiss();
    }

    public InsertVideoDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ActionListener {
        void insertLink();

        void onUploadVideo();
    }
}
