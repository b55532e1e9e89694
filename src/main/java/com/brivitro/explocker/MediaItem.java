package com.brivitro.explocker;

/**
 * One photo or video found on the device: its kind, file and type, its folder (MediaStore
 * bucket), its length in milliseconds (0 for photos) and when it was last changed.
 */
public class MediaItem {
    public MediaType3 type;
    public String path;
    public String mimeType;
    public int folderId;
    public String folderName;
    public long duration;
    public long dateToken;

    public MediaItem(MediaType3 type, String path, String mimeType, int folderId, String folderName, long duration, long dateToken) {
        this.type = type;
        this.path = path;
        this.mimeType = mimeType;
        this.folderId = folderId;
        this.folderName = folderName;
        this.duration = duration;
        this.dateToken = dateToken;
    }
}
