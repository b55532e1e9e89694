/*
 * Shrinks one picture so its long side is at most MAX_SIDE, re-encodes it at falling quality until
 * it meets a size limit, and writes it under a new name in a folder. The static compress does the
 * work for a task's options; run serves a Compressor and posts the outcome to that compressor's
 * listener on its handler.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lib.imageCompress.CompressBuilder;
import com.lib.imageCompress.bean.CompressResultBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses one picture into the builder's cache folder: scales it down to at most 1280 pixels on its long side,
 * then lowers the quality until the file fits the builder's size limit (KB) or the quality reaches 10.
 * Built from a Compressor and one of its sources, it is the Runnable that compresses that source as a
 * JPEG of at most 200 KB into the compressor's folder and tells the compressor's listener on its handler.
 */
public class CompressTask implements Runnable {
    private static final int MAX_SIDE = 1280;
    public final Options options;
    private Compressor compressor;
    private InputSource source;

    public CompressTask(CompressBuilder builder) {
        options = new Options(builder.maxSize, builder.cacheDir, builder.quality, builder.format);
    }

    /**
     * Settings fixed for the Compressor path: a 200 KB limit, starting quality 90 and JPEG,
     * written to the compressor's target folder or else the app's cache folder.
     */
    public CompressTask(Compressor compressor, Context context, InputSource source) {
        options = new Options(200, compressor.targetDir != null ? compressor.targetDir : context.getCacheDir().getPath(),
                90, Bitmap.CompressFormat.JPEG);
        this.compressor = compressor;
        this.source = source;
    }

    @Override
    public void run() {
        // A task made from a builder has no compressor, so run returns without compressing.
        final CompressCallback listener = compressor == null ? null : compressor.listener;
        if (listener == null) {
            return;
        }
        try {
            final File result = new File(compress(this, options.outputDir, new File(source.getPath())).filePath);
            compressor.handler.post(() -> listener.onSuccess(result));
        } catch (Exception e) {
            // Any failure, including the IOExceptions thrown by compress, reaches the listener as
            // onError without its cause.
            compressor.handler.post(listener::onError);
        }
    }

    public static CompressResultBean compress(CompressTask task, String outputDir, File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        // A bounds-only decode loads no pixels; a non-positive size means the file cannot be read
        // as a picture.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + file);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        // Doubles the sample size until the long side is at most twice MAX_SIDE, to limit memory
        // before exact scaling; e.g. 6000 px tries 2 (3000), then 4 (1500) and stops.
        while (longSide / (decode.inSampleSize == 0 ? 1 : decode.inSampleSize) > MAX_SIDE * 2) {
            decode.inSampleSize = decode.inSampleSize == 0 ? 2 : decode.inSampleSize * 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), decode);
        if (bitmap == null) {
            throw new IOException("cannot decode " + file);
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            // Both sides use one factor, keeping the aspect ratio, e.g. 1500x1000 becomes
            // 1280x853.
            float scale = MAX_SIDE / (float) side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        Options options = task.options;
        int quality = options.quality > 0 ? options.quality : 100;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(options.format, quality, out);
        // maxSizeKb << 10 is the limit in bytes (200 KB is 204800); each pass drops quality by 10
        // and re-encodes from an emptied buffer, e.g. 90, 80 and on down to 10; a limit of zero or
        // less skips the loop.
        while (options.maxSizeKb > 0 && out.size() > (options.maxSizeKb << 10) && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(options.format, quality, out);
        }
        bitmap.recycle();
        File dir = new File(outputDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String ext = options.format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
        // The name is the current time, an underscore and the source name without its last
        // extension, e.g. photo.png written as JPEG gives <millis>_photo.jpg.
        File target = new File(dir, System.currentTimeMillis() + "_" + file.getName().replaceAll("\\.[^.]*$", "") + ext);
        FileOutputStream fos = new FileOutputStream(target);
        try {
            out.writeTo(fos);
        } finally {
            fos.close();
        }
        return new CompressResultBean(1, target.getPath(), file.getPath());
    }

    /** The builder's settings that the compression uses. */
    public static class Options {
        public final int maxSizeKb;
        public final String outputDir;
        public final int quality;
        public final Bitmap.CompressFormat format;

        public Options(int maxSizeKb, String outputDir, int quality, Bitmap.CompressFormat format) {
            this.maxSizeKb = maxSizeKb;
            this.outputDir = outputDir;
            this.quality = quality;
            this.format = format;
        }
    }
}
