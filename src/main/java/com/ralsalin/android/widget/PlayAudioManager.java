/*
 * Streams one message's audio URL through a new MediaPlayer on each playAudio call, preparing it
 * asynchronously. Once prepared, the player starts and a main-thread runnable reports the time
 * left as mm:ss each second while playback lasts. Completion and errors both go through finish(),
 * which releases the player and calls onFinish. killMediaPlayer removes the pending tick before
 * releasing the player.
 */
package com.ralsalin.android.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.ralsalin.android.dto.LastMessage;

import java.io.IOException;
import java.util.Locale;

/**
 * Plays the voice clip of one chat message and reports the time left each second.
 */
public class PlayAudioManager {

    private final Context context;
    private final LastMessage lastMessage;
    private final ActionAudioListener listener;
    /**
     * Uses the main looper, so listener.duration runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // The tick stops rescheduling itself once the player is gone or no longer playing.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // Clamped at zero in case the position runs past the reported duration.
                int left = Math.max(0, mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition());
                if (listener != null) {
                    listener.duration(format(left));
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    public PlayAudioManager(Context context, LastMessage lastMessage, ActionAudioListener listener) {
        this.context = context;
        this.lastMessage = lastMessage;
        this.listener = listener;
    }

    /**
     * Streams the message's clip; the time left is reported once it starts, and onFinish when it
     * ends or fails.
     */
    public void playAudio() throws IOException {
        // Any earlier player is released first, so a manager plays one clip at a time.
        killMediaPlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setDataSource(context, android.net.Uri.parse(lastMessage.getAudio().getUrl()));
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            handler.post(ticker);
        });
        mediaPlayer.setOnCompletionListener(mp -> finish());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            finish();
            // Returning true marks the error as handled, so the player does not also call the
            // completion listener, and onFinish runs once.
            return true;
        });
        mediaPlayer.prepareAsync();
    }

    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public LastMessage getLastMessage() {
        return lastMessage;
    }

    /**
     * Stops and releases the player.
     */
    public void killMediaPlayer() {
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
                mediaPlayer.release();
            } catch (Exception ignored) {
                // already released
            }
            mediaPlayer = null;
        }
    }

    private void finish() {
        killMediaPlayer();
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * Rounds up to whole seconds. For example, 61,001 ms becomes 62 s and is shown as "01:02",
     * while 0 gives "00:00".
     */
    private static String format(int millis) {
        int seconds = (millis + 999) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public interface ActionAudioListener {
        void duration(String duration);

        void onFinish();
    }
}
