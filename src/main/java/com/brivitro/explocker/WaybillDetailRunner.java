/*
 * Shared singleton Action whose run does nothing.
 */
package com.brivitro.explocker;

public final class WaybillDetailRunner implements Action {
    public final static WaybillDetailRunner INSTANCE = new WaybillDetailRunner();

    @Override
    public final void run() {
    }
}
