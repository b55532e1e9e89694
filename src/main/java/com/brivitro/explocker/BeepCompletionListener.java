package com.brivitro.explocker;

import android.media.MediaPlayer;

/**
 * The scan beep's player goes back to the start when the beep ends, ready for the next one.
 */
public final class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final BeepCompletionListener INSTANCE = new BeepCompletionListener();

    private BeepCompletionListener() {
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
    }
}
