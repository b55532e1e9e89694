/*
 * Runnable that hands image bytes to the fragment's OcrPhoneRecognizer through recognizePhone. It
 * passes the top position of the sc_view ScrollView as an offset. Results go to a
 * CabinetOcrCallback that carries the start time, the bytes and the text. If the thread is
 * interrupted, the fragment's countdown timer is cancelled and its ocrEnabled flag is set back to
 * true.
 */
package com.brivitro.explocker;

import android.os.CountDownTimer;
import android.widget.ScrollView;

import com.brivitro.explocker.module.cabinet.ui.CabinetMainFragment;

import me.yokeyword.fragmentation.SupportActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotTask implements Runnable {
    public final CabinetMainFragment fragment;
    public final byte[] bytes;
    public final String text;

    public ScreenshotTask(CabinetMainFragment cabinetMainFragment, byte[] bytes, String text) {
        this.fragment = cabinetMainFragment;
        this.bytes = bytes;
        this.text = text;
    }

    @Override
    public final void run() {
        CabinetMainFragment cabinetMainFragment = this.fragment;
        byte[] bytes = this.bytes;
        String text = this.text;
        Intrinsics.checkNotNullParameter(cabinetMainFragment, "this$0");
        Intrinsics.checkNotNullParameter(bytes, "$bytes");
        // The time is taken before the recognizer call and passed to the callback.
        long startTime = System.currentTimeMillis();
        try {
            if (false) {
                throw new InterruptedException();
            }
            OcrPhoneRecognizer ocrPhoneRecognizer = cabinetMainFragment.getInstance();
            // A recognizer that was never set makes this throw
            // UninitializedPropertyAccessException instead of continuing with null.
            if (ocrPhoneRecognizer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            SupportActivity activity = (SupportActivity) cabinetMainFragment.getActivity();
            // Throws if the fragment has no activity at this point.
            Intrinsics.checkNotNullExpressionValue(activity, "_mActivity");
            ocrPhoneRecognizer.recognizePhone(activity, bytes, ((ScrollView) cabinetMainFragment.findViewCached(R.id.sc_view)).getTop(), new CabinetOcrCallback(cabinetMainFragment, startTime, bytes, text));
        } catch (InterruptedException e) {
            e.printStackTrace();
            CountDownTimer countDownTimer = cabinetMainFragment.getCountDownTimer();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Resetting the flag to true lets a later recognition be started after this one was
            // cut short.
            cabinetMainFragment.ocrEnabled.set(Boolean.TRUE);
            // Catching InterruptedException clears the thread's interrupt status, so it is set
            // again here for code further up the thread.
            if (!Thread.currentThread().isInterrupted()) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
