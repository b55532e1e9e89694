package com.brivitro.explocker;

/**
 * Aliases of styleables. Each field holds the value of the R field of the same name.
 */
public final class StyleableResources {

    public static final int[] MaxHeightRecyclerView = R.styleable.MaxHeightRecyclerView;
    public static final int MaxHeightRecyclerView_maxHeight = R.styleable.MaxHeightRecyclerView_maxHeight;

}
