package com.brivitro.explocker;

import com.brivitro.explocker.module.waybill.ui.LockerWbDetailActivity;

/**
 * A stateless Action exposed as one shared INSTANCE.
 */
public final class WaybillDetailRunner implements Action {
    public final static WaybillDetailRunner INSTANCE = new WaybillDetailRunner();

    @Override
    public final void run() {
        int companion = LockerWbDetailActivity.DEFAULT_CODE;
    }
}
