/*
 * Writes an Android Bitmap to disk as a JPEG at quality 100 under the given directory and file
 * name, creating the directory when it is absent. Returns the saved file's absolute path, or null
 * when opening or writing the stream throws.
 */
package com.brivitro.framework.zmas.scan.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitMapUtil {

    public static String saveBitmap(Bitmap bmp, String path, String bitName) {
        String filePath = null;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(path, bitName);

        FileOutputStream fileOS = null;
        try {
            fileOS = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOS);
            filePath = file.getAbsolutePath();
            // The bitmap is recycled only after a successful write, so the caller must not draw or
            // reuse it afterwards.
            bmp.recycle();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOS != null) {
                try {
                    fileOS.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    fileOS.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filePath;
    }

}
