/*
 * Plain holder of public fields: an enable flag supplier, drawable factories, an image source
 * cache, an executor, a release manager and resources.
 */
package com.brivitro.explocker;

import android.content.res.Resources;

import java.util.concurrent.Executor;

public class SharedConfig {

    public Supplier<Boolean> enabled;
    public ObjectArrayList<DrawableFactory> store;
    public DrawableFactory session;
    public ImageSourceCache<FetchContext, ImageSource> sourceCache;
    public Executor executor;
    public ReleaseManager database;
    public Resources resources;
}
