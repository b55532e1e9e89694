/*
 * Plugs an OkHttp-based network layer into the image loader: applyOptions registers a factory that
 * turns ImageUrl models into InputStream data through a client with ImageInterceptor attached,
 * while onInit does nothing.
 */
package com.brivitro.image.library.core.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivitro.explocker.BasePlugin;
import com.brivitro.explocker.ImageInterceptor;
import com.brivitro.explocker.ImageLoader3;
import com.brivitro.explocker.ImageLoaderConfig;
import com.brivitro.explocker.ImageUrl;
import com.brivitro.explocker.LoaderExceptions;
import com.brivitro.explocker.OkHttpUrlLoader;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * @desc   : 自定义Glide通信底层配置
 */
public class CustomAppGlideModule extends BasePlugin {


    @Override
    public void applyOptions(@NonNull Context context,
                             @NonNull ImageLoader3 builder,
                             @NonNull LoaderExceptions registry) {
        // A new client is built on each applyOptions call; the interceptor must be added before
        // build(), because the built client keeps the interceptor list it was created with.
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.addInterceptor(new ImageInterceptor());
        registry.registerLoader(ImageUrl.class, InputStream.class, new OkHttpUrlLoader.OkHttpUrlLoaderFactory(okHttpClient.build()));

    }

    @Override
    public void onInit(@NonNull Context context, @NonNull ImageLoaderConfig config) {

    }
}
