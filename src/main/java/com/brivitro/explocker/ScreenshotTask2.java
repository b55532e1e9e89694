/*
 * Takes a screenshot of the foreground activity without its status bar, compresses it, and saves
 * it as a JPEG in an image folder under the power manager's save path. It then logs the saved path
 * and queues an upload of that file in the upload pool. The single shared INSTANCE holds no state,
 * so it can be posted repeatedly.
 */
package com.brivitro.explocker;

import android.app.Activity;
import android.graphics.Bitmap;

import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.base.util.FileUtil;
import com.brivitro.framework.zmas.base.util.ScreenUtil;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.power.ZPowerManager;
import com.brivitro.framework.zmas.power.pool.UploadPoolManager;
import com.brivitro.framework.zmas.power.runnable.ScreenShotRunnable;

import java.io.File;

public final class ScreenshotTask2 implements Runnable{

    public static final ScreenshotTask2 INSTANCE = new ScreenshotTask2();

    @Override
    public final void run() {
        //应用页面截屏
        Activity topActivity = ApplicationManager.getInstance().getTopActivity();
        Bitmap screenBitmap = ScreenUtil.screenShotWithoutStatusBar(topActivity);

        //压缩
        screenBitmap = FileUtil.compressBitmap(screenBitmap, 0.3f);

        String savePath = ZPowerManager.getInstance().getSavePath() + File.separator + "image";

        // Each file is named by the current time in milliseconds, so captures made in different
        // milliseconds get different names.
        String fileName = System.currentTimeMillis() + ".jpg";

        //先保存本地，以文件地址形式上传
        String imagePath = FileUtil.saveBitmap(screenBitmap, savePath, fileName, 20);


        ZMASManager.logger.debug("[ZMAS_Test]", "应用页面保存地址", imagePath);


        //上传截图
        UploadPoolManager.getThreadPoolManager().addTask(new ScreenShotRunnable(imagePath));
    }
}
