/*
 * Turns window requests for the "ZMCat" API into reports through the framework's ZMASCat class.
 * Each handler casts the request context to Activity and usually takes the module id from the
 * container registered under that Activity. It sends the report, then calls the callback with null
 * at once, without waiting for any outcome. Events also go to an optional event adapter, page info
 * is stored for the Activity instead of reported, and monitor requests are routed by window type
 * and also passed to an optional listener.
 */
package com.brivitro.framework.zmas.window.api;

import android.app.Activity;
import android.text.TextUtils;

import com.brivitro.framework.zmas.cat.constants.ErrorLevelEnum;
import com.brivitro.framework.zmas.window.ZMASWindow;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.cat.ApplicationActivitySelfManager;
import com.brivitro.framework.zmas.window.api.cat.CatMonitorType;
import com.brivitro.framework.zmas.window.api.cat.WindowCatListener;
import com.brivitro.framework.zmas.window.api.manager.ZMASWindowApiManager;
import com.brivitro.framework.zmas.window.api.manager.ZMASWindowCatEventAdapter;
import com.brivitro.framework.zmas.window.api.request.ZMASCatBean;
import com.brivitro.framework.zmas.window.container.ZMASWindowContainerProtocol;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.util.HashMap;

/**
 * 打点上报
 *
 */
@ZMASWindowApi(name = "ZMCat")
public class ZMASCat {

    /**
     * Uses the object as the key into the container store; returns null when nothing is registered
     * under it.
     */
    private String getModuleId(Object container) {
        ZMASWindowContainerProtocol protocol = ZMASWindow.getContainer(container);
        if (protocol != null) {
            return protocol.getModuleId();
        }
        return null;
    }

    @ZMASWindowMethod(name = "event")
    public void eventCat(ZMASWindowRequest<ZMASCatBean.Event> windowRequest, ZMASWindowApiCallBack<Object> apiCallBack) {
        // The module id comes from the container registered under this Activity, so it is null
        // when the page registered none.
        com.brivitro.framework.zmas.ZMASCat.event((Activity) windowRequest.getContext(), windowRequest.getParams().name, getModuleId((Activity) windowRequest.getContext()), windowRequest.getParams().pageName, windowRequest.getParams().args);

        ZMASWindowCatEventAdapter catEventAdapter = ZMASWindowApiManager.getInstance().getWindowCatEventAdapter();
        if (catEventAdapter != null) {
            // The adapter is optional; when it is set the same name, args and page name are
            // forwarded to it as well.
            catEventAdapter.onEvent(windowRequest.getParams().name, windowRequest.getParams().args, windowRequest.getParams().pageName);
        }

        apiCallBack.onCall(null);
    }

    @ZMASWindowMethod(name = "track")
    public void trackCat(ZMASWindowRequest<ZMASCatBean.Track> windowRequest, ZMASWindowApiCallBack<Object> apiCallBack) {
        // Unlike the other handlers, the module comes from the request params rather than from the
        // registered container.
        com.brivitro.framework.zmas.ZMASCat.track((Activity) windowRequest.getContext(), windowRequest.getParams().type, windowRequest.getParams().name, windowRequest.getParams().module, null, windowRequest.getParams().args);
        apiCallBack.onCall(null);
    }

    @ZMASWindowMethod(name = "custom")
    public void customCat(ZMASWindowRequest<ZMASCatBean.Custom> windowRequest, ZMASWindowApiCallBack<Object> apiCallBack) {
        com.brivitro.framework.zmas.ZMASCat.custom((Activity) windowRequest.getContext(), windowRequest.getParams().name, getModuleId((Activity) windowRequest.getContext()), null, windowRequest.getParams().args);
        apiCallBack.onCall(null);
    }

    @ZMASWindowMethod(name = "page")
    public void pageCat(ZMASWindowRequest<ZMASCatBean.Page> windowRequest, ZMASWindowApiCallBack<Object> apiCallBack) {
        // Page info is stored against the Activity here rather than reported right away.
        ApplicationActivitySelfManager.getInstance().putPageInfo((Activity) windowRequest.getContext(), windowRequest.getParams().name, getModuleId((Activity) windowRequest.getContext()), windowRequest.getParams().args);
        apiCallBack.onCall(null);
    }

    @ZMASWindowMethod(name = "monitor")
    public void monitorCat(ZMASWindowRequest<ZMASCatBean.Monitor> windowRequest, ZMASWindowApiCallBack<Object> apiCallBack) {
        // A fresh map, so the request's own args are never modified.
        HashMap<String, Object> map = new HashMap<>();
        if (windowRequest.getParams().args != null) {
            map.putAll(windowRequest.getParams().args);
        }
        // Put after the args are copied, so it replaces any "errorMsg" key the caller sent.
        map.put("errorMsg", windowRequest.getParams().message);
        // Stays null when the level matches none of the three values; a null level never matches,
        // since TextUtils.equals accepts null.
        ErrorLevelEnum ele = null;
        if (TextUtils.equals(CatMonitorType.INFO.getValue(), windowRequest.getParams().level)) {
            ele = ErrorLevelEnum.INFO;
        } else if (TextUtils.equals(CatMonitorType.WARN.getValue(), windowRequest.getParams().level)) {
            ele = ErrorLevelEnum.WARN;
        } else if (TextUtils.equals(CatMonitorType.ERROR.getValue(), windowRequest.getParams().level)) {
            ele = ErrorLevelEnum.ERROR;
        }
        // Web is checked before RN; a request of neither type sends nothing to the reporter,
        // though the listener below may still get it.
        if (windowRequest.isWebWindow()) {
            com.brivitro.framework.zmas.ZMASCat.webError(getModuleId((Activity) windowRequest.getContext()), // 当前页面moduleId
                    windowRequest.getParams().name,  // 日志内容描述
                    ele,  // 错误级别
                    map // 带上其他自定义参数
            );
        } else if (windowRequest.isRnWindow()) {
            com.brivitro.framework.zmas.ZMASCat.rnError(getModuleId((Activity) windowRequest.getContext()), // 当前页面moduleId
                    windowRequest.getParams().name,  // 日志内容描述
                    ele,  // 错误级别
                    map // 带上其他自定义参数
            );
        }

        WindowCatListener catListener = ZMASWindowApiManager.getInstance().getWindowCatListener(windowRequest.getContext());
        // The listener is only called when the request carries a window type.
        if (catListener != null && windowRequest.getWindowType() != null) {
            catListener.onMonitor(windowRequest.getWindowType(), windowRequest.getParams());
        }

        apiCallBack.onCall(null);
    }
}
