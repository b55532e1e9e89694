/*
 * Picker outcome: isCancel flags a dismissal and select holds the untyped chosen value.
 */
package com.brivitro.framework.zmas.window.api.response;

public class ZMASPickerResult {
    public boolean isCancel;
    public Object select;
}
