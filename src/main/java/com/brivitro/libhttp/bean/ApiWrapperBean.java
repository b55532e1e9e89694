/*
 * Mutable holder pairing an API name and an int loading-UI style with a parameter object of any
 * type T; values are stored as given.
 */
package com.brivitro.libhttp.bean;

/**
 * @desc   : Api的包装类
 *           一些配置参数、UI类型等
 */
public class ApiWrapperBean<T> {
    public String apiName;
    public int loadStyle;
    public T t;

    /**
     * Null is accepted for apiName and t, and loadStyle has no range check.
     */
    public ApiWrapperBean(String apiName, int loadStyle, T t) {
        this.apiName = apiName;
        this.loadStyle = loadStyle;
        this.t = t;
    }

    /**
     * API 名称
     */
    public String getApiName() {
        return apiName;
    }

    /**
     * 加载UI的类型
     */
    public int getLoadStyle() {
        return loadStyle;
    }

    /**
     * 当前的参数配置bean
     */
    public T getT() {
        return t;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void setLoadStyle(int loadStyle) {
        this.loadStyle = loadStyle;
    }

    public void setT(T t) {
        this.t = t;
    }
}
