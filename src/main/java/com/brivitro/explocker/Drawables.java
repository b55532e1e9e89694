package com.brivitro.explocker;

/**
 * Aliases of drawables. Each field holds the value of the R field of the same name.
 */
public final class Drawables {

    public static final int bg_web_title_shape_drak = R.drawable.bg_web_title_shape_drak;
    public static final int bg_web_title_shape_light = R.drawable.bg_web_title_shape_light;
    public static final int ic_vector_clean = R.drawable.ic_vector_clean;

}
