/*
 * Handles the saveImage bridge action: it builds a request from the page's url, then downloads and
 * decodes the image on a new thread and inserts it into the MediaStore images. Every outcome
 * answers the callback on the UI thread with either success or the 1003 failure.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * saveImage: fetches the page's image and saves it to the photo album.
 */
public class SaveImageHandler extends BaseBridgeHandler<Map<String, Object>, Object> {
    @Override
    public String getActionName() {
        return "saveImage";
    }

    @Override
    public void handle(Object params, BridgeCallback2 callback) {
        String url = text((Map<String, Object>) params, "url");
        Request request;
        // A missing or malformed url makes the builder throw, and the failure is sent at once
        // without starting a thread.
        try {
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            String failed = response.onFail("1003", "保存失败");
            activity.runOnUiThread(() -> callback.respond(failed));
            return;
        }
        // The blocking download runs off the main thread; try-with-resources closes the response
        // on every path.
        new Thread(() -> {
            String reply;
            try (Response resp = new OkHttpClient().newCall(request).execute()) {
                Bitmap bitmap = BitmapFactory.decodeStream(resp.body().byteStream());
                // A stream BitmapFactory cannot decode gives null, and so does a failed insert;
                // both end as the 1003 failure.
                String saved = bitmap == null ? null
                        : MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "image" + System.currentTimeMillis(), null);
                reply = saved == null ? response.onFail("1003", "保存失败") : response.onSuccess();
            } catch (Exception e) {
                reply = response.onFail("1003", "保存失败");
            }
            // reply is assigned in several branches, so this effectively final copy is what the
            // lambda captures.
            String answer = reply;
            activity.runOnUiThread(() -> callback.respond(answer));
        }).start();
    }
}
