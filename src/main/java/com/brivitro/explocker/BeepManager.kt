/*
 * Prepares a short beep player and fetches the vibrator service once, when the manager is built,
 * so later use needs no setup.
 */
package com.brivitro.explocker

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Vibrator
import android.util.Log
import java.io.IOException

class BeepManager(activity: Activity) {
    /**
     * Null when the beep resource could not be loaded, so callers must check it before playing.
     */
    val mediaPlayer: MediaPlayer?
    private var activity: Activity
    val vibrator: Vibrator

    init {
        mediaPlayer = buildMediaPlayer(activity)
        this.activity = activity
        vibrator = this.activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * Creates the beep MediaPlayer in advance.
     *
     * @return the MediaPlayer used for playing the beep sound, or null if it could not be prepared
     */
    private fun buildMediaPlayer(activity: Activity): MediaPlayer? {
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer.setOnCompletionListener(BeepCompletionListener.INSTANCE)
        // A raw resource is a slice of a larger file, so the offset and length below select just
        // the beep data.
        val file = activity.resources.openRawResourceFd(R.raw.beep)
        return try {
            mediaPlayer.setDataSource(file.fileDescriptor, file.startOffset, file.length)
            // MediaPlayer lets the caller close the descriptor once setDataSource returns.
            file.close()
            mediaPlayer.setVolume(0.1f, 0.1f)
            // Synchronous prepare, so the player is ready to start as soon as the constructor
            // finishes.
            mediaPlayer.prepare()
            mediaPlayer
        } catch (e: IOException) {
            Log.e(TAG, e.toString())
            null
        }
    }

    companion object {
        private val TAG = BeepManager::class.java.simpleName
    }
}
