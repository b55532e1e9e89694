/*
 * parse does an unchecked cast, so a wrong type surfaces as ClassCastException only where the
 * value is used as T.
 */
package com.brivitro.framework.zmas.window.protocol;

import com.brivitro.framework.zmas.window.result.ZMASWindowResult;

/**
 * 异步调用的结果回调。parse把API的返回值转成容器需要的类型，默认原样返回
 */
public abstract class ZMASCallProtocol<T> {

    public abstract void call(ZMASWindowResult<T> result);

    @SuppressWarnings("unchecked")
    public T parse(Object response) {
        return (T) response;
    }
}
