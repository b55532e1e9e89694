package com.brivitro.explocker;

import java.util.ArrayList;

/**
 * A folder of the photo picker: its bucket id, name, cover picture and media.
 */
public class MediaFolder {
    public int id;
    public String name;
    public String coverPath;
    public ArrayList<MediaItem> items;

    public MediaFolder(int id, String name, String coverPath, ArrayList<MediaItem> items) {
        this.id = id;
        this.name = name;
        this.coverPath = coverPath;
        this.items = items;
    }
}
