/*
 * Decodes a bitmap from an app asset whose file path is taken from the path part of a URI, reading
 * it through the context's asset manager. Any missing URI, empty path or open failure gives null
 * rather than an exception.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapLoader extends UriBitmapDecoder {

    /**
     * uri 目前只支持asset目录下
     */
    public Context context;

    public AssetBitmapLoader(Context context, Uri uri) {
        super(uri);
        this.context = context;
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        if (uri == null) {
            return null;
        }
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Drops the leading slash, so a URI path of /img/a.png opens the asset img/a.png.
        path = path.substring(1);
        // try-with-resources closes the stream whether decoding succeeds or not; an IOException,
        // such as a missing asset, yields null just like the empty-path case.
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

}
