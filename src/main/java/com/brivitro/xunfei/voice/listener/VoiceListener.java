/*
 * Single-method callback that receives a string value without any handler.
 */
package com.brivitro.xunfei.voice.listener;

public interface VoiceListener {
    void onResult(String value);
}
