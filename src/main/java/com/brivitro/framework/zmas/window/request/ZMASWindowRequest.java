/*
 * Read-only view handed to an API method: the window checks and getWindowType describe the calling
 * container, and getParams returns parameters already converted to T.
 */
package com.brivitro.framework.zmas.window.request;

import android.content.Context;

import com.brivitro.framework.zmas.window.container.ZMASWindowType;

/**
 * 传给API方法的请求：调用方的上下文、容器以及转换好的参数
 */
public interface ZMASWindowRequest<T> {

    boolean isFlutterWindow();

    boolean isRnWindow();

    boolean isWebWindow();

    Context getContext();

    Object getJsContext();

    Object getWindow();

    ZMASWindowType getWindowType();

    T getParams();
}
