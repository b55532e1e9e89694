package com.brivitro.explocker;

/**
 * Aliases of animations. Each field holds the value of the R field of the same name.
 */
public final class AnimationRes {

    public static final int basepopup_fade_out = R.anim.basepopup_fade_out;

}
