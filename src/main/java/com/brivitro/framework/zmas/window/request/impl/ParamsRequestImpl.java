/*
 * Holds the same request inputs as the map-based request. getParams converts params into the
 * caller-supplied Type by writing them to JSON with fastjson and reading that JSON back as the
 * target type. Null params are swapped for an empty HashMap on first read and the swap is stored,
 * so every later read starts from that map.
 */
package com.brivitro.framework.zmas.window.request.impl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.brivitro.framework.zmas.window.container.ZMASWindowType;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ParamsRequestImpl implements ZMASWindowRequest<Object> {
    public final Object jsContext;
    /**
     * Not final, because getParams may replace a null value.
     */
    private Object params;
    private final Object window;
    private final Context context;
    /**
     * The target of the conversion in getParams; it can be a plain class or a parameterized Type.
     */
    private final Type type;

    private final ZMASWindowType windowType;

    public ParamsRequestImpl(Context context, Object jsContext, ZMASWindowType windowType, Object window, Object params, Type type) {
        this.context = context;
        this.jsContext = jsContext;
        this.params = params;
        this.type = type;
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
    public Object getParams() {
        // Replacing null with an empty map makes the JSON text "{}", so the result is an empty
        // instance of type rather than a parse of null. For a bean class, that means an instance
        // with default field values.
        if (params == null) {
            params = new HashMap<>();
        }
        // Each call builds a new object from params, so changing the result does not change the
        // stored params.
        return JSON.parseObject(JSON.toJSONString(params) , type);
    }

}
