/*
 * Handles the submit button of a bug-report dialog. It reads the trimmed text, then either
 * captures, saves and uploads a screenshot on a background pool, or writes the report straight
 * into ZPowerManager's history. A progress bar shown on the top activity is created first and is
 * either closed here or handed on with the dialog to the upload task.
 */
package com.brivitro.explocker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.brivitro.framework.zdialog.ui.ZTPProgressBar;
import com.brivitro.framework.zmas.app.ApplicationManager;
import com.brivitro.framework.zmas.base.util.FileUtil;
import com.brivitro.framework.zmas.base.util.ScreenUtil;
import com.brivitro.framework.zmas.handler.test.BugRegisterHandler;
import com.brivitro.framework.zmas.manager.ZMASManager;
import com.brivitro.framework.zmas.power.ZPowerManager;
import com.brivitro.framework.zmas.power.bean.PowerBean;
import com.brivitro.framework.zmas.power.pool.UploadPoolManager;

import java.io.File;

public final class BugReportClickListener implements View.OnClickListener {
    public final BaseDialog2 dialog;
    public final EditText contentInput;
    public final CheckBox screenshotCheckBox;
    public final BugRegisterHandler handler;

    public BugReportClickListener(BugRegisterHandler handler, EditText contentInput, CheckBox screenshotCheckBox,
                                  BaseDialog2 dialog) {
        this.handler = handler;
        this.contentInput = contentInput;
        this.screenshotCheckBox = screenshotCheckBox;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // These locals are what the upload lambda below captures.
        BugRegisterHandler registerHandler = handler;
        EditText input = contentInput;
        CheckBox checkBox = screenshotCheckBox;
        BaseDialog2 bugDialog = dialog;

        // The progress bar appears before either branch runs, so each branch must close it or hand
        // it on.
        ZTPProgressBar progressBar = ZTPProgressBar.create(ApplicationManager.getInstance().getTopActivity(), "正在提交...");
        // Whitespace-only input becomes an empty string and is still submitted.
        final String content = input.getText().toString().trim();
        // 如果保存截图，也就是需要上传文件
        if (checkBox.isChecked()) {
            Bitmap bitmap = ScreenUtil.screenShotWithoutStatusBar(ApplicationManager.getInstance().getTopActivity());
            bitmap = FileUtil.compressBitmap(bitmap, 0.5f);
            // The directory argument is assembled from the save path, File.separator and "bug",
            // and the file name is System.currentTimeMillis() with a .jpg suffix.
            String filePath = FileUtil.saveBitmap(bitmap, StringUtils.appendTwoStrings(new StringBuilder().append(ZPowerManager.getInstance().getSavePath()), File.separator, "bug"), System.currentTimeMillis() + ".jpg", 20);
            // This branch returns right after queuing and does not close the progress bar or
            // dialog itself; both go to uploadBugFile with the file path and text.
            UploadPoolManager.getThreadPoolManager().addTask(() -> registerHandler.uploadBugFile(filePath, content, progressBar, bugDialog));
            return;
        }
        // 如果不保存截图，也就无需上传，直接将数据写入
        ZPowerManager.getInstance().addHistory(new PowerBean.Content(ZMASManager.getInstance().getAppKey(), ZPowerManager.getInstance().getPowerId(), new PowerBean.Content.Bug(content, null)));
        progressBar.dismiss();
        Toast.makeText(ApplicationManager.getInstance().getTopActivity(), "问题提交完成", Toast.LENGTH_SHORT).show();
        bugDialog.dismiss();
    }
}
