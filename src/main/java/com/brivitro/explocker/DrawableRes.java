package com.brivitro.explocker;

/**
 * Aliases of drawables. Each field holds the value of the R field of the same name.
 */
public final class DrawableRes {

    public static final int lib_iflytek_voice_microphone = R.drawable.lib_iflytek_voice_microphone;

}
