/*
 * Starts an audio recording once the record-permission result arrives. On grant, the callback
 * attaches the activity, duration and callback to the recorder, then prepares and starts its
 * MediaRecorder. It also launches a thread that turns each signalled amplitude sample into a
 * decibel level and, for limits above one second, arms a countdown that stops recording and sends
 * the encoded file through the bridge handler. On denial or a failed prepare, the recorder is
 * marked unprepared.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import com.brivitro.framework.webapp.bridge.bean.WebResponseBean;
import com.brivitro.framework.webapp.bridge.bean.response.SoundRecordBean;

import java.io.IOException;
import java.util.Objects;

public class RecordPermissionCallback implements PermissionHelper.PermissionCallback {
    public final Activity activity;
    public final RecordCallback callback;
    public final long duration;
    public final AudioRecorder recorder;

    public RecordPermissionCallback(AudioRecorder recorder, Activity activity, long duration, RecordCallback callback) {
        this.recorder = recorder;
        this.activity = activity;
        this.duration = duration;
        this.callback = callback;
    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            try {
                // If prepare throws an IOException, everything below is skipped and the recorder
                // is marked unprepared.
                AudioRecorder.attach(this.recorder, this.activity, this.duration, this.callback);
                this.recorder.mediaRecorder.prepare();
                this.recorder.mediaRecorder.start();
                // A sampling thread left from an earlier recording is interrupted and dropped, so
                // only one thread updates the amplitude.
                if (this.recorder.recordingThread != null) {
                    this.recorder.recordingThread.interrupt();
                    this.recorder.recordingThread = null;
                }
                this.recorder.recordingThread = new Thread(new Thread() {
                    @Override
                    public void run() {
                        AudioRecorder audioRecorder;
                        try {
                            // recording is set true only at the end of onPermissionResult, after
                            // this thread starts, so the delay lets that flag be set before the
                            // loop first checks it; an interrupt here ends the thread without
                            // touching the amplitude.
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                        while (true) {
                            audioRecorder = RecordPermissionCallback.this.recorder;
                            if (!audioRecorder.recording) {
                                break;
                            }
                            try {
                                synchronized (audioRecorder.lock) {
                                    // Each sample waits for a notify on the recorder's lock, so
                                    // the level changes only when other code signals it.
                                    RecordPermissionCallback.this.recorder.lock.wait();
                                }
                                AudioRecorder activeRecorder = RecordPermissionCallback.this.recorder;
                                MediaRecorder mediaRecorder = activeRecorder.mediaRecorder;
                                int i;
                                if (mediaRecorder == null || !activeRecorder.recording) {
                                    i = 0;
                                } else {
                                    double maxAmplitude = (double) mediaRecorder.getMaxAmplitude();
                                    // Example: a max amplitude of 1000 gives a ratio of 10 and 20
                                    // dB; 100 or less gives a ratio of at most 1 and stays at 0,
                                    // so the level is never negative.
                                    double ratio = maxAmplitude / 100.0;
                                    // level in decibels relative to an amplitude of 100
                                    double decibels = 0.0;
                                    if (ratio > 1.0) {
                                        decibels = 20.0 * Math.log10(ratio);
                                    }
                                    i = (int) decibels;
                                }
                                activeRecorder.amplitude = i;
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                // An interrupted wait records silence and ends this thread; the
                                // interrupting code has already replaced its reference.
                                RecordPermissionCallback.this.recorder.amplitude = 0;
                                return;
                            }
                        }
                        // Reached only once recording turns false; clears the recorder's thread
                        // reference.
                        audioRecorder.recordingThread = null;
                    }
                });
                this.recorder.recordingThread.start();
                // Limits of one second or less get no timer, so such recordings end only when
                // other code stops them.
                if (this.recorder.maxDuration > 1000) {
                    new CountDownTimer(this.recorder.maxDuration, 1000) {
                        @Override
                        public void onFinish() {
                            WebResponseBean responseBean;
                            AudioRecorder audioRecorder = RecordPermissionCallback.this.recorder;
                            // If recording already stopped before the timer ran out, nothing
                            // happens.
                            if (audioRecorder.recording) {
                                audioRecorder.stopping = true;
                                audioRecorder.stop();
                                Objects.requireNonNull((SoundRecordHandler) RecordPermissionCallback.this.recorder.mTempNumber);
                                // A reply is sent only while the current recorder is stopping; it
                                // carries the encoded output file and the elapsed time in whole
                                // seconds (4500 ms gives 4).
                                if (AudioRecorder.current.stopping) {
                                    responseBean = new WebResponseBean();
                                    SoundRecordBean recordBean = new SoundRecordBean();
                                    recordBean.setFile(Base64Decoder.encode(AudioRecorder.current.getOutputFile()));
                                    recordBean.setDuration(AudioRecorder.current.elapsedMillis / 1000);
                                    responseBean.success(recordBean);
                                    BaseBridgeHandler.handler.sendResult(responseBean.toString());
                                    // The bridge handler is cleared after one reply, so it is not
                                    // answered twice.
                                    BaseBridgeHandler.handler = null;
                                    AudioRecorder currentRecorder = AudioRecorder.current;
                                    // Persistent recorders have their output path and URL reset to
                                    // empty after the reply.
                                    if (currentRecorder.isPersistent()) {
                                        currentRecorder.outputPath = "";
                                        currentRecorder.outputUrl = "";
                                    }
                                }
                                RecordPermissionCallback.this.recorder.mTempNumber = null;
                                RecordPermissionCallback.this.recorder.stopping = false;
                                RecordPermissionCallback.this.recorder.prepared = false;
                            }
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                        }
                    }.start();
                }
                // startTime records the start in wall-clock milliseconds; prepared stays true
                // until the timer or a failure resets it.
                this.recorder.recording = true;
                this.recorder.startTime = System.currentTimeMillis();
                this.recorder.prepared = true;
            } catch (IOException e) {
                Log.e(this.recorder.tag, "prepare() failed");
                this.recorder.prepared = false;
            }
        } else {
            // On denial, a long toast asks the user to grant the permission, and nothing is
            // recorded.
            Toast.makeText(this.activity, String.format("请将相应的权限打开，否则不开启将无法录制音频"), 1).show();
            this.recorder.prepared = false;
        }
    }
}
