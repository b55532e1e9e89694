package com.brivitro.explocker;

/**
 * Aliases of arrays. Each field holds the value of the R field of the same name.
 */
public final class ArrayRes {

    public static final int web_page_error = R.array.web_page_error;

}
