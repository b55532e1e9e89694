/*
 * Uploads the file at imagePath on the calling thread, logs the returned address, and deletes the
 * file after a successful upload.
 */
package com.brivitro.framework.zmas.power.runnable;

import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.upload.FileUpLoadManager;

import java.io.File;

/**
 * 上传一张测试截图，上传后删除本地文件
 */
public class ScreenShotRunnable implements Runnable {

    private final String imagePath;

    public ScreenShotRunnable(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        // A null path is a no-op: nothing is uploaded or logged.
        if (imagePath == null) {
            return;
        }
        File file = new File(imagePath);
        String url = FileUpLoadManager.getInstance().updateFile(file);
        ZMASManager.logger.debug("[ZMAS_Test]", "截图上传", url);
        // Only a non-null address counts as success; after a failed upload the file stays on disk.
        if (url != null) {
            file.delete();
        }
    }
}
