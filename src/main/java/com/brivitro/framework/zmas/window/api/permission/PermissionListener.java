/*
 * Receives a single boolean result for a permission request.
 */
package com.brivitro.framework.zmas.window.api.permission;

public interface PermissionListener {
    void accept(boolean permission);
}
