/*
 * Carries two HttpResultEntity results of independent types T and T1 side by side; no constructor
 * sets them, so both stay null until the setters run.
 */
package com.brivitro.libhttp.bean;

/**
 * @desc   : 压合的数据实体类
 */
public class ZipBean<T, T1> {
    public HttpResultEntity<T> tEntity;
    public HttpResultEntity<T1> t1Entity;

    public HttpResultEntity<T1> getT1Entity() {
        return t1Entity;
    }

    public HttpResultEntity<T> gettEntity() {
        return tEntity;
    }

    public void setT1Entity(HttpResultEntity<T1> t1Entity) {
        this.t1Entity = t1Entity;
    }

    public void settEntity(HttpResultEntity<T> tEntity) {
        this.tEntity = tEntity;
    }
}
