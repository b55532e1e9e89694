/*
 * Holds the input for starting a payment: a type that matches TYPE_ALI or TYPE_WECHAT, and the
 * payment link. It exposes getters only, and @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.brivitro.framework.pay;

import androidx.annotation.Keep;

/**
 * 支付入参
 */
@Keep
public class Payment {

    /**
     * 支付宝支付
     */
    public static final int TYPE_ALI = 1;

    /**
     * 微信支付
     */
    public static final int TYPE_WECHAT = 2;

    /**
     * 支付类型
     */
    private int type;

    /**
     * 支付链接
     */
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
