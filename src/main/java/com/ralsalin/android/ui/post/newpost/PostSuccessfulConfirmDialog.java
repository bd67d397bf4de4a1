/*
 * Dialog shown after a post succeeds, holding that post and three buttons (close, share, add
 * another), each of which tells an optional listener and then dismisses the dialog. It cannot be
 * cancelled, is sized from the screen width minus a fixed dimension, and has a transparent window
 * background so only the layout shows.
 */
package com.ralsalin.android.ui.post.newpost;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogPostSuccessfulBinding;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.Utils;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.dialog_post_successful)
public class PostSuccessfulConfirmDialog extends BaseDialogFragment {

    @FragmentArg
    Post post;
    @BindingObject
    DialogPostSuccessfulBinding binding;

    private ActionListener listener;

    @Override
    public void onStart() {
        super.onStart();
        // Without a dialog, for example when the fragment is embedded, there is no window to size.
        if (getDialog() == null)
            return;
        setCancelable(false);
        // Width is the screen width minus the sdp_60 pixel offset; height wraps the content.
        int width = Utils.getWidth(context);
        int dialogWidth = width - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60);
        getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    public void afterView() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Returns this so it can be chained after building the dialog.
     */
    public PostSuccessfulConfirmDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Click(R.id.iv_close)
    void onCloseClick(){
        if(listener!=null)
            listener.onDismiss();
        dismiss();
    }

    @Click(R.id.fl_share_post)
    void onSharePostClick(){
        if(listener!=null)
            listener.onSharePostClick(post);
        dismiss();
    }

    @Click(R.id.fl_add_another_post)
    void onAddAnotherPostPostClick(){
        if(listener!=null)
            listener.onAddNewPostPostClick();
        dismiss();
    }

    public interface ActionListener{
        void onDismiss();
        void onAddNewPostPostClick();

        void onSharePostClick(Post post);
    }
}
