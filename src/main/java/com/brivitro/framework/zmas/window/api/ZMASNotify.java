/*
 * Exposes the ZMNotify calls that register, send and remove named notifications through the
 * ZMASNotifyManager singleton. Registration keeps the caller's callback for later events, while
 * post and remove answer at once with null. Registration and removal cast the context to Activity,
 * so any other context throws ClassCastException.
 */
package com.brivitro.framework.zmas.window.api;

import android.app.Activity;

import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowApi;
import com.brivitro.framework.zmas.window.annotation.ZMASWindowMethod;
import com.brivitro.framework.zmas.window.api.notify.ZMASNotifyManager;
import com.brivitro.framework.zmas.window.api.request.ZMASNotifyBean;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.util.Map;

/**
 * 消息通知
 */
@ZMASWindowApi(name = "ZMNotify")
public class ZMASNotify {


    /**
     * 注册通知
     * @param request ZMASNotifyBean.Add
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "add", event = true)
    public void notifyAdd(ZMASWindowRequest<ZMASNotifyBean.Add> request, ZMASWindowApiCallBack<Map<String, Object>> apiCallBack) {
        // This is an event method, so there is no immediate answer. The manager receives the
        // Activity, the name and a reference to onCall, through which it can later deliver a map
        // of values to the caller.
        ZMASNotifyManager.getInstance().add((Activity) request.getContext(), request.getParams().name, apiCallBack::onCall);
    }

    /**
     * 发送通知
     * @param request ZMASNotifyBean.Post
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "post")
    public void notifyPost(ZMASWindowRequest<ZMASNotifyBean.Post> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // The null answer confirms only that the name and params were handed to the manager, not
        // that any registered page received them.
        ZMASNotifyManager.getInstance().post(request.getParams().name, request.getParams().params);
        apiCallBack.onCall(null);
    }

    /**
     * 移除通知
     * @param request ZMASNotifyBean.Remove
     * @param apiCallBack apiCallBack
     */
    @ZMASWindowMethod(name = "remove")
    public void notifyRemove(ZMASWindowRequest<ZMASNotifyBean.Remove> request, ZMASWindowApiCallBack<Object> apiCallBack) {
        // This takes the same Activity and name pair that add registered with.
        ZMASNotifyManager.getInstance().remove((Activity) request.getContext(), request.getParams().name);
        apiCallBack.onCall(null);
    }

}
