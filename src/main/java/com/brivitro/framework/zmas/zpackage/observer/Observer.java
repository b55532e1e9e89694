/*
 * Watches one property of one app package: the constructor reads its current value from
 * PackageManager, and each onUpdate reads it again and calls onChange only when it differs from
 * the last value seen. Subclasses supply onChange. The stored value is replaced after every
 * update, so each change is reported once.
 */
package com.brivitro.framework.zmas.zpackage.observer;

import android.text.TextUtils;

import com.brivitro.framework.zmas.zpackage.PackageManager;

/**
 * 应用包属性观察者
 */
public abstract class Observer<T> {

    private final String appKey;
    private final String key;
    private final T defaultValue;
    private T value;


    public Observer(String appKey, String key) {
        this(appKey, key, null);
    }


    @SuppressWarnings("unchecked")
    public Observer(String appKey, String key, T defaultValue) {
        this.appKey = appKey;
        this.key = key;
        this.defaultValue = defaultValue;
        // The cast is unchecked, so a stored value of another type than T fails only where the
        // subclass uses it.
        this.value = (T) PackageManager.getInstance().getValue(appKey, key, defaultValue);
    }


    /**
     * 内容变化回调
     *
     * @param oldValue 变化前的值
     * @param newValue 变化后的值
     */
    public abstract void onChange(T oldValue, T newValue);


    /**
     * 在应用包数据更新后执行的动作
     */
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public void onUpdate() throws Exception {
        T newValue = (T) PackageManager.getInstance().getValue(appKey, key, defaultValue);
        if (value instanceof String && newValue instanceof String) {
            // 兼容字符串在相同值情况下引用不相等会认为值更改的问题
            if (!TextUtils.equals((String) value, (String) newValue)) {
                onChange(value, newValue);
            }
        } else if (value == null ? newValue != null : !value.equals(newValue)) {
            onChange(value, newValue);
        }
        value = newValue;
    }

}
