/*
 * Builds the whole text once, in the constructor, from the log folder under the app's files
 * directory, so new log lines appear only when the view is created again. read gathers each
 * non-empty file that isn't a .zip through collect and sorts them by modification time. Each file
 * gets a header of its parent folder and name, followed by at most its last TAIL bytes decoded as
 * UTF-8. A file that fails to read shows the exception text in place of its content.
 */
package com.brivitro.framework.zmas.debug.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The log pages' text: the ZMAS log files (files/zmas/log: the buffer and each user's files),
 * newest first, each with its last 32 KB.
 */
public class AppLogView extends AppCompatTextView {

    /**
     * 32 * 1024 = 32768 bytes per file. The slice is never longer than this, so the int cast below
     * stays in range.
     */
    private static final int TAIL = 32 * 1024;

    public AppLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(read(new File(context.getFilesDir(), "zmas/log")));
    }

    static String read(File root) {
        List<File> files = new ArrayList<>();
        collect(root, files);
        if (files.isEmpty()) {
            return "暂无日志";
        }
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        StringBuilder text = new StringBuilder();
        for (File file : files) {
            // Files lying directly in the root folder show "log/" as their parent.
            text.append("== ").append(file.getParentFile().getName()).append('/').append(file.getName()).append('\n');
            try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                // For a 50,000-byte file, start is 50,000 - 32,768 = 17,232, so the last 32,768
                // bytes are read; a smaller file is read from 0.
                long start = Math.max(0, in.length() - TAIL);
                byte[] bytes = new byte[(int) (in.length() - start)];
                in.seek(start);
                in.readFully(bytes);
                // Cutting at a byte offset can split a multi-byte character, which then decodes as
                // a replacement mark at the start.
                text.append(new String(bytes, StandardCharsets.UTF_8)).append("\n\n");
            } catch (IOException e) {
                text.append(e).append("\n\n");
            }
        }
        return text.toString();
    }

    private static void collect(File dir, List<File> files) {
        File[] children = dir.listFiles();
        // listFiles returns null for a missing folder or a non-directory, which ends this branch
        // quietly.
        if (children == null) {
            return;
        }
        // Sorting by name first gives ties in the later time sort a fixed order, since List.sort
        // is stable.
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else if (child.length() > 0 && !child.getName().endsWith(".zip")) {
                files.add(child);
            }
        }
    }
}
