/*
 * Writes a ByteBuffer to a file and reports success as a boolean.
 */
package com.brivitro.explocker;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferFileEncoder implements DataEncoder{

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull EncodeOptions options) {
        // Only IOException maps to false; a non-ByteBuffer data value still throws
        // ClassCastException.
        boolean success = false;
        try {
            ByteBufferUtils.write((ByteBuffer) data, file);//将字节数据输出到文件中
            success = true;
        } catch (IOException dataFetcher) {
            // 写入失败时返回 false
        }
        return success;
    }
}
