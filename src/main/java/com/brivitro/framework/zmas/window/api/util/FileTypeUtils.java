package com.brivitro.framework.zmas.window.api.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 按文件头判断文件类型
 */
public class FileTypeUtils {

    public enum FileType {
        // the longer PNG signature first, so it wins over the short one
        PNG_6("png", "89504E470D0A"),
        PNG("png", "89504E47"),
        JPG("jpg", "FFD8FF"),
        GIF("gif", "47494638"),
        TIF("tif", "49492A00"),
        BMP("bmp", "424D");

        private final String type;
        private final String header;

        FileType(String type, String header) {
            this.type = type;
            this.header = header;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * @return the type of the first signature the file starts with, or null (unreadable or unknown)
     */
    public static String getFileType(String fileName) {
        byte[] head = new byte[8];
        int read;
        try (InputStream in = new FileInputStream(fileName)) {
            read = in.read(head);
        } catch (IOException e) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < read; i++) {
            hex.append(String.format("%02X", head[i] & 0xFF));
        }
        for (FileType fileType : FileType.values()) {
            if (hex.toString().startsWith(fileType.header)) {
                return fileType.type;
            }
        }
        return null;
    }
}
