/*
 * Contract for a media loader: it accepts a LoaderResult callback, exposes a ContentResolver,
 * receives loaded media with a raw count and loaded albums, and can be released.
 */
package com.brivitro.explocker;

import android.content.ContentResolver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bilibili.boxing.model.entity.AlbumEntity;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.List;

public interface MediaLoaderCallback {

    void setLoaderCallback(@NonNull LoaderResult loaderCallback);

    @NonNull
    ContentResolver getContentResolver();

    void onMediaLoaded(@Nullable List<BaseMedia> source, int rawCount);

    void release();

    void onAlbumsLoaded(@Nullable List<AlbumEntity> albums);
}
