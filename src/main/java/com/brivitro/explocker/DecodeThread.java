/*
 * A thread that prepares its own Looper and creates a DecodeHandler on it with the format hints
 * and the notifiable callback. Other threads call getHandler, which blocks on a one-shot latch
 * until run has created the handler, so the thread must be started before getHandler is called or
 * the caller waits indefinitely.
 */
package com.brivitro.explocker;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The scanner's decode thread: a looper whose DecodeHandler decodes the frames CaptureHandler asks
 * for, looking only for decodeFormats. getHandler waits until the handler exists.
 */
public final class DecodeThread extends Thread {
    public final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    public final Notifiable notifiable;
    public final CountDownLatch handlerReady = new CountDownLatch(1);
    public Handler handler;

    public DecodeThread(Collection<BarcodeFormat> decodeFormats, Notifiable notifiable) {
        // Setting POSSIBLE_FORMATS makes the ZXing reader try only those barcode formats.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        this.notifiable = notifiable;
    }

    public Handler getHandler() {
        try {
            handlerReady.await();
        } catch (InterruptedException ignored) {
            // On interrupt the flag is restored and the handler is returned as it stands, which
            // may still be null.
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        // The Looper must exist before the handler is created, since the handler binds to this
        // thread's looper.
        Looper.prepare();
        handler = new DecodeHandler(hints, notifiable);
        // Counting down after the assignment makes the handler visible to threads released from
        // await; loop then blocks this thread, handling messages.
        handlerReady.countDown();
        Looper.loop();
    }
}
