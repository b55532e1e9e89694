package com.brivitro.explocker;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * FeedBackActivity's step for a file that is no picture (a video): execute(source, target)
 * writes the video to the target path off the main thread and reports the target file to the
 * holder's model (its failure when it cannot be written). No video codec is at hand, so the video
 * keeps its size.
 */
public final class VideoCompressTask extends AsyncTask<String, Void, Boolean> {
    private final ValueHolder2 holder;
    public final int quality;

    public VideoCompressTask(ValueHolder2 holder, int quality) {
        this.holder = holder;
        this.quality = quality;
    }

    @Override
    protected Boolean doInBackground(String... paths) {
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(paths[0]); OutputStream out = new FileOutputStream(paths[1])) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean written) {
        CompressCallback model = (CompressCallback) holder.info;
        if (written) {
            model.onSuccess(new File(holder.label));
        } else {
            model.onError();
        }
    }
}
