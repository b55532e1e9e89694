package com.brivitro.explocker;

/**
 * Aliases of animations. Each field holds the value of the R field of the same name.
 */
public final class AnimRes {

    public static final int dismiss = R.anim.dismiss;

}
