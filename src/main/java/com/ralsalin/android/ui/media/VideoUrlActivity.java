/*
 * Plays the video at the url extra in a full-screen, immersive screen with standard media
 * controls. A loading view is shown as playback starts and hidden once the player is prepared or
 * finishes. After preparation, the onEverySecond runnable drives rangeSeekBar in whole seconds and
 * reschedules itself each second while the video is playing.
 */
package com.ralsalin.android.ui.media;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.MediaController;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityVideoUrlBinding;
import com.ralsalin.android.ui.base.BaseActivity;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_video_url)
public class VideoUrlActivity extends BaseActivity {

    @Extra
    String url;

    @BindingObject
    ActivityVideoUrlBinding binding;

    @Override
    public void afterView() {
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        Window window = getWindow();
        // These flags let content run under the navigation bar, and sticky immersive mode brings
        // hidden bars back only briefly after a swipe.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        window.getDecorView().setSystemUiVisibility(flags);

        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        }

        binding.videoView.setVideoPath(url);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(mediaController);
        binding.videoView.start();

        showLoadingView();

        binding.rangeSeekBar.setProgress(0);

        binding.videoView.setOnPreparedListener(mp -> {
            // The seek bar counts in seconds, so a 95,500 ms video gives a max of 95.
            binding.rangeSeekBar.setMax(mp.getDuration() / 1000);
            binding.rangeSeekBar.postDelayed(onEverySecond, 10);
            dismissLoadingView();
        });

        binding.videoView.setOnCompletionListener(mp -> dismissLoadingView());
    }

    private Runnable onEverySecond = new Runnable() {

        @Override
        public void run() {
            if (binding.rangeSeekBar != null) {
                binding.rangeSeekBar.setProgress(binding.videoView.getCurrentPosition() / 1000);
            }

            // Because it reschedules only while playing, the loop ends once playback pauses or
            // completes.
            if (binding.videoView.isPlaying()) {
                binding.rangeSeekBar.postDelayed(onEverySecond, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        binding.videoView.stopPlayback();
        overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
    }
}
