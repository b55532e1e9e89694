/*
 * Callbacks for a permission request: the outcome, the move to system settings, and a grant made
 * there.
 */
package com.brivitro.framework.zmas.scan.permission;

public interface PermissionListener {
    void accept(boolean isGranted);
    
    void toSetting();
    
    void settingPass();
}
