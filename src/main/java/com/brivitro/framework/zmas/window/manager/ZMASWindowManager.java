/*
 * Dispatches named API calls from window containers to registered handler classes through
 * reflection. A call looks up the method name in Warehouse and checks that the API's sync flag
 * matches the entry point used. It then reuses or creates a handler instance, wraps the parameters
 * in a ZMASWindowRequest and invokes the handler method. init must have run, or non-null requests
 * are rejected with an init error. The synchronous path returns a ZMASWindowSyncResult. The
 * asynchronous path posts its work to the main thread and reports every outcome, including
 * rejections, through a ZMASCallProtocol.
 */
package com.brivitro.framework.zmas.window.manager;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.brivitro.framework.zmas.window.ZMASWindowApiCallBack;
import com.brivitro.framework.zmas.window.annotation.ApiMeat;
import com.brivitro.framework.zmas.window.camera.ZMASWindowCameraAdapter;
import com.brivitro.framework.zmas.window.container.ZMASWindowType;
import com.brivitro.framework.zmas.window.core.LogisticsCenter;
import com.brivitro.framework.zmas.window.core.Warehouse;
import com.brivitro.framework.zmas.window.data.ZMASError;
import com.brivitro.framework.zmas.window.data.ZMASErrorCode;
import com.brivitro.framework.zmas.window.data.ZMASErrorMethod;
import com.brivitro.framework.zmas.window.data.ZMASErrorType;
import com.brivitro.framework.zmas.window.data.ZMASExceptionType;
import com.brivitro.framework.zmas.window.data.ZMASWindowRequestBean;
import com.brivitro.framework.zmas.window.log.IWindowLogger;
import com.brivitro.framework.zmas.window.log.ZWindowLog;
import com.brivitro.framework.zmas.window.protocol.ZMASCallProtocol;
import com.brivitro.framework.zmas.window.request.ZMASWindowRequest;
import com.brivitro.framework.zmas.window.request.impl.ObjectRequestImpl;
import com.brivitro.framework.zmas.window.request.impl.ParamsRequestImpl;
import com.brivitro.framework.zmas.window.result.ZMASWindowResult;
import com.brivitro.framework.zmas.window.result.ZMASWindowSyncResult;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public final class ZMASWindowManager {

    /**
     * Shared static logger; setLogger replaces it, and openLog switches on output only for the
     * logger current at that moment.
     */
    public static IWindowLogger logger = new ZWindowLog();
    /** 单例实例 */
    private static volatile ZMASWindowManager mInstance = null;
    /** 是否调用了init()方法 */
    private static volatile boolean hasInit;
    /** 是否开启Debug状态 */
    private static volatile boolean debuggable;

    /** 存储已经实例化的类。模块ID:实例化对象  */
    private final Map<String, Object> classInstance = new HashMap<>();

    /**
     * Bound to the main looper, so the asynchronous call does its validation and handler
     * invocation on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Only stored and returned here; neither call path reads it.
     */
    private ZMASWindowCameraAdapter mCameraAdapter;

    private ZMASWindowManager() {

    }

    /**
     * Set only by openDebug, and never cleared.
     */
    public static boolean debuggable() {
        return debuggable;
    }

    /**
     * Double-checked locking; mInstance is volatile, so a thread that sees it as non-null also
     * sees the fully constructed object.
     */
    public static ZMASWindowManager getInstance() {
        if (null == mInstance) {
            synchronized (ZMASWindowManager.class) {
                if (null == mInstance) {
                    mInstance = new ZMASWindowManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Must run before any call. LogisticsCenter.init runs first, so if it throws, hasInit stays
     * false and calls keep returning INIT_ERROR.
     */
    public static synchronized boolean init(Application application) {
        LogisticsCenter.init(application);
        hasInit = true;
        return true;
    }

    public static synchronized void openDebug() {
        debuggable = true;
        logger.info("openDebug");
    }

    public static synchronized void openLog() {

        // Acts on the logger installed now; a logger set later through setLogger keeps its own
        // setting.
        logger.showLog(true);
        logger.info("openLog");
    }

    public static void setLogger(@Nullable IWindowLogger myLogger) {
        // Passing null keeps the current logger instead of clearing it.
        if (null != myLogger) {
            logger = myLogger;
        }
    }

    /**
     * 同步方法调用
     */
    public <T> ZMASWindowSyncResult<T> call(final Context context, ZMASWindowRequestBean message) {
        // The checks run in a fixed order: null request, init, illegal-use marker, unknown method,
        // then async-only API. Each returns a result whose data is null and whose error is set,
        // instead of throwing.
        if (null == message) {
            logger.error(ZMASExceptionType.FORMAT_ERROR.getValue());
            return errorSyncResult(ZMASError.exception(ZMASErrorType.FORMAT_ERROR, ZMASExceptionType.FORMAT_ERROR));
        }

        if (!hasInit) {
            return errorSyncResult(ZMASError.exception(ZMASErrorType.STATUS, ZMASExceptionType.INIT_ERROR));
        }

        // A method equal to the illegal-use marker is refused before any API lookup, with a code
        // set as well as type and message.
        if (TextUtils.equals(message.method, ZMASErrorMethod.ILLEGAL_USE.getValue())) {
            return errorSyncResult(ZMASError.exception(ZMASErrorCode.ILLEGAL_USE, ZMASErrorType.ILLEGAL_USE, ZMASExceptionType.ILLEGAL_USE));
        }

        ApiMeat apiMeat = findClassOfApi(message.method);

        if (null == apiMeat) {
            logger.error(ZMASErrorType.METHOD_NOT_FOUND.getValue() + "\"" + message.method + "\"");
            return errorSyncResult(ZMASError.exception(ZMASErrorType.METHOD_NOT_FOUND, ZMASExceptionType.METHOD_NOT_FOUND));
        }

        // 不支持异步API的同步调用方式
        if (!apiMeat.isSync()) {
            logger.error(ZMASExceptionType.METHOD_CALL_ERROR.getValue());
            return errorSyncResult(ZMASError.exception(ZMASExceptionType.METHOD_CALL_ERROR));
        }

        try {
            Class<?> clazz = apiMeat.getApiClass();

            // Synchronous handlers must be public methods that take exactly one ZMASWindowRequest;
            // any other signature throws NoSuchMethodException and ends in the THROWABLE error.
            Method method = clazz.getMethod(apiMeat.getMethodName(), ZMASWindowRequest.class);

            Class<?> returnType = method.getReturnType();

            logger.info("调用方法的返回值类型: "+returnType);

            // The handler instance is cached by the part of the method name before the first dot,
            // so "camera.take" and "camera.scan" share one object.
            Object classInstance = findClassInstanceOfClassApiName(clazz, message.method);

            Object retValue = method.invoke(classInstance, build_js_request(context, message.jsContext, message.params, message.windowType, message.windowObj, method));

            logger.info(message.method + "(" + message.callbackId + ") 方法调用成功，返回值: " +
                    JSON.toJSONString(retValue));

            // 提取返回值
            ZMASWindowSyncResult<T> syncResult = new ZMASWindowSyncResult<>();
            // The return value goes through JSON: fastjson serializes it and parses it back
            // against the raw declared return class. The caller therefore gets a converted copy,
            // not the handler's own object.
            syncResult.data = (T) JSON.parseObject(JSON.toJSONString(retValue), (Type) returnType, new Feature[0]);
            return syncResult;
        } catch (Throwable th) {
            logger.error("Throwable: " + th.getMessage());
            return errorSyncResult(ZMASError.exception(ZMASExceptionType.THROWABLE));
        }
    }

    /**
     * 异步方法调用
     *
     * @param context
     * @param message 指定执行的API参数
     * @param callBack 接收异步调用结果
     */
    public <T> void call(final Context context, ZMASWindowRequestBean message, final ZMASCallProtocol<T> callBack) {

        // Everything runs later on the main thread, including validation, so this method returns
        // before any callback fires and even rejections arrive asynchronously.
        handler.post(new Runnable() {

            @Override
            public void run() {

                // No callbackId can be read from a null request, so this error result carries null
                // as its id.
                if (null == message) {

                    if (null != callBack) {
                        callBack.call(errorResult(null, false, ZMASError.exception(ZMASErrorType.FORMAT_ERROR, ZMASExceptionType.FORMAT_ERROR)));
                    }

                    logger.error(ZMASExceptionType.FORMAT_ERROR.getValue());
                    return;
                }

                if (!hasInit) {

                    if (callBack != null) {
                        callBack.call(errorResult(message.callbackId, false, ZMASError.exception(ZMASErrorType.STATUS, ZMASExceptionType.INIT_ERROR)));
                    }
                    return;
                }

                if (TextUtils.equals(message.method, ZMASErrorMethod.ILLEGAL_USE.getValue())) {

                    if (null != callBack) {
                        callBack.call(errorResult(message.callbackId, false, ZMASError.exception(ZMASErrorCode.ILLEGAL_USE, ZMASErrorType.ILLEGAL_USE, ZMASExceptionType.ILLEGAL_USE)));
                    }

                    logger.error(ZMASExceptionType.ILLEGAL_USE.getValue());
                    return;
                }

                final ApiMeat apiMeat = findClassOfApi(message.method);

                if (null == apiMeat) {

                    if (null != callBack) {
                        callBack.call(errorResult(message.callbackId, false, ZMASError.exception(ZMASErrorType.METHOD_NOT_FOUND, ZMASExceptionType.METHOD_NOT_FOUND)));
                    }

                    logger.error(ZMASExceptionType.METHOD_NOT_FOUND.getValue() + "\"" + message.method + "\"");
                    return;
                }

                // The reverse of the synchronous check: APIs flagged as sync are refused here.
                if (apiMeat.isSync()) {

                    if (null != callBack) {
                        callBack.call(errorResult(message.callbackId, false, ZMASError.exception(ZMASExceptionType.METHOD_CALL_ERROR)));
                    }

                    logger.error(ZMASExceptionType.METHOD_CALL_ERROR.getValue());
                    return;
                }

                try {
                    Class<?> clazz = apiMeat.getApiClass();

                    // Asynchronous handlers must take a ZMASWindowRequest and a
                    // ZMASWindowApiCallBack, in that order.
                    Method method = clazz.getMethod(apiMeat.getMethodName(), ZMASWindowRequest.class, ZMASWindowApiCallBack.class);

                    Object classInstance = findClassInstanceOfClassApiName(clazz, message.method);

                    method.invoke(classInstance, build_js_request(context, message.jsContext, message.params, message.windowType, message.windowObj, method),
                            new ZMASWindowApiCallBack<Object>() {

                                @Override

                                public void onCall(final Object response) {
                                    // The single-argument success form delegates with the API's
                                    // isEvent flag as disableRemove.
                                    onCall(response, apiMeat.isEvent());
                                }

                                @Override
                                public void onError(ZMASError error) {
                                    logger.info(message.method + "(" + message.callbackId + ") " +
                                            "异步方法回调失败" + error.toString());

                                    if (null != callBack) {
                                        callBack.call(errorResult(message.callbackId, apiMeat.isEvent(), error));
                                    }
                                }

                                @Override
                                public void onCall(Object response, boolean disableRemove) {
                                    logger.info(message.method + "(" + message.callbackId + "，" +
                                            disableRemove + ") " + "异步方法回调成功，返回值：" + JSON.toJSONString(response));

                                    if (null != callBack) {
                                        ZMASWindowResult<T> result = new ZMASWindowResult<>();
                                        result.callbackId = message.callbackId;
                                        result.disableRemove = disableRemove;
                                        // When disableRemove is set and the handler reports null,
                                        // an empty map is parsed instead, so parse does not
                                        // receive null for event deliveries.
                                        result.params = callBack.parse(disableRemove && null == response ? new HashMap<>() : response);
                                        result.error = null;
                                        callBack.call(result);
                                    }
                                }
                            });
                    // Logged once invoke returns; the handler may still finish later through the
                    // callback.
                    logger.info("方法调用成功");
                } catch (Throwable e1) {
                    logger.error("Throwable: " + e1.getMessage());

                    if (null != callBack) {
                        callBack.call(errorResult(message.callbackId, apiMeat.isEvent(), ZMASError.exception
                                (ZMASExceptionType.THROWABLE)));
                    }
                }
            }
        });
    }

    /**
     * 发送Log日志
     *
     * @param content 日志内容
     */
    public void log(String content) {
        logger.info(content);
    }

    @Nullable
    public ZMASWindowCameraAdapter getZMASWindowCameraAdapter() {
        return mCameraAdapter;
    }

    public void setZMASWindowCameraAdapter(ZMASWindowCameraAdapter cameraAdapter) {
        this.mCameraAdapter = cameraAdapter;
    }

    /**
     * Shape of an asynchronous failure: params is null and error holds the cause, while callbackId
     * lets the receiver match the result to its request.
     */
    final <T> ZMASWindowResult<T> errorResult(final String callbackId, boolean disableRemove, final ZMASError error) {

        final ZMASWindowResult<T> result = new ZMASWindowResult<T>();
        result.params = null;
        result.error = error;
        result.callbackId = callbackId;
        result.disableRemove = disableRemove;
        return result;
    }

    /**
     * Synchronous counterpart of errorResult: data is null and error is set.
     */
    private <T> ZMASWindowSyncResult<T> errorSyncResult(final ZMASError error){
        final ZMASWindowSyncResult<T> result = new ZMASWindowSyncResult<>();
        result.data = null;
        result.error = error;
        return result;
    }

    /**
     * A null name and an unregistered name both yield null, which both call paths turn into
     * METHOD_NOT_FOUND.
     */
    private ApiMeat findClassOfApi(String methodCode) {
        logger.info("调用API：\"" + methodCode + "\"");
        if (null != methodCode && Warehouse.hasApi(methodCode)) {
            return Warehouse.apiMeat(methodCode);
        }

        return null;
    }

    /**
     * methodCode is non-null here because findClassOfApi returns null for a null name. A name
     * without a dot uses the whole name as the key. newInstance needs an accessible no-argument
     * constructor, and its failures propagate to the caller's catch.
     */
    private Object findClassInstanceOfClassApiName(final Class<?> clazz, final String methodCode) throws Throwable {

        String className = methodCode.split("\\.")[0];

        if (classInstance.containsKey(className)) {
            return classInstance.get(className);
        }

        Object object = clazz.newInstance();
        classInstance.put(className, object);

        return object;
    }

    /**
     * Reads the type argument of the handler's first parameter; for example,
     * ZMASWindowRequest<Foo> yields Foo, and a ParamsRequestImpl is built for that type. If the
     * parameter is raw, the cast to ParameterizedType fails, and the catch falls back to
     * ObjectRequestImpl with no target type.
     */
    private ZMASWindowRequest<?> build_js_request(Context context, Object jsContext, Object params, ZMASWindowType botType, Object windowObj, Method method) {

        try {
            logger.info("API指定转换类型实现");
            ParameterizedType parameterizedType = (ParameterizedType) method.getGenericParameterTypes()[0];
            Type paramsType = parameterizedType.getActualTypeArguments()[0];

            return new ParamsRequestImpl(context,jsContext, botType, windowObj, params, paramsType);
        } catch (Throwable th) {
            logger.error("API默认Map转换类型实现");
            return new ObjectRequestImpl(context, jsContext,botType, windowObj, params);
        }

    }
}
