/*
 * Shows a dialog with the QR code of a user, category, post or order, and can save the card as a
 * JPEG. The arguments arrive as fields; afterView sizes the card and fills it from the first
 * non-null one, and onStart stretches the window to the full screen with a transparent background.
 * Tapping save goes through QrCodeDialogPermissionsDispatcher, which reaches savePhoto only once
 * the storage write permission is held. savePhoto renders the card to a bitmap with
 * createBitmapFromLayout, and baseStoreImage writes it, registers it with the media scanner and
 * closes the dialog.
 */
package com.ralsalin.android.ui.media;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ralsalin.android.R;
import com.ralsalin.android.binding.BindingPhotoHelper;
import com.ralsalin.android.databinding.DialogQrCodeBinding;
import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.ui.base.BaseDialogFragment;
import com.ralsalin.android.utils.LogUtil;
import com.ralsalin.android.utils.MediaUtils;
import com.ralsalin.android.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@EFragment(R.layout.dialog_qr_code)
@RuntimePermissions
@DataBound
public class QrCodeDialog extends BaseDialogFragment {
    /**
     * Only one of these four is shown: afterView checks them in the order user, category, post,
     * invoice and ignores the rest.
     */
    @FragmentArg
    User user;
    @FragmentArg
    Category category;
    @FragmentArg
    Post post;
    @FragmentArg
    Order invoice;

    @BindingObject
    DialogQrCodeBinding binding;

    @Override
    public void afterView() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The card is as wide as the screen minus the sdp_60 dimension, e.g. 1080 px minus 180 px
        // gives 900 px; its height wraps the content.
        layoutParams.width = Utils.getWidth(context) - context.getResources().getDimensionPixelOffset(R.dimen.sdp_60);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        binding.rootView.setLayoutParams(layoutParams);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // When all four arguments are null the card keeps its layout defaults, and only the size
        // and the no-title request are applied.
        if (user != null) {
            BindingPhotoHelper.setQrCode(binding.ivQrCode, user.getQrcode());
            BindingPhotoHelper.setUserThumb(binding.ivUser, user);
            binding.tvDescription.setText(R.string.scan_user_qr_description);
            binding.ivUser.setVisibility(View.VISIBLE);
            binding.tvTitile.setText(user.getFullName());
            BindingPhotoHelper.setUserThumb(binding.ivUserMini, user);
            binding.ivUserMini.setVisibility(View.VISIBLE);
        } else if (category != null) {
            BindingPhotoHelper.setQrCode(binding.ivQrCode, category.getQrcode());
            BindingPhotoHelper.setCategoryThumb(binding.ivPost, category);
            binding.tvDescription.setText(R.string.scan_minimod_qr_description);
            binding.tvTitile.setText(category.getTitle(context));
            binding.ivPost.setVisibility(View.VISIBLE);
        } else if (post != null) {
            BindingPhotoHelper.setQrCode(binding.ivQrCode, post.getQrCode());
            BindingPhotoHelper.setPostThumb(binding.ivPost, post);
            binding.tvDescription.setText(R.string.scan_post_description);
            binding.tvTitile.setText(post.getTitle());
            binding.ivPost.setVisibility(View.VISIBLE);
        } else if (invoice != null) {
            // An order has no thumbnail, so the same fixed drawable goes into both image views.
            BindingPhotoHelper.setQrCode(binding.ivQrCode, invoice.getQrcode());
            binding.ivPost.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ssk));
            binding.ivUserMini.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ssk));
            binding.ivPost.setVisibility(View.VISIBLE);
            binding.ivUserMini.setVisibility(View.VISIBLE);
            binding.tvTitile.setText(invoice.getOrderNumber());
            binding.tvDescription.setText(R.string.scan_order_qr_description);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            // A full-screen, transparent window lets the area around the card receive taps, and
            // onDismissView turns those taps into closing the dialog.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Taps on both the card and the surrounding layout close the dialog.
     */
    @Click({R.id.root_view, R.id.rl_root})
    void onDismissView() {
        dismiss();
    }

    @Click(R.id.tv_save)
    void onSaveView() {
        // Goes through the dispatcher instead of calling savePhoto, so the write happens only with
        // the permission granted, possibly after the system prompt.
        QrCodeDialogPermissionsDispatcher.savePhotoWithPermissionCheck(this);
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void savePhoto() {
        baseStoreImage(context, createBitmapFromLayout(binding.rootView));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // QrCodeDialog_ forwards the result to the dispatcher, so a grant continues into savePhoto.
    }

    private Bitmap createBitmapFromLayout(LinearLayout view) {
        // UNSPECIFIED with size 0 lets the card measure at its natural size, independent of the
        // screen it is shown on.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        // The bitmap is as wide as the measured card and twice its measured height plus 100 px
        // tall. A 900 by 600 card yields 900 by 1300 pixels, about 4.7 MB at 4 bytes per ARGB_8888
        // pixel.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight() * 2 + 100);
        Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight() * 2 + 100,
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Undoing the scroll offset draws the content from its top-left corner instead of from the
        // scrolled position.
        c.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(c);
        return b;
    }

    private void baseStoreImage(Context context, Bitmap imageData) {
        File pictureFileDir = MediaUtils.getOutputMediaDCIMFile(context);
        // Any file already at the returned path is removed first, so the new JPEG replaces it.
        if (pictureFileDir.exists()) pictureFileDir.delete();

        try {
            try (FileOutputStream outputStream = new FileOutputStream(pictureFileDir)) {
                // Quality 100 is the highest value the JPEG compressor accepts.
                imageData.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            }
            // Scanning makes the new file known to the media store so gallery apps can list it;
            // the callback only logs the path and the resulting URI.
            MediaScannerConnection.scanFile(context, new String[]{pictureFileDir.toString()}, null, (path, uri) -> {
                LogUtil.i("ExternalStorage", "Scanned " + path + ":");
                LogUtil.i("ExternalStorage", "-> uri=" + uri);
            });
            Toast.makeText(context, "Your QR has been saved", Toast.LENGTH_SHORT).show();
            dismiss();
        } catch (Exception e) {
            // On failure the stack trace is printed, a toast is shown and the dialog stays open.
            e.printStackTrace();
            Toast.makeText(context, "Your QR could not be saved", Toast.LENGTH_SHORT).show();
        }
    }
}
