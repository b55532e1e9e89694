/*
 * Outcome of one host request: onFail with a message, or onSuccess with the result.
 */
package com.brivitro.framework.original.core.adapter;

public interface ZOriginalNetWorkCallback {
    void onFail(String errorMsg);

    void onSuccess(Object result);
}
