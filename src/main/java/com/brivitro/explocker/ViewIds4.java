package com.brivitro.explocker;

/**
 * Aliases of view ids. Each field holds the value of the R field of the same name.
 */
public final class ViewIds4 {

    public static final int content = R.id.content;

}
