package com.brivitro.explocker;

/**
 * Aliases of drawables. Each field holds the value of the R field of the same name.
 */
public final class ScanDrawables {

    public static final int oval = R.drawable.oval;

}
