package com.brivitro.explocker;

/**
 * Aliases of animations. Each field holds the value of the R field of the same name.
 */
public final class PhotoAnims {

    public static final int anim_zmas_sdk_photo_fake = R.anim.anim_zmas_sdk_photo_fake;
    public static final int anim_zmas_sdk_photo_tran_out = R.anim.anim_zmas_sdk_photo_tran_out;

}
