package com.brivitro.explocker;

/**
 * One item the image viewer shows: its id (to find its thumbnail), the path shown, the path of the
 * original file, and its kind (0 picture, 1 video). Serializable so the viewer keeps its items in its saved state.
 */
public class MediaItem2 implements java.io.Serializable {
    public final long id;
    public final String path;
    public final String originalPath;
    public final int type;

    public MediaItem2(long id, String path, String originalPath, int type) {
        this.id = id;
        this.path = path;
        this.originalPath = originalPath;
        this.type = type;
    }
}
