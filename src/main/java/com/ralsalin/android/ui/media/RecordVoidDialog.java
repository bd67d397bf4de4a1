/*
 * Records a voice clip in a bottom sheet while the user keeps a finger on the record view. A press
 * prepares a MediaRecorder and schedules startRecording one second later. Releasing after
 * recording has begun stops the recorder, keeps the file and passes its path to the
 * ActionListener; sliding sideways beyond MIN_DISTANCE stops the recording and deletes the file.
 * handler and runnable carry the delayed start; mediaRecorder, fileName and isRecording hold the
 * current take; dismiss discards whatever is still running.
 */
package com.ralsalin.android.ui.media;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.DialogRecordVoiceBinding;
import com.ralsalin.android.ui.base.BaseBottomSheetDialogFragment;
import com.ralsalin.android.utils.LogUtil;
import com.ralsalin.android.utils.MediaUtils;

import java.io.File;
import java.io.IOException;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_record_voice)
@DataBound
public class RecordVoidDialog extends BaseBottomSheetDialogFragment implements View.OnTouchListener {
    private MediaRecorder mediaRecorder;
    private String fileName = null;
    private boolean isRecording = false;
    @BindingObject
    DialogRecordVoiceBinding binding;

    private ActionListener listener;

    private Handler handler;
    private Runnable runnable;
    /**
     * Set once a sideways slide has cancelled the take, so further moves do not stop it again and
     * the release does not deliver a file; it is reset on each press and release.
     */
    private boolean isContinue = false;
    /**
     * Horizontal distance in pixels, compared with how far the touch X has moved from where the
     * press began.
     */
    static final int MIN_DISTANCE = 300;
    private float x1;

    private String TAG = RecordVoidDialog.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.SheetDialog);
    }

    @Override
    public void afterView() {
        binding.ivPlay.setOnTouchListener(this);

        handler = new Handler();
        // The same Runnable object is posted and removed, so removeCallbacks can cancel a start
        // that has not run yet.
        runnable = this::startRecording;
    }

    private void recordingStatus(boolean isRecording) {
        binding.chronometerTimer.setVisibility(isRecording ? View.VISIBLE : View.GONE);
        binding.tvGuideRelease.setVisibility(isRecording ? View.VISIBLE : View.INVISIBLE);
        binding.tvGuide.setVisibility(isRecording ? View.GONE : View.VISIBLE);
    }

    private void initializeMediaRecord() {
        // Each new recorder gets a new output path, so each take writes its own file.
        fileName = MediaUtils.getOutputMediaFile(getActivity(), 3).getAbsolutePath();
        mediaRecorder = new MediaRecorder();
        // MediaRecorder requires this order: audio source, then output format, then encoder and
        // output file. prepare is called later, in startRecording.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // 90000 ms caps a take at 90 seconds.
        mediaRecorder.setMaxDuration(90000);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(fileName);
    }

    private void stopRecording(boolean removeFile) {
        // Cancels any pending delayed start, then is a no-op unless a recording is running. The
        // recorder is released and nulled, so the next touch builds a new one with a new file.
        handler.removeCallbacks(runnable);
        if (mediaRecorder == null || !isRecording) return;

        try {
            isRecording = false;
            mediaRecorder.stop();
            mediaRecorder.release();
            mediaRecorder = null;
            binding.chronometerTimer.stop();
            recordingStatus(false);
            if (removeFile) {
                File file = new File(fileName);
                if (file.exists()) {
                    if (file.delete()) LogUtil.i(TAG, "Deleted :" + fileName);
                }
            }

            handler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
                if (new File(fileName).delete()) LogUtil.i(TAG, "Deleted :" + fileName);
                fileName = null;
            }
            binding.chronometerTimer.stop();
            recordingStatus(false);
        }
    }

    private void startRecording() {
        recordingStatus(true);
        try {
            // Nothing starts if there is no prepared recorder or one is already running.
            if (mediaRecorder == null || isRecording) return;

            isRecording = true;
            mediaRecorder.prepare();
            mediaRecorder.start();
            isRecording = true;
            binding.chronometerTimer.setBase(SystemClock.elapsedRealtime());
            binding.chronometerTimer.start();
            Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            if (v != null) v.vibrate(100);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            isRecording = false;
            recordingStatus(false);
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // If the release path has already stopped the recording and kept the file, this finds
        // isRecording false and deletes nothing; otherwise it discards the unfinished take.
        stopRecording(true);
        handler.removeCallbacks(runnable);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reuses a recorder left from a press whose recording never started. A new one is
                // made only after a stop has released the old one or a failure has cleared
                // fileName.
                if (mediaRecorder == null || TextUtils.isEmpty(fileName)) initializeMediaRecord();

                // A press shorter than a second ends before this fires, and the release branch
                // removes it, so no recording starts.
                handler.postDelayed(runnable, 1000);

                x1 = event.getX();
                isContinue = false;

                break;
            case MotionEvent.ACTION_MOVE:
                // Sliding far enough sideways cancels and discards the recording
                float abs = Math.abs(event.getX() - x1);
                if (abs > MIN_DISTANCE) {
                    if (!isContinue) {
                        stopRecording(true);
                        isContinue = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Delivers only a take that is running and was not cancelled by sliding; with no
                // listener set, the recording is not stopped here.
                if (listener != null && isRecording && !isContinue) {
                    stopRecording(false);
                    if (fileName != null) listener.onRecordingAudio(fileName);
                    dismiss();
                }

                handler.removeCallbacks(runnable);
                isContinue = false;
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
        }

        // Returning false leaves the event unconsumed by this listener.
        return false;
    }

    public RecordVoidDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ActionListener {
        void onRecordingAudio(String fileName);
    }
}
