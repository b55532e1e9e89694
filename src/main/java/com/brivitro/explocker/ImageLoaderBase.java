package com.brivitro.explocker;

/**
 * An image loading engine the app installs (GlideLoader); ImageLoader3 keeps the one in use.
 */
public interface ImageLoaderBase {
}
