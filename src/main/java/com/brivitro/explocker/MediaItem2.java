package com.brivitro.explocker;

/**
 * One page of the image viewer: its id, the file or address it shows, its thumbnail and its kind
 * (0 a photo, 1 a video).
 */
public class MediaItem2 {
    public final long id;
    public final String url;
    public final String thumbnail;
    public final int type;

    public MediaItem2(long id, String url, String thumbnail, int type) {
        this.id = id;
        this.url = url;
        this.thumbnail = thumbnail;
        this.type = type;
    }
}
