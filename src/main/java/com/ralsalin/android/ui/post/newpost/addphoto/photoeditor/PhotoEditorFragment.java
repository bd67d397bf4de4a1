/*
 * Shows one photo for editing, with a horizontal strip of filter thumbnails. Once the view is
 * bound, it registers on the event bus, creates a presenter and hands it the fragment arguments;
 * the presenter then calls back initUI. A bitmap loaded from a URL or a local file goes to the
 * presenter, which builds the thumbnails. Thumbnail taps and editor results come back through the
 * presenter, and updated photos go to the host listener given by setListener. A bus event that
 * matches this fragment's position can open the editor by itself.
 */
package com.ralsalin.android.ui.post.newpost.addphoto.photoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralsalin.android.R;
import com.ralsalin.android.bus.Bus;
import com.ralsalin.android.databinding.FragmentPhotoEditorBinding;
import com.ralsalin.android.dto.ItemPhoto;
import com.ralsalin.android.enums.PhotoType;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.editor.EditorPhotoActivity_;
import com.ralsalin.android.ui.post.newpost.addphoto.photoeditor.filterutils.ThumbnailItem;
import com.ralsalin.android.utils.CollectionUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@DataBound
@EFragment(R.layout.fragment_photo_editor)
public class PhotoEditorFragment extends BaseFragment implements PhotoEditorContract.View {

    /**
     * Index of this photo among the photos being posted; it is passed back to the listener and
     * compared with bus events.
     */
    @FragmentArg
    int position;

    @FragmentArg
    ItemPhoto itemPhoto;

    /**
     * When true, the open-update bus event at this position does not open the editor.
     */
    @FragmentArg
    boolean isUpdate;

    private ThumbnailsAdapter adapter;
    private PhotoEditorContract.Presenter presenter;

    /**
     * Pushed to the layout's edit-mode binding variable; onFilterClicked resets it to false.
     */
    private boolean isEdit;

    @BindingObject
    FragmentPhotoEditorBinding binding;

    /**
     * Stays null until setListener is called; while it is null, updated photos are not reported.
     */
    private PhotoEditorContract.ActionListener listener;

    static {
        // Loaded in a static block, so the native library is in place before any instance exists.
        System.loadLibrary("NativeImageProcessor");
    }

    @Override
    public void afterView() {
        // Registered here and unregistered in onDestroy, so events arrive only between view setup
        // and destruction.
        EventBus.getDefault().register(this);
        presenter = new PhotoEditorPresenter();
        // The presenter calls initUI straight away with the same photo, so binding must already be
        // set at this point.
        presenter.onCreate(this, context, itemPhoto, position);
    }

    @Override
    public void initUI(ItemPhoto itemPhoto) {
        onInitView(itemPhoto);
    }

    @UiThread
    void onInitView(ItemPhoto itemPhoto) {
        // Non-photo items are only displayed. No bitmap reaches the presenter, so no thumbnails
        // are built, and both spinners are hidden.
        if (itemPhoto.getPhotoType() != PhotoType.PHOTO) {
            Glide.with(this).asBitmap().load(itemPhoto.getPath()).into(binding.ivPhoto);
            binding.prLoading.setVisibility(View.GONE);
            binding.prLoadingFilter.setVisibility(View.GONE);
            return;
        }

        // 39 is the binding variable id of isEdit
        binding.setVariable(39, isEdit);
        binding.prLoading.setVisibility(View.VISIBLE);
        binding.prLoadingFilter.setVisibility(View.VISIBLE);
        // Glide loads network paths asynchronously. The filter spinner stays visible until the
        // presenter builds the thumbnails and notifyDataSetChanged hides it.
        if (URLUtil.isNetworkUrl(itemPhoto.getPath())) {
            Glide.with(context).asBitmap().load(itemPhoto.getPath()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable  Transition<? super Bitmap> transition) {
                    binding.ivPhoto.setImageBitmap(resource);
                    presenter.onLoadBitmap(resource);
                    binding.prLoading.setVisibility(View.GONE);
                }
            });
        } else {
            // Posted to the main thread, so compression still runs on the UI thread. On
            // IOException both spinners are hidden and the presenter gets no bitmap.
            new Handler().post(() -> {
                try {
                    Bitmap bitmap = new Compressor(context).compressToBitmap(new File(itemPhoto.getPath()));
                    binding.ivPhoto.setImageBitmap(bitmap);
                    presenter.onLoadBitmap(bitmap);
                    binding.prLoading.setVisibility(View.GONE);
                } catch (IOException e) {
                    e.printStackTrace();
                    binding.prLoading.setVisibility(View.GONE);
                    binding.prLoadingFilter.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onThumbnailClick(ThumbnailItem thumbnailItem, Bitmap bitmap, int position) {
        try {
            // The preview is drawn from a copy resized to 480. If resizing or filtering throws an
            // Exception, it tries again at 320.
            final Bitmap smallBitmap = ThumbnailItem.getResizedBitmap(bitmap, 480);
            binding.ivPhoto.setImageBitmap(thumbnailItem.getFilter() != null ? thumbnailItem.getFilter().processFilter(smallBitmap) : smallBitmap);
        } catch (Exception e) {
            final Bitmap smallBitmap = ThumbnailItem.getResizedBitmap(bitmap, 320);
            binding.ivPhoto.setImageBitmap(thumbnailItem.getFilter() != null ? thumbnailItem.getFilter().processFilter(smallBitmap) : smallBitmap);
        }
        // After 400 ms, the bitmap now shown in the image view is read back from its
        // BitmapDrawable and handed to the presenter to be saved.
        new Handler().postDelayed(() -> {
            presenter.onUpdatePhotoFilter(((BitmapDrawable) binding.ivPhoto.getDrawable()).getBitmap());
        }, 400L);
    }

    @Override
    public void notifyDataSetChanged(List<ThumbnailItem> thumbnailItems) {
        binding.prLoadingFilter.setVisibility(View.GONE);
        if (!CollectionUtils.isEmpty(thumbnailItems)) {
            // The first thumbnail, Normal as the presenter builds it, is marked selected, so the
            // unfiltered look starts out highlighted.
            thumbnailItems.get(0).setSelected(true);
        }
        // The presenter also serves as the adapter's click listener; this cast relies on
        // PhotoEditorPresenter implementing ThumbnailsAdapter.ActionListener.
        adapter = new ThumbnailsAdapter(thumbnailItems, (ThumbnailsAdapter.ActionListener) presenter);
        ((SimpleItemAnimator) binding.rvThumbnails.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvThumbnails.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvThumbnails.setHasFixedSize(true);
        binding.rvThumbnails.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemDataSetChanged(int position) {
        // Ignores refresh requests made before the thumbnail list has been built.
        if (adapter == null) return;
        adapter.notifyItemChanged(position);
    }

    @Click({R.id.tv_filter, R.id.iv_filter})
    void onFilterClicked() {
        isEdit = false;
        binding.setVariable(39, false);
    }

    @Click({R.id.tv_edit, R.id.iv_edit})
    void onEditClicked() {
        // Does nothing until the image view holds a bitmap, for example while a network photo is
        // still loading.
        if (!(binding.ivPhoto.getDrawable() instanceof BitmapDrawable)) return;
        Bitmap bitmap = (((BitmapDrawable) binding.ivPhoto.getDrawable()).getBitmap());
        presenter.onOpenEditor(bitmap);
    }

    @Override
    public void onOpenEditorScreen(String path) {
        if (TextUtils.isEmpty(path)) return;
        // The result comes back through onActivityResult with request code RESULT_EDITOR.
        EditorPhotoActivity_.intent(this).path(path).startForResult(RESULT_EDITOR).withAnimation(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void onUpdatePhotoFilter(int position, ItemPhoto itemPhoto) {
        if (listener != null) {
            listener.onEditPhoto(itemPhoto, position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter checks the request code and, on success, reloads the UI with the edited
        // file.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns this, so the call can be chained after building the fragment.
     */
    public PhotoEditorFragment setListener(PhotoEditorContract.ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bus bus) {
        if (bus == null) return;
        // Only this key is handled. With several editor fragments alive, only the one whose
        // position equals bus.index reacts, and only when it is not in update mode.
        if (bus.key.equals("key_open_update_posting_photo")) {

            if (bus.index == position && !isUpdate) {
                // If no bitmap is showing when the 600 ms delay ends, onEditClicked returns
                // without opening the editor.
                new Handler().postDelayed(() -> {
                    onEditClicked();
                }, 600L);

            }
        }
    }
}
