/*
 * Non-cancelable confirmation dialog for following or unfollowing everything. isFollowAll chooses
 * both the message and the phrase styled inside it. Since back and outside taps do nothing, the
 * dialog closes only through the close icon, which calls the listener's onDismiss, or the OK icon,
 * which calls onOkClick. stripHtml is a static helper that turns an HTML string into a Spanned
 * using the API-level-appropriate call.
 */
package com.ralsalin.android.ui.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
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
public class FollowMinimodConfirmDialog extends BaseDialogFragment {

    @BindingObject
    DialogSignleConfirmBinding binding;

    /**
     * Injected from the arguments, but afterView overwrites it before display.
     */
    @FragmentArg
    String title;

    /**
     * Selects the wording. true produces the unfollow-all message and phrase, and false the
     * follow-all ones.
     */
    @FragmentArg
    boolean isFollowAll;

    private ActionListener listener;

    public interface ActionListener {

        void onDismiss();

        void onOkClick();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // The width is the screen width minus the sdp_60 offset, and the height wraps the
            // content.
            int width = Utils.getWidth(context);
            getDialog().getWindow().setLayout(width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void afterView() {
        // Turns off back-button and outside-tap dismissal, so the listener always hears about
        // closing through one of the two icons.
        setCancelable(false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // The displayed text depends only on isFollowAll. For example, isFollowAll true gives
        // msg_click_unfollow_all with unfollow_all styled, and false gives msg_click_follow_all
        // with follow_all styled.
        title = (isFollowAll ? getString(R.string.msg_click_unfollow_all) : getString(R.string.msg_click_follow_all));
        String follow_all = isFollowAll ? getString(R.string.unfollow_all) : getString(R.string.follow_all);
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
            // follow_all is passed as the portion of the title to style, after the text has been
            // set.
            TextSpannableUtils.spannableSimple(binding.tvTitle, follow_all);
        }
    }

    public FollowMinimodConfirmDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @AfterInject
    void afterInject() {

    }

    @Click(R.id.iv_close)
    void onCloseClick() {
        // onDismiss fires before dismiss here, whereas onOkClick below dismisses first and then
        // notifies.
        if (listener != null) {
            listener.onDismiss();
        }
        dismiss();
    }

    @Click(R.id.iv_ok)
    void onOkClick() {
        dismiss();
        if (listener != null) {
            listener.onOkClick();
        }
    }

    /**
     * Returns null for null or empty input. From API 24 (N) it uses FROM_HTML_MODE_COMPACT, and
     * below that the single-argument fromHtml.
     */
    public static Spanned stripHtml(String html) {
        if (!TextUtils.isEmpty(html)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
            else
                return Html.fromHtml(html);
        }
        return null;
    }
}
