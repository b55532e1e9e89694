/*
 * Immutable description of one API method. It can only be created through build.
 */
package com.brivitro.framework.zmas.window.annotation;

/**
 * 一个API的描述：实现类、方法名，是否为事件型（回调可多次触发），是否为同步调用
 */
public class ApiMeat {

    private final Class<?> apiClass;
    private final String methodName;
    private final boolean event;
    private final boolean sync;

    /**
     * Private, so build is the single way to create one.
     */
    private ApiMeat(Class<?> apiClass, String methodName, boolean event, boolean sync) {
        this.apiClass = apiClass;
        this.methodName = methodName;
        this.event = event;
        this.sync = sync;
    }

    public static ApiMeat build(Class<?> apiClass, String methodName, boolean event, boolean sync) {
        return new ApiMeat(apiClass, methodName, event, sync);
    }

    public Class<?> getApiClass() {
        return apiClass;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * True when the method's callback may fire more than once.
     */
    public boolean isEvent() {
        return event;
    }

    /**
     * Whether the method is invoked synchronously rather than through a callback.
     */
    public boolean isSync() {
        return sync;
    }
}
