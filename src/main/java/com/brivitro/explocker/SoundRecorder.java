package com.brivitro.explocker;

import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.brivitro.framework.webapp.bridge.bean.response.SoundRecordBean;

import java.io.File;

/**
 * The web container's sound recorder (startRecord / stopRecord): one recording at a time, into the
 * app's cache, stopped by the page or once its longest length (seconds, if the page gives one)
 * has passed.
 */
public final class SoundRecorder {
    public static final SoundRecorder INSTANCE = new SoundRecorder();

    /** What a recording reports: permission refused, or the recorder failed. */
    public interface Callback extends PermissionRequester.Callback {
        void onNotAllowed();

        void onFailed();

        @Override
        default void onDenied() {
            onNotAllowed();
        }

        @Override
        default void onGranted() {
        }
    }

    public boolean recording;
    /** The longest recording in milliseconds; 0 for no limit. */
    public long recordDuration;
    public long startTime;
    public File outputFile;
    private MediaRecorder mediaRecorder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoStop = this::stop;

    private SoundRecorder() {
    }

    public void start(Activity activity, long durationSeconds, Callback callback) {
        try {
            outputFile = new File(activity.getCacheDir(), "record_" + System.currentTimeMillis() + ".aac");
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            recording = true;
            startTime = System.currentTimeMillis();
            recordDuration = durationSeconds > 0 ? durationSeconds * 1000 : 0;
            if (recordDuration > 0) {
                handler.postDelayed(autoStop, recordDuration);
            }
        } catch (Exception e) {
            recording = false;
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            mediaRecorder = null;
            if (callback != null) {
                callback.onFailed();
            }
        }
    }

    /** Ends the recording; its file and length in whole seconds. */
    public SoundRecordBean stop() {
        handler.removeCallbacks(autoStop);
        SoundRecordBean bean = new SoundRecordBean();
        if (recording && mediaRecorder != null) {
            try {
                mediaRecorder.stop();
                bean.setFile(outputFile.getAbsolutePath());
                bean.setDuration((System.currentTimeMillis() - startTime) / 1000);
            } catch (RuntimeException e) {
                e.getMessage();
            }
            mediaRecorder.release();
        }
        mediaRecorder = null;
        recording = false;
        return bean;
    }
}
