/*
 * Watches the external image table of MediaStore and, on each change, queries the newest image by
 * date added. That image's path reaches the listener only if it was added within 10 seconds of now
 * and contains one of the keywords, compared case-insensitively. Keywords come from the adapter on
 * ScreenShotManager when it gives a non-null array, and otherwise from the built-in list. One
 * shared instance holds the application context and at most one observer: register replaces any
 * earlier observer, and stopListener removes it.
 */
package com.brivitro.framework.zmas.feedback.shot.content;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.brivitro.framework.zmas.feedback.shot.ScreenShotManager;
import com.brivitro.framework.zmas.feedback.shot.ShotKeyWordsAdapter;
import com.brivitro.framework.zmas.manager.ZMASManager;

import java.util.Locale;

/**
 * 监听媒体库中新增的图片：最新一张图片的路径含截屏关键字，且是刚刚（10 秒内）加入的，就当作截屏
 */
public class ShotContentObserver {

    /**
     * Each keyword is lowercased at compare time, so the case of this list does not matter.
     */
    private static final String[] KEY_WORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "截屏"};

    private static ShotContentObserver mInstance;
    private Context context;
    private ContentObserver observer;

    private ShotContentObserver() {
    }

    public static synchronized ShotContentObserver getInstance() {
        if (mInstance == null) {
            mInstance = new ShotContentObserver();
        }
        return mInstance;
    }

    public synchronized void register(Context context, OnShotContentObserverListener listener) {
        stopListener();
        // The application context keeps the long-lived observer from holding on to an activity.
        this.context = context.getApplicationContext();
        // Uses a main-looper handler, so onChange, the media query and the listener all run on the
        // main thread.
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                // Each change re-queries from scratch and remembers no earlier result, so several
                // notifications for one image within 10 seconds pass the same path again.
                String path = latestScreenShot();
                if (path == null) {
                    return;
                }
                try {
                    listener.onShotContentObserver(path);
                } catch (Throwable e) {
                    ZMASManager.logger.error("[ZMAS_Feedback]", "截屏媒体监听异常", e);
                }
            }
        };
        // With notifyForDescendants true, changes to individual image URIs under the table also
        // arrive.
        this.context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public synchronized void stopListener() {
        // Before the first register, context is null and nothing is unregistered.
        if (observer != null && context != null) {
            context.getContentResolver().unregisterContentObserver(observer);
        }
        observer = null;
    }

    private String latestScreenShot() {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String path = cursor.getString(0);
            long added = cursor.getLong(1);
            // DATE_ADDED is in seconds, hence the clock is divided by 1000. For example, added
            // 1000 with now at 1012000 ms gives |1012 - 1000| = 12 > 10, so the image is skipped.
            if (path == null || Math.abs(System.currentTimeMillis() / 1000 - added) > 10) {
                return null;
            }
            ShotKeyWordsAdapter adapter = ScreenShotManager.getInstance().getShotKeyWordsAdapter();
            // A non-null adapter array replaces the defaults entirely rather than adding to them.
            String[] keyWords = adapter != null && adapter.getKeyWords() != null ? adapter.getKeyWords() : KEY_WORDS;
            String lower = path.toLowerCase(Locale.ROOT);
            for (String keyWord : keyWords) {
                if (lower.contains(keyWord.toLowerCase(Locale.ROOT))) {
                    return path;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
