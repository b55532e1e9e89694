// Stand-in for Baidu face's com.baidu.idl.face.platform.utils.SoundPlayer: plays a short sound from
// the app's raw resources, one at a time.
package com.baidu.idl.face.platform.utils;

import android.content.Context;
import android.media.MediaPlayer;

public class SoundPlayer {
    private static MediaPlayer player;

    public static synchronized void play(Context context, int rawResId) {
        release();
        if (context == null) {
            return;
        }
        try {
            player = MediaPlayer.create(context, rawResId);
        } catch (Exception e) {
            player = null;
        }
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    release();
                }
            });
            player.start();
        }
    }

    public static synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
