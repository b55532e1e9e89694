/*
 * Permission state as an int code whose meanings are defined by the referenced type.
 */
package com.brivitro.framework.zmas.window.api.response;

/**
 * 权限状态，见 ZMASPermissionStatusType
 */
public class ZMASPermissionResult {
    public int status;
}
