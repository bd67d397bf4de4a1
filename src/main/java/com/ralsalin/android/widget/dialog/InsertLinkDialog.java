/*
 * Dialog fragment that collects a link, optionally with a title, and passes both to an
 * ActionListener when Insert is pressed. The hasTitle argument decides during view setup whether
 * the title field is visible, and the same flag is handed back with the texts so the receiver
 * knows whether a title was asked for. The window is resized on start.
 */
package com.ralsalin.android.widget.dialog;

import android.view.View;
import android.view.WindowManager;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogInsertLinkBinding;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.Utils;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.dialog_insert_link)
public class InsertLinkDialog extends BaseDialogFragment {
    @BindingObject
    DialogInsertLinkBinding binding;
    @FragmentArg
    boolean hasTitle;
    private ActionListener listener;

    @Override
    public void afterView() {
        // GONE removes the title field from layout, but it still exists and is read in
        // onInsertClicked.
        binding.etTitle.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Width is the value from Utils.getWidth minus the sdp_60 dimension, with height
            // wrapping content; skipped when the fragment is not showing as a dialog.
            int width = Utils.getWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60);
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Click(R.id.tv_cancel)
    void onCancelClicked() {
        dismiss();
    }

    @Click(R.id.tv_insert)
    void onInsertClicked() {
        if (listener != null) {
            // Both fields are read at click time; with hasTitle false the title text is whatever
            // the hidden field holds.
            listener.onInsert(binding.etTitle.getText().toString(), binding.etLink.getText().toString(), hasTitle);
        }
        // Closes the dialog whether or not a listener was set.
        dismiss();
    }

    public InsertLinkDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ActionListener {
        void onInsert(String title, String link, boolean hasTitle);
    }
}
