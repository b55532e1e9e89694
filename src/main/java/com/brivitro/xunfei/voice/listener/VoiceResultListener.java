/*
 * Receives each joined dictation result together with its handler, so the receiver can dismiss.
 */
package com.brivitro.xunfei.voice.listener;

public interface VoiceResultListener  {
    void onResult(VoiceDialogHandler handler, String value);
}
