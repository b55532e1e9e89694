/*
 * Builder-style front for IflytekHandler. Setters store the consecutive flag, which defaults to
 * true, the dismiss listener and the result listener. The first show creates the handler from
 * those values, and later shows reuse it, so setters called after the first show do not reach it.
 * dismiss does nothing before the first show.
 */
package com.brivitro.xunfei.voice;

import android.content.Context;

import com.brivitro.xunfei.voice.controller.IflytekHandler;
import com.brivitro.xunfei.voice.listener.OnVoiceDismissListener;
import com.brivitro.xunfei.voice.listener.VoiceResultListener;

public class VoiceCommonDialog{

    private IflytekHandler iflytekListenerHandler;
    private boolean isConsecutive = true;
    private VoiceResultListener mVoiceResultListener;
    private OnVoiceDismissListener onVoiceDismissListener;

    public void dismiss(){
        if (iflytekListenerHandler != null){
            iflytekListenerHandler.dismiss();
        }
    }

    public VoiceCommonDialog setConsecutive(boolean consecutive) {
        isConsecutive = consecutive;
        return this;
    }

    public VoiceCommonDialog setOnVoiceDismissListener(OnVoiceDismissListener onVoiceDismissListener) {
        this.onVoiceDismissListener = onVoiceDismissListener;
        return this;
    }

    public VoiceCommonDialog setVoiceResultListener(VoiceResultListener listener){
       this.mVoiceResultListener = listener;
       return this;
    }

    public void show(Context context){
        if (iflytekListenerHandler == null) {
            iflytekListenerHandler = new IflytekHandler(context,isConsecutive,onVoiceDismissListener,mVoiceResultListener);
        }
        iflytekListenerHandler.start();
    }
}
