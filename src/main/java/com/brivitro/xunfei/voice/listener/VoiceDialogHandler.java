/*
 * Lets result receivers close the dialog; IflytekHandler also cancels recognition.
 */
package com.brivitro.xunfei.voice.listener;

public interface VoiceDialogHandler {
    void dismiss();
}
