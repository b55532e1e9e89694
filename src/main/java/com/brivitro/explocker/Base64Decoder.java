package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Pictures and files as Base64 text and back. A "data:image/...;base64," prefix is allowed when
 * decoding.
 */
public final class Base64Decoder {

    private Base64Decoder() {
    }

    /** The picture in Base64 text; null when the text is no picture. */
    public static Bitmap decode(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.startsWith("data:") ? base64.indexOf(',') : -1;
        byte[] bytes;
        try {
            bytes = Base64.decode(base64.substring(comma + 1), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** The picture as JPEG, in Base64. */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return encode(out.toByteArray());
    }

    /** The file's bytes in Base64; null when it cannot be read. */
    public static String fileToBase64(String path) {
        try (InputStream in = new FileInputStream(new File(path))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return encode(out.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }
}
