// Stand-in for Boxing's com.bilibili.boxing.model.entity.AlbumEntity: one album (media-store
// bucket) with its name, id, picture count and the pictures loaded from it.
package com.bilibili.boxing.model.entity;

import java.util.ArrayList;
import java.util.List;

public class AlbumEntity {
    public static final String DEFAULT_NAME = "";

    public int mCount;
    public boolean mIsSelected;
    public String mBucketId;
    public String mBucketName;
    public List<BaseMedia> mImageList;

    public AlbumEntity() {
        mCount = 0;
        mImageList = new ArrayList<>();
        mIsSelected = false;
    }

    /** The album of all pictures, which the picker opens on. */
    public static AlbumEntity createDefaultAlbum() {
        AlbumEntity result = new AlbumEntity();
        result.mBucketId = DEFAULT_NAME;
        result.mIsSelected = true;
        return result;
    }
}
