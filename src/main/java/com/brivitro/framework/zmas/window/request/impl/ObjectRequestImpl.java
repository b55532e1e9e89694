/*
 * Holds the inputs of one window request: the Android context, the JS context, the window object,
 * the window type and the raw params. The three is...Window checks compare the stored type with
 * FLUTTER, RN or WEBAPP, and at most one can be true. getParams does not return the stored params.
 * It serializes them to JSON with fastjson and parses that text back into a Map.
 */
package com.brivitro.framework.zmas.window.request.impl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.brivitro.framework.zmas.window.container.ZMASWindowType;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.util.Map;

public class ObjectRequestImpl implements ZMASWindowRequest<Map<String, ?>> {

    public final Object jsContext;
    private final Object params;
    private final Context context;
    private final Object window;

    private final ZMASWindowType windowType;

    public ObjectRequestImpl(Context context, Object jsContext, ZMASWindowType windowType,  Object window, Object params) {
        this.params = params;
        this.context = context;
        this.jsContext = jsContext;
        this.windowType = windowType;
        this.window = window;
    }

    @Override
    public boolean isFlutterWindow() {
        return windowType == ZMASWindowType.FLUTTER;
    }

    @Override
    public boolean isRnWindow() {
        return windowType == ZMASWindowType.RN;
    }

    @Override
    public boolean isWebWindow() {
        return windowType == ZMASWindowType.WEBAPP;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Object getJsContext() {
        return jsContext;
    }

    @Override
    public Object getWindow() {
        return window;
    }

    @Override
    public ZMASWindowType getWindowType() {
        return windowType;
    }

    @Override
    public Map<String, ?> getParams() {
        // Every call builds a new map from the current state of params, e.g. an object with fields
        // a=1 and b="x" becomes {a=1, b=x}. Changes to the returned map do not write back to
        // params. The raw Map.class result is returned as Map<String, ?> without checking key
        // types.
        return JSON.parseObject(JSON.toJSONString(params), Map.class);
    }
}
