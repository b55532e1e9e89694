package com.brivitro.explocker;

/**
 * Aliases of layouts. Each field holds the value of the R field of the same name.
 */
public final class LayoutRes2 {

    public static final int frame_video_layout = R.layout.frame_video_layout;
    public static final int imageviewer_photo_layout = R.layout.imageviewer_photo_layout;
    public static final int imageviewer_video_layout = R.layout.imageviewer_video_layout;

}
