package com.brivitro.explocker;

/**
 * One photo or video found on the device: its file, its folder (MediaStore bucket) and when it
 * was last changed.
 */
public class MediaItem {
    public String path;
    public int folderId;
    public String folderName;
    public long dateToken;
}
