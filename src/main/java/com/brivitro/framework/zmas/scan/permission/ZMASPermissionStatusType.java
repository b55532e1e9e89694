/*
 * Pairs named permission states with integer codes, which can be read through val or getType.
 */
package com.brivitro.framework.zmas.scan.permission;

public enum ZMASPermissionStatusType {
    GRANTED(3), GRANTED_2(2),
    DENIED(2), DENIED_1(1);
    
    
    public int val;
    
    ZMASPermissionStatusType(int val) {
        this.val = val;
    }
    
    
    public int getType() {
        return val;
    }
    
}
