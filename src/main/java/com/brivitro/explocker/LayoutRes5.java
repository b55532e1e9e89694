package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class LayoutRes5 {

    public static final int dialog_voice_bottom = R.layout.dialog_voice_bottom;
    public static final int lib_iflytek_voice_common_dialog = R.layout.lib_iflytek_voice_common_dialog;

}
