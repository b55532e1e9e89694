/*
 * Callback that IflytekHandler invokes after dismissing a dialog that was showing.
 */
package com.brivitro.xunfei.voice.listener;

public interface OnVoiceDismissListener {
    void onDismiss();
}
