/*
 * Holds two integer resource ids, one of them assigned in the static initializer.
 */
package com.brivitro.explocker;

public final class DialogPlusResIds {

    public static final int dialogplus_black_overlay;

    public static final int dialogplus_card_shadow = 2131099940;

    static {
        dialogplus_black_overlay = 2131099939;
    }
}
