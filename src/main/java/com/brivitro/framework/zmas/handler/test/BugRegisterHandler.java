package com.brivitro.framework.zmas.handler.test;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brivitro.explocker.BaseDialog2;
import com.brivitro.explocker.BugReportTask;
import com.brivitro.explocker.ShowBugRegisterTask;
import com.brivitro.framework.zdialog.ui.ZTPProgressBar;
import com.brivitro.framework.zmas.upload.FileUpLoadManager;
import com.brivitro.router.RouterRequest;
import com.brivitro.router.ZTPRouterProtocol;
import com.brivitro.router.annotation.Router;

import java.io.File;

/**
 * 测试工具的问题登记：打开登记弹窗，提交时上传截图并记录问题
 */
@Router(path = "https://sdk.vendor.example/test/bugreport")
public class BugRegisterHandler implements ZTPRouterProtocol {

    /**
     * True while the register dialog is showing, so a second shake does not open another.
     */
    public static boolean showRegister = false;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onHandler(Context context, RouterRequest routerRequest) {
        if (showRegister) {
            return;
        }
        mainHandler.post(new ShowBugRegisterTask(this));
    }

    /**
     * Runs on the upload pool: uploads the screenshot, then records the problem with the
     * screenshot's address on the main thread.
     */
    public void uploadBugFile(String filePath, String content, ZTPProgressBar progressBar, BaseDialog2 dialog) {
        String fileUrl = filePath == null ? null : FileUpLoadManager.getInstance().updateFile(new File(filePath));
        mainHandler.post(new BugReportTask(content, fileUrl, progressBar, dialog));
    }
}
