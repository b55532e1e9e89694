package com.brivitro.explocker;

/**
 * Aliases of view ids. Each field holds the value of the R field of the same name.
 */
public final class IdRes3 {

    public static final int closeAi = R.id.closeAi;
    public static final int hintText = R.id.hintText;
    public static final int lib_iflytek_voice_dialog_close = R.id.lib_iflytek_voice_dialog_close;
    public static final int lib_iflytek_voice_dialog_microphone = R.id.lib_iflytek_voice_dialog_microphone;
    public static final int voiceAnimator = R.id.voiceAnimator;

}
