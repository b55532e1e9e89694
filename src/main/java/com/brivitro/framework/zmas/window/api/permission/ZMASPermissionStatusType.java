package com.brivitro.framework.zmas.window.api.permission;

/**
 * Status constants, each carrying an int returned by getType. Several constants share a value; for
 * example GRANTED_2 and DENIED are both 2.
 */
public enum ZMASPermissionStatusType {
    GRANTED(3),
    GRANTED_2(2),
    DENIED(2),
    DENIED_1(1),
    MICROPHONE_GRANTED(3),
    MICROPHONE_DENIED(2);

    public int val;

    ZMASPermissionStatusType(int val) {
        this.val = val;
    }

    public int getType() {
        return val;
    }
}
