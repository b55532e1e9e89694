/*
 * Copies an InputStream into a file through a pooled 64 KiB buffer, returning whether the whole
 * stream was copied.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 这个编码器把 {@link java.io.InputStream} 直接写到提供的 File 中。
 *
 * 读写使用从 {@link ic} 获取的 byte[] 缓冲区，用完后放回。
 */
public class yd implements ga {
    public final ic bytePool;

    /**
     * @param bytePool 缓冲数组池
     */
    public yd(ic bytePool) {
        this.bytePool = bytePool;
    }

    @Override
    public boolean write(@NonNull Object data, @NonNull File file,
                         @NonNull ka options) {
        InputStream is = (InputStream) data;
        OutputStream os = null;
        boolean success = false;
        // Borrowed before the try so that the finally block returns it to the pool, even when
        // opening the file fails.
        byte[] buffer = bytePool.get(65536, byte[].class);
        try {
            os = new FileOutputStream(file);

            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closed inside the try so that a failure on close is caught and leaves success false;
            // the finally block closes again, which FileOutputStream allows.
            os.close();

            success = true;
        } catch (IOException e) {
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            bytePool.put(buffer);
        }
        return success;
    }
}
