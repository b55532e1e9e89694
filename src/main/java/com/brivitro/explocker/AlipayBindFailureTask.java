/*
 * Stateless Runnable whose run shows one fixed toast message through ToastUtils; INSTANCE is the
 * one shared copy.
 */
package com.brivitro.explocker;

import com.brivitro.explocker.module.balance.ui.BindAlipayActivity;

public final class AlipayBindFailureTask implements Runnable {
    public static final AlipayBindFailureTask INSTANCE = new AlipayBindFailureTask();

    @Override
    public final void run() {
        ToastUtils.show("\u652f\u4ed8\u5b9d\u6388\u6743\u7ed1\u5b9a\u5931\u8d25");
    }
}
