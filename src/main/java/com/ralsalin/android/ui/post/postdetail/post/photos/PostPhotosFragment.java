/*
 * Shows one pager page for a post: either an image loaded through Glide or a muted video, with the
 * page height set from the avatar's scaled height. The avatar, position and post fields come from
 * fragment arguments. The presenter is set on the instance after building, so clicks reach it only
 * when it is present. Video playback goes through setVideo, which both view setup and the play
 * button use. Its prepared and completion listeners switch the progress wheel and the play icon on
 * and off.
 */
package com.ralsalin.android.ui.post.postdetail.post.photos;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ralsalin.android.R;
import com.ralsalin.android.databinding.PagePostPhotosBinding;
import com.ralsalin.android.dto.Avatar;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.Video;
import com.ralsalin.android.ui.base.BaseFragment;
import com.ralsalin.android.ui.post.postdetail.post.PostContract;
import com.ralsalin.android.widget.FullScreenVideoView;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;

@DataBound
@EFragment(R.layout.page_post_photos)
public class PostPhotosFragment extends BaseFragment {

    @BindingObject
    PagePostPhotosBinding binding;

    /**
     * Injected from the avatar argument; its isShowPlayView flag decides whether the page shows
     * the video frame or the photo frame.
     */
    @FragmentArg
    Avatar avatar;

    @FragmentArg
    int position;

    @FragmentArg
    Post post;

    private PostContract.Presenter presenter;

    @Override
    public void afterView() {
        // For a video page, setVideo runs before the play-icon visibility is set below. The icon
        // therefore stays visible until the player is prepared and its listener hides it.
        if (avatar.isShowPlayView()) {
            binding.flVideo.setVisibility(View.VISIBLE);
            binding.flVideo.getLayoutParams().height = avatar.getScaleHeight(context);
            setVideo(avatar.getVideo().getVideo(), binding.videoView);
        } else {
            binding.flPhoto.setVisibility(View.VISIBLE);
            // The progress wheel stays visible until the Glide listener hides it, on either
            // failure or success.
            binding.progressWheel.setVisibility(View.VISIBLE);
            binding.flPhoto.getLayoutParams().height = avatar.getScaleHeight(context);
            Glide.with(context)
                    .load(avatar.getImage().getUrl())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                            .dontTransform().error(R.drawable.ic_photo_error))
                    .listener(new RequestListener<Drawable>() {
                        // Returning false lets Glide go on and show the error drawable set in the
                        // request options.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            binding.progressWheel.setVisibility(View.GONE);
                            return false;
                        }

                        // The drawable is set here by hand. Returning false also lets Glide
                        // deliver it to the target with the cross-fade.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.progressWheel.setVisibility(View.GONE);
                            binding.ivPhoto.setImageDrawable(resource);
                            return false;
                        }
                    })
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivPhoto);
        }
        binding.ivPlayVideo.setVisibility(avatar.isShowPlayView() ? View.VISIBLE : View.GONE);
        binding.ivPhoto.setOnClickListener(v -> {
            // A fragment restored by the pager has no presenter set
            if (presenter != null) {
                presenter.onImageClicked(position);
            }
        });
    }

    /**
     * Returns this so the adapter can chain it after the builder's build(). The presenter is not
     * stored in the fragment arguments.
     */
    public PostPhotosFragment setPresenter(PostContract.Presenter presenter) {
        this.presenter = presenter;
        return this;
    }

    @Click(R.id.iv_expand_video)
    void onShowVideo() {
        if (presenter != null) {
            presenter.openVideoView();
        }
    }

    /**
     * Calling setVideo again stops the current playback and reloads the same URL, which restarts a
     * video that has finished.
     */
    @Click(R.id.iv_play_video)
    void onPlayVideo() {
        setVideo(avatar.getVideo().getVideo(), binding.videoView);
    }

    /**
     * A null video or an empty URL only hides the view. Otherwise the isPlaying flag picks start
     * or pause. Only the completion listener clears isPlaying, so after a run completes, the next
     * call starts playback.
     */
    public void setVideo(final Video video, @NonNull FullScreenVideoView videoView) {
        if (video == null || TextUtils.isEmpty(video.getUrl())) {
            videoView.setVisibility(View.GONE);
        } else {
            videoView.stopPlayback();
            videoView.setVideo(video.getUrl());
            if (!video.isPlaying()) {
                videoView.start();
            } else {
                videoView.pause();
            }
            videoView.setOnPreparedListener(player -> {
                player.setLooping(true);

            });
            // The wheel is shown and the play icon hidden until the prepared listener below runs.
            // That listener mutes the player, clears the finish flag and hides both views.
            binding.progressWheel.setVisibility(View.VISIBLE);
            binding.ivPlayVideo.setVisibility(View.GONE);
            videoView.setOnPreparedListener(player -> {
                player.setVolume(0, 0);
                video.setFinish(false);
                binding.progressWheel.setVisibility(View.GONE);
                binding.ivPlayVideo.setVisibility(View.GONE);
            });
            // On completion the play icon comes back, so onPlayVideo can restart playback.
            videoView.setOnCompletionListener(player -> {
                video.setPlaying(false);
                binding.progressWheel.setVisibility(View.GONE);
                binding.ivPlayVideo.setVisibility(View.VISIBLE);
            });
        }
    }
}
