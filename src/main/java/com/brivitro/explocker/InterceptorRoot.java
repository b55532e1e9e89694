/*
 * Contract for filling a caller-supplied map from integer keys to IInterceptor classes.
 */
package com.brivitro.explocker;

import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.util.Map;

public interface InterceptorRoot {
    void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors);
}
