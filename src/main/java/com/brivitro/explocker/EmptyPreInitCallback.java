/*
 * Implements the QbSdk pre-init callback with no behavior: the constructor ignores its navigator,
 * and both notifications do nothing.
 */
package com.brivitro.explocker;

import com.tencent.smtt.sdk.QbSdk;

public class EmptyPreInitCallback implements QbSdk.PreInitCallback {
    public EmptyPreInitCallback(BrowserNavigator navigator) {
    }

    @Override
    public void onCoreInitFinished() {
    }

    @Override
    public void onViewInitFinished(boolean success) {
    }
}
