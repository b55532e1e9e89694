/*
 * Prepares a MediaPlayer on the given source synchronously and starts it. Success is answered as
 * soon as playback begins, not when it ends.
 */
package com.brivitro.explocker;

import android.media.MediaPlayer;

import java.util.Map;

/**
 * playVoice: plays a sound file (a recording's file or an address).
 */
public class PlayVoiceHandler extends BaseBridgeHandler<Map<String, Object>, Object> {
    @Override
    public String getActionName() {
        return "playVoice";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        String file = text((Map<String, Object>) params, "file");
        MediaPlayer player = null;
        try {
            player = new MediaPlayer();
            player.setDataSource(file);
            // The end of playback releases the player, and no other reference to it is kept.
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
            callback.respond(response.onSuccess());
        } catch (Exception e) {
            // Any failure, from setting the source through start, releases a player that was
            // created and answers code 1003.
            if (player != null) {
                player.release();
            }
            callback.respond(response.onFail("1003", "播放失败"));
        }
    }
}
