// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechRecognizer, a cloud speech recognizer. The
// platform's speech recognition does the work when the device has it; otherwise listening ends,
// as with silence, after the vad_bos time with an error.
package com.iflytek.cloud;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Each startListening cancels the previous session. It then either posts a no-service error after
 * vad_bos ms (5000 when unset or not a number) or runs the platform recognizer, using vad_eos ms
 * (default 1800) as the closing silence and the language with underscores made hyphens ("en_US"
 * gives "en-US", unset gives "zh-CN"). Domain and accent are stored but never read, unlike
 * iFlytek's recognizer, which uses them. A success gives the top hypothesis as one non-final
 * piece, then an empty last piece. Volume is clamped to 0–30 and carries no audio bytes.
 */
public class SpeechRecognizer {
    public static final int ERROR_NO_SERVICE = 20001;
    public static final int ERROR_PLATFORM = 20002;

    private final Context context;
    private final Map<String, String> parameters = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private android.speech.SpeechRecognizer platform;
    private RecognizerListener listener;
    private Runnable pendingError;

    private SpeechRecognizer(Context context) {
        this.context = context;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer(context);
        if (listener != null) {
            listener.onInit(0);
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startListening(RecognizerListener recognizerListener) {
        cancel();
        this.listener = recognizerListener;
        if (!android.speech.SpeechRecognizer.isRecognitionAvailable(context)) {
            final RecognizerListener target = recognizerListener;
            pendingError = new Runnable() {
                @Override
                public void run() {
                    pendingError = null;
                    target.onError(new SpeechError(ERROR_NO_SERVICE, "没有可用的语音识别服务"));
                }
            };
            handler.postDelayed(pendingError, intParameter(SpeechConstant.VAD_BOS, 5000));
            return 0;
        }
        platform = android.speech.SpeechRecognizer.createSpeechRecognizer(context);
        platform.setRecognitionListener(new PlatformListener(recognizerListener));
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageTag());
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, (long) intParameter(SpeechConstant.VAD_EOS, 1800));
        platform.startListening(intent);
        return 0;
    }

    public void stopListening() {
        if (platform != null) {
            platform.stopListening();
        }
    }

    public void cancel() {
        if (pendingError != null) {
            handler.removeCallbacks(pendingError);
            pendingError = null;
        }
        if (platform != null) {
            platform.cancel();
            platform.destroy();
            platform = null;
        }
        listener = null;
    }

    public boolean isListening() {
        return listener != null;
    }

    private String languageTag() {
        String language = parameters.get(SpeechConstant.LANGUAGE);
        return language == null ? "zh-CN" : language.replace('_', '-');
    }

    private int intParameter(String key, int fallback) {
        try {
            return Integer.parseInt(parameters.get(key));
        } catch (Exception e) {
            return fallback;
        }
    }

    /** The JSON of one result piece holding text as one word. */
    public static String toResultJson(String text, boolean last) {
        try {
            JSONObject word = new JSONObject().put("w", text);
            JSONObject ws = new JSONObject().put("cw", new JSONArray().put(word));
            return new JSONObject().put("ls", last).put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private final class PlatformListener implements RecognitionListener {
        private final RecognizerListener target;

        PlatformListener(RecognizerListener target) {
            this.target = target;
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
            target.onBeginOfSpeech();
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            target.onVolumeChanged(Math.max(0, Math.min(30, (int) rmsdB)), null);
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
            target.onEndOfSpeech();
        }

        @Override
        public void onError(int error) {
            listener = null;
            target.onError(new SpeechError(ERROR_PLATFORM + error, "语音识别失败"));
        }

        @Override
        public void onResults(Bundle results) {
            listener = null;
            ArrayList<String> texts = results.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION);
            String text = texts == null || texts.isEmpty() ? "" : texts.get(0);
            target.onResult(new RecognizerResult(toResultJson(text, false)), false);
            target.onResult(new RecognizerResult(toResultJson("", true)), true);
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
            target.onEvent(eventType, 0, 0, params);
        }
    }
}
