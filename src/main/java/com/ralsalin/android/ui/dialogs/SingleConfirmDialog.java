/*
 * Shows an untitled confirmation dialog with a title string, part of which TextSpannableUtils can
 * emphasise, and reports OK and dismissal to an ActionListener. Both OK and close call dismiss,
 * and each dismissal passes through the onDismiss override. The listener therefore hears onDismiss
 * whether OK or close was tapped.
 */
package com.ralsalin.android.ui.dialogs;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogSignleConfirmBinding;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.TextSpannableUtils;
import com.ralsalin.android.utils.Utils;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.dialog_signle_confirm)
public class SingleConfirmDialog extends BaseDialogFragment {

    @BindingObject
    DialogSignleConfirmBinding binding;

    @FragmentArg
    String title, boldTitle;
    /**
     * Stays null unless setListener is called, and then OK and dismissal go unreported.
     */
    private ActionListener listener;

    @AfterInject
    void afterInject() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != getDialog()) {
            int width = Utils.getWidth(context);
            getDialog().getWindow().setLayout(width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60), ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void afterView() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // An empty or null title leaves the layout's own text. boldTitle is ignored when there is
        // no title, because it is applied to the title view.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
            if (!TextUtils.isEmpty(boldTitle)) {
                TextSpannableUtils.spannableSimple(binding.tvTitle, boldTitle);
            }
        }
    }

    public SingleConfirmDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for any dismissal of the dialog, not just the close button, so listener.onDismiss
        // also follows an OK tap.
        if (null != listener) {
            listener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Click(R.id.iv_close)
    void onCloseClick() {
        dismiss();
    }

    @Click(R.id.iv_ok)
    void onOkClick() {
        dismiss();
        if (null != listener)
            listener.onOkClick();
    }

    public interface ActionListener {
        void onOkClick();

        void onDismiss();
    }
}
