/*
 * Router handler that ignores its context and request and starts the log upload through
 * LoggerManager's shared instance.
 */
package com.brivitro.framework.zmas.handler.log;

import android.content.Context;

import com.brivitro.framework.zmas.logger.LoggerManager;
import com.brivitro.router.RouterRequest;
import com.brivitro.router.ZTPRouterProtocol;
import com.brivitro.router.annotation.Router;

/**
 * 日志上传：意见反馈提交后打开，把本地日志文件压缩上传，并记录到 cat
 */
@Router(path = "http://com.brivitro.framework/zmas/log/upload")
public class LogUploadHandler implements ZTPRouterProtocol {

    @Override
    public void onHandler(Context context, RouterRequest routerRequest) {
        // Each routed call triggers a new upload; nothing here stops repeated calls.
        LoggerManager.getInstance().upload();
    }
}
