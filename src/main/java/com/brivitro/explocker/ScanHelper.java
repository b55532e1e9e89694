/*
 * A static notifyScan hook whose empty body leaves the listener untouched.
 */
package com.brivitro.explocker;

import com.brivitro.framework.zmas.scan.ScanListener;

public final class ScanHelper {
    public static void notifyScan(ScanListener scanListener, String str, int i, int i2, String str2) {
    }
}
