// Stand-in for iFlytek MSC's com.iflytek.cloud.ui.RecognizerDialog: a dialog that listens while it
// shows, hands on what was recognized and closes after the last result.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

/**
 * Each show starts a new session on the dialog's own recognizer and changes the hint at end of
 * speech. Results pass to the listener, and the last one dismisses the dialog. An error only shows
 * its message and leaves the dialog open. Any dismissal cancels recognition.
 */
public class RecognizerDialog extends Dialog {
    private final SpeechRecognizer recognizer;
    private final TextView hint;
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
        hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        hint.setPadding(padding, padding, padding, padding);
        hint.setText("请说话...");
        setContentView(hint);
        setCanceledOnTouchOutside(true);
    }

    public void setParameter(String key, String value) {
        recognizer.setParameter(key, value);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        hint.setText("请说话...");
        recognizer.startListening(new RecognizerListener() {
            @Override
            public void onVolumeChanged(int volume, byte[] data) {
            }

            @Override
            public void onBeginOfSpeech() {
            }

            @Override
            public void onEndOfSpeech() {
                hint.setText("识别中...");
            }

            @Override
            public void onResult(RecognizerResult results, boolean isLast) {
                if (listener != null) {
                    listener.onResult(results, isLast);
                }
                if (isLast && isShowing()) {
                    dismiss();
                }
            }

            @Override
            public void onError(SpeechError error) {
                hint.setText(error.getMessage());
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }
        });
    }

    @Override
    public void dismiss() {
        recognizer.cancel();
        super.dismiss();
    }
}
