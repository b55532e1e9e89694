/*
 * Handles the ZMLog log call in two steps. First it posts the level and the JSON-serialized data
 * to WebDebugManager, tagged with the container type of the requesting window. Then it writes the
 * same data through the framework's own ZMASLog logger with a numeric level.
 */
package com.brivitro.framework.zmas.window.api;

import android.text.TextUtils;

import com.brivitro.framework.zmas.base.util.GsonUtil;
import com.brivitro.framework.zmas.debug.WebDebugManager;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.log.LogContainerType;
import com.brivitro.framework.zmas.window.api.log.LogType;
import com.brivitro.framework.zmas.window.api.request.ZMASLogBean;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.util.HashMap;

/**
 * @description: 日志
 */
@ZMASWindowApi(name = "ZMLog")
public class ZMASLog {

    @ZMASWindowMethod(name = "log")
    public void writeLog(ZMASWindowRequest<ZMASLogBean> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        //数据上报本地
        HashMap<String, Object> results = new HashMap<>();
        results.put("level", request.getParams().level);
        results.put("data", GsonUtil.toJson(request.getParams().data));
        // Only web, RN and Flutter windows post to the debug manager; any other window type goes
        // straight to the logger.
        if (request.isWebWindow()) {
            //webapp
            WebDebugManager.getInstance().post(LogContainerType.WEBAPP.getValue(), results);
        } else if (request.isRnWindow()) {
            //rn
            WebDebugManager.getInstance().post(LogContainerType.RN.getValue(), results);
        } else if (request.isFlutterWindow()) {
            //flutter
            WebDebugManager.getInstance().post(LogContainerType.FLUTTER.getValue(), results);
        }


        // WARN maps to 1 and ERROR to 2; any other level, including null, maps to 0.
        int level;
        if (TextUtils.equals(request.getParams().level, LogType.WARN.getValue())) {
            level = 1;
        } else if (TextUtils.equals(request.getParams().level, LogType.ERROR.getValue())) {
            level = 2;
        } else {
            level = 0;
        }
        // The logger is fully qualified because this class shares the simple name ZMASLog with it.
        com.brivitro.framework.zmas.ZMASLog.log(GsonUtil.toJson(request.getParams().data), null, null, level);
    }
}
