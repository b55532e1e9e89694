package com.brivitro.explocker;

/**
 * Whether the web container's sound recording runs; the recorder is SoundRecorder.
 */
public final class RecordManager {
    public static final RecordManager INSTANCE = new RecordManager();

    public boolean recording;

    private RecordManager() {
    }

    public boolean isRecording() {
        recording = SoundRecorder.INSTANCE.recording;
        return recording;
    }

    public void stop() {
        SoundRecorder.INSTANCE.stop();
        recording = false;
    }
}
