package com.brivitro.explocker;

/**
 * 自定义实现的回调接口
 *
 */
public interface ResultCallback5<T> {

    /**
     * 成功
     *
     * @param data 原始数据
     */
    void onSuccess(T data);

    /**
     * Counterpart to onSuccess for the cancelled outcome; it carries no data.
     */
    void onCancel();

}
